/*
 * Binds one row's node to a tap; the safe call skips the page listener while none is set, so only
 * the adapter callback runs.
 */
package app.pages.menu

import android.view.View

/** A row tap: the adapter's callback, then the page listener. */
class MenuItemClickListener(
    private val position: Int,
    private val item: CategoryNode,
    private val adapter: PageMenuAdapter,
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onRecyclerItemClicked(item)
        adapter.listener?.onPageSelected(item)
    }
}
