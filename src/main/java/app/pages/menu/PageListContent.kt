/*
 * Adapts AMSPageListComposeView.ListContent to a two-argument composable lambda, carrying
 * selectedIndex, expanded and the flags fixed at construction.
 */
package app.pages.menu

import com.appmysite.baselibrary.custompages.AMSPageListComposeView

class PageListContent(
    private val pageView: AMSPageListComposeView,
    private val selectedIndex: Int,
    private val expanded: Boolean,
    private val changedFlags: Int,
) : (r0.j_2, Int) -> Unit {
    override fun invoke(composer: r0.j_2, changed: Int) {
        // The changed argument is not read, and bit 1 is forced on, so changedFlags 0x10 becomes
        // 0x11.
        pageView.ListContent(selectedIndex, expanded, composer, changedFlags or 1)
    }
}
