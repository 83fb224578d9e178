/*
 * Binds a nested menu of CategoryNode entries to RecyclerView rows, and each row with children
 * gets its own PageMenuAdapter, one depth deeper, on its inner RecyclerView. The top level uses
 * the caller's click callback, while nested adapters receive a SubItemClickLogger. listener is
 * copied down to each child adapter at bind time, so it must be set before binding if nested
 * levels are to receive it.
 */
package app.pages.menu

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mindmasteryacademy.android.R

class PageMenuAdapter(
    val pages: List<CategoryNode>,
    val context: Context,
    val depth: Int,
    val onRecyclerItemClicked: (CategoryNode) -> Unit,
) : RecyclerView.Adapter<PageMenuAdapter.MenuViewHolder>() {
    /**
     * Overwritten on every bind whose item has children, so it refers only to the adapter created
     * most recently.
     */
    var subAdapter: PageMenuAdapter? = null
    var listener: PageMenuListener? = null

    class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView
        val subRecycler: RecyclerView
        val rootLayout: LinearLayout

        /**
         * The view lookups happen once per holder rather than once per bind, and the inflated
         * layout must contain all three ids.
         */
        init {
            titleView = view.findViewById(R.id.tv_menu_item_name)
            rootLayout = view.findViewById(R.id.rootMain)
            subRecycler = view.findViewById(R.id.menu_sub_recycler)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MenuViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.ams_page_menu, parent, false)
        return MenuViewHolder(root)
    }

    override fun onBindViewHolder(
        holder: MenuViewHolder,
        position: Int,
    ) {
        val item = pages[position]

        // Both branches strip markup with Html.fromHtml. At depth 0 a null title leaves the text
        // null, whereas deeper levels concatenate it and display "null".
        if (depth == 0) {
            val title = item.title
            holder.titleView.text = title?.let {
                Html.fromHtml(it, 0).toString()
            }
        } else {
            // Indent nested entries by one dash per level
            var prefix = ""
            // At depth 2 the prefix becomes "- - ", so a title Books shows as "- - Books".
            for (i in 0 until depth) {
                prefix += "- "
            }
            val fullText = prefix + item.title
            holder.titleView.text = Html.fromHtml(fullText, Html.FROM_HTML_MODE_LEGACY).toString()
        }

        val subItems = item.children
        // A null or empty children list creates no nested adapter.
        if (!subItems.isNullOrEmpty()) {
            holder.subRecycler.visibility = View.VISIBLE
            subAdapter =
                PageMenuAdapter(
                    subItems,
                    context,
                    depth + 1,
                    SubItemClickLogger(position, subItems),
                )
            holder.subRecycler.layoutManager =
                LinearLayoutManager(holder.subRecycler.context, LinearLayoutManager.VERTICAL, false)
            holder.subRecycler.isNestedScrollingEnabled = true
            // The listener is copied as it stands at this moment, so a later change to listener
            // does not reach this child.
            subAdapter!!.listener = listener
            holder.subRecycler.adapter = subAdapter
        }

        // A new listener object is built on every bind from the current position, the item and
        // this adapter.
        holder.rootLayout.setOnClickListener(MenuItemClickListener(position, item, this))
    }

    override fun getItemCount() = pages.size
}
