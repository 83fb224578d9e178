/*
 * Draws a page's header image for an AMSPageDetailView. The nullable imageUrl is loaded through
 * q0_2.z with a drawable placeholder, and o0_2.a draws the resulting painter. The base modifier
 * takes the view's start, end and bottom paddings plus an aspect ratio that
 * AMSPageDetailView.aspectRatioOf derives from pageTitle. The painter's current state decides
 * which of two modifiers wraps that base.
 */
package app.pages.menu

import androidx.lifecycle.q0_2
import app.mindmasteryacademy.android.R
import com.appmysite.baselibrary.custompages.AMSPageDetailView
import y.o0_2

class PageHeaderImage(
    private val imageUrl: String?,
    private val pageView: AMSPageDetailView,
    private val pageTitle: String,
) : (r0.j_2, Int) -> Unit {
    override fun invoke(composer: r0.j_2, changed: Int) {
        if ((changed and 0xB) == 2 && composer.r()) {
            composer.w()
        } else {
            // imageUrl may be null and is passed through unchanged, and R.drawable.img_placeholder
            // is resolved through the composer on every run.
            val painter =
                q0_2.z(
                    imageUrl,
                    null,
                    c2.d_2.a(R.drawable.img_placeholder, composer),
                    composer,
                    512,
                    506,
                )

            // pageTitle is used only to choose the aspect ratio. The top slot stays 0f, and
            // h0.g_2.a(6) is applied last.
            val modifier =
                androidx.appcompat.app.x_2
                    .e(
                        androidx.compose.foundation.layout.f_2.d(
                            androidx.compose.foundation.layout.b_2.a(
                                androidx.compose.foundation.layout.e_2.f(
                                    androidx.compose.ui.e_2.a_2.b,
                                    pageView.startPadding,
                                    0f,
                                    pageView.endPadding,
                                    pageView.bottomPadding,
                                ),
                                AMSPageDetailView.aspectRatioOf(pageTitle),
                            ),
                        ),
                        h0.g_2.a(6),
                    )
            // Placeholder effect while the image is still loading
            val imageModifier =
                if ((painter.B.value
                        is p6.c_2.b_2.c_3)
                ) {
                    // Only this branch wraps modifier; the other branch adds padding and fills
                    // the width and height.
                    o8.g_2.c(modifier)
                } else {
                    // This branch is taken for every painter state other than p6.c_2.b_2.c_3.
                    // Because painter.B.value is read on each invocation, the modifier switches
                    // whenever that value changes.
                    androidx.compose.foundation.layout.e_2.d(modifier, 0.0f)
                        .j(androidx.compose.foundation.layout.f_2.b)
                        .j(androidx.compose.foundation.layout.f_2.a)
                }
            // Both branches draw the same painter; only imageModifier differs.
            o0_2.a(
                painter,
                "",
                imageModifier,
                null,
                w1.f_2.a_2.a,
                0.0f,
                null,
                composer,
                24624,
                104,
            )
        }
    }
}
