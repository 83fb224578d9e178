/*
 * Serves as the click callback that PageMenuAdapter hands to its nested levels, logging the passed
 * item's title under the Base Library tag.
 */
package app.pages.menu

import android.util.Log

class SubItemClickLogger(
    private val position: Int,
    private val subItems: List<CategoryNode>,
) : (CategoryNode) -> Unit {
    override fun invoke(item: CategoryNode) {
        // Only logs the tapped item.
        Log.i("Base Library", "Inside Sub CLicked" + item.title)
    }
}
