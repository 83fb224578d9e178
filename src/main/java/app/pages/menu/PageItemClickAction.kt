/*
 * Forwards a tap on one tag to the page view's listener, passing the tag's id and name together
 * with false.
 */
package app.pages.menu

import com.appmysite.baselibrary.custompages.AMSPageDetailView
import model.PageTag

class PageItemClickAction(private val pageView: AMSPageDetailView, private val pageItem: PageTag) :
    () -> Unit {
    override fun invoke() {
        // With no listener nothing happens, while a null id or name throws NullPointerException
        // through !!.
        pageView.listener?.onTagClicked(pageItem.id!!, pageItem.name!!, false)
    }
}
