/*
 * Callbacks through which a category list view hands user actions back to its screen: taps,
 * filtering, search, title-bar buttons, navigation into a node, and refresh.
 */
package app.pages.menu

import app.ProductItem
import com.appmysite.baselibrary.custompages.AMSPageListValue
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** What a category list view reports to its screen. */
interface CategoryActionListener {
    fun onProductClicked(positionItem: ProductPositionItem)

    /**
     * sortBy and ascending arrive together with the filter URL, so one call carries the whole
     * filter and order choice.
     */
    fun onFilterApplied(filterUrl: String, sortBy: String, ascending: Boolean)

    fun onSearchSubmit(query: String)

    fun onSearchQueryChanged(query: String)

    fun onLeftButtonClicked(button: AMSTitleBar.b_2)

    fun onRightButtonClicked(button: AMSTitleBar.c_2)

    fun onPositionItemClicked(positionItem: ProductItem)

    /**
     * Both take the tapped node: this one leads to its products, the next to its subcategories.
     */
    fun openProductList(node: AMSPageListValue)

    fun openChildCategories(node: AMSPageListValue)

    fun onRefresh()
}

class ProductPositionItem
