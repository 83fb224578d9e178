/*
 * Emits a Compose group for an AMSPageDetailView. The group's modifier carries
 * pageView.bottomPadding, and the group holds a first child built by b0.i_2.a, followed by an
 * o8.b_2.a.a call whose content is a PageItemList over the same pages. Inside the else branch the
 * calls run in a fixed sequence: the composer.e calls, then G(factory) or A(), then the j3_2.a
 * updates, the hash check, the materializer, the two children, and finally
 * androidx.appcompat.app.w_2.f.
 */
package app.pages.menu

import androidx.fragment.app.c1_2
import com.appmysite.baselibrary.custompages.AMSPageDetailView
import model.PageTag
import r0.j3_2
import r0.o2_2

class PageDetailContent(
    private val pageView: AMSPageDetailView,
    private val pages: ArrayList<PageTag>,
) : (r0.j_2, Int) -> Unit {
    override fun invoke(composer: r0.j_2, changed: Int) {
        // The body is skipped only when changed masked with 0xB equals 2 and composer.r() returns
        // true. For example, changed 2 gives 2 and may skip, while changed 3 gives 3 and always
        // emits.
        if ((changed and 0xB) == 2 && composer.r()) {
            composer.w()
        } else {
            // This one companion value is the base of all three modifier chains below, so none of
            // them builds on another.
            val companion = androidx.compose.ui.e_2.a_2.b

            // pageView.bottomPadding goes into the fourth float slot, and the other three slots
            // are zero.
            val modifier =
                androidx.compose.foundation.layout.e_2.f(companion, 0f, 0f, 0f, pageView.bottomPadding)

            // Column layout: a divider followed by the tag row
            composer.e(-483455358)

            val verticalArrangement = b0.c_2.c

            val alignment = d1.a_2.a_3.k

            // The same alignment value is passed here and again to o8.b_2.a.a, so the two calls
            // always agree.
            val measurePolicy = b0.q.a(verticalArrangement, alignment, composer)
            composer.e(-1323940314)

            val compositeKeyHash = composer.C()
            val localMap = composer.y()
            val factory = y1.f_2.a_2.b_4
            val materializer = w1.t_2.a(modifier)

            // This check runs before the node is created or reused. When composer.u() is not an
            // r0.d_2, androidx.appcompat.app.x_2.l() runs first.
            if (composer.u() !is r0.d_2) {
                androidx.appcompat.app.x_2.l()
            }

            composer.q()
            // composer.m() chooses between G(factory) and A(), and the same result forces the hash
            // update further down.
            if (composer.m())
                composer.G(factory)
            else
                composer.A()

            j3_2.a(composer, measurePolicy, y1.f_2.a_2.f_4)

            j3_2.a(composer, localMap, y1.f_2.a_2.e_4)
            val setCompositeKeyHash = y1.f_2.a_2.i

            // Runs when composer.m() is true or when composer.f() differs from compositeKeyHash,
            // which is passed twice.
            if (composer.m() || composer.f() != compositeKeyHash)
                androidx.appcompat.app.w_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)

            c1_2.d(0, materializer, o2_2<y1.f_2>(composer), composer, 2058660585)

            b0.i_2.a(
                androidx.compose.foundation.c_2.c(
                    androidx.compose.foundation.layout.f_2.d(
                        androidx.compose.foundation.layout.f_2.e(
                            androidx.compose.foundation.layout.e_2.f(companion, 0f, 0f, 0f, 20f),
                            9f,
                        ),
                    ),
                    j1.w_2.e(249, 249, 249),
                ),
                composer,
                6,
            )
            // The same 10f is given to both spacing slots of the call below.
            val spacing = 10f
            // A new PageItemList is built on each invocation, holding the same pageView and the
            // same pages list rather than a copy.
            o8.b_2.a.a(
                androidx.compose.foundation.layout.e_2.f(
                    companion,
                    pageView.startPadding,
                    0f,
                    pageView.endPadding,
                    0f,
                ),
                alignment,
                spacing,
                spacing,
                z0.b_2.b(
                    composer,
                    2041739713,
                    PageItemList(pageView, pages),
                ),
                composer,
                224688,
                0,
            )
            androidx.appcompat.app.w_2.f(composer)
        }
    }
}
