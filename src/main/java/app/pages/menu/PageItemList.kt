/*
 * Emits one h5_2.b call per PageTag, in list order, each labelled with a leading # and made
 * tappable through its own PageItemClickAction. Every entry shares pageView.tagTextStyle and the
 * same fixed arguments, so changing the look of one entry means changing it for all of them. An
 * empty list emits nothing.
 */
package app.pages.menu

import com.appmysite.baselibrary.custompages.AMSPageDetailView
import l0.h5_2
import model.PageTag

class PageItemList(private val pageView: AMSPageDetailView, private val subItems: ArrayList<PageTag>) :
    (r0.j_2, Int) -> Unit {
    override fun invoke(composer: r0.j_2, changed: Int) {
        // Uses the same skip test as PageDetailContent: changed masked with 0xB must equal 2 and
        // composer.r() must return true.
        if ((changed and 0xB) == 2 && composer.r()) {
            composer.w()
        } else {
            for (item in subItems) {
                // A null name still produces a label, because string concatenation turns it into
                // "#null".
                h5_2.b(
                    "#" + item.name,
                    androidx.compose.foundation.e_2.c(
                        androidx.compose.foundation.layout.e_2.e(
                            androidx.compose.foundation.c_2.b(
                                androidx.compose.ui.e_2.a_2.b,
                                j1.w_2.e(235, 235, 235),
                                h0.g_2.a(20),
                            ),
                            15f,
                            5f,
                        ),
                        PageItemClickAction(pageView, item),
                    ),
                    j1.w_2.e(111, 111, 111),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    0,
                    0,
                    null,
                    pageView.tagTextStyle,
                    composer,
                    384,
                    48,
                    63480,
                )
            }
        }
    }
}
