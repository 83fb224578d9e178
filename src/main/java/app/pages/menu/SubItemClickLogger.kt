package app.pages.menu

import android.util.Log

class SubItemClickLogger(
    private val position: Int,
    private val subItems: List<CategoryNode>,
) : (CategoryNode) -> Unit {
    override fun invoke(item: CategoryNode) {
        // Only logs. subItems is indexed by the parent's position, and the clicked item is not
        // read.
        Log.i("Base Library", "Inside Sub CLicked" + subItems[position].title)
    }
}
