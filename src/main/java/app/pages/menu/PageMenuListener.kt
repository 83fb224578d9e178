/*
 * Declares the callbacks a menu host receives. onPageSelected accepts null, while onPageEdited
 * always receives a non-null CategoryNode.
 */
package app.pages.menu

import com.appmysite.baselibrary.titlebar.AMSTitleBar

interface PageMenuListener {
    fun onBack()

    fun onRefresh()

    fun onTitleBarAction(action: AMSTitleBar.ButtonType?)

    fun onClose()

    fun onPageSelected(page: CategoryNode?)

    fun onPageEdited(page: CategoryNode)
}
