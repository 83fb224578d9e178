// Stand-in for the base library's category list view: a title bar with left and right buttons and
// a cart badge, the top and bottom ad containers, and the category list.
package com.appmysite.baselibrary.custompages

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.pages.menu.CategoryActionListener
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class AMSCustomCategoryListView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var listener: CategoryActionListener? = null
    private var leftButton = AMSTitleBar.b_2.NONE
    val leftView = Button(context)
    val titleView = TextView(context)
    val rightView = Button(context)
    val badgeView = TextView(context)
    val topAdView = FrameLayout(context)
    val categoryList = LinearLayout(context)
    val bottomAdView = FrameLayout(context)

    init {
        orientation = VERTICAL
        categoryList.orientation = VERTICAL
        val bar = LinearLayout(context)
        listOf(leftView, titleView, rightView, badgeView).forEach { bar.addView(it) }
        listOf(bar, topAdView, ScrollView(context).apply { addView(categoryList) }, bottomAdView).forEach { addView(it) }
        leftView.visibility = GONE
        rightView.visibility = GONE
        badgeView.visibility = GONE
        leftView.setOnClickListener { listener?.onLeftButtonClicked(leftButton) }
        rightView.setOnClickListener { listener?.onRightButtonClicked(AMSTitleBar.c_2.CART) }
    }

    fun setPageListener(listener: CategoryActionListener) {
        this.listener = listener
    }

    fun setTitleHeading(title: String) {
        titleView.text = title
    }

    fun setLeftButton(button: AMSTitleBar.b_2) {
        leftButton = button
        leftView.text = button.name
        leftView.visibility = if (button == AMSTitleBar.b_2.NONE) GONE else VISIBLE
    }

    fun setRightButton(button: AMSTitleBar.c_2) {
        rightView.text = button.name
        rightView.visibility = if (button == AMSTitleBar.c_2.NONE) GONE else VISIBLE
    }

    /** Shows the categories; a tap opens a category's children, or its products when it has none. */
    fun m(list: List<AMSPageListValue>) {
        categoryList.removeAllViews()
        for (node in list) {
            val row = TextView(context)
            row.text = node.a
            row.setPadding(24, 24, 24, 24)
            row.setOnClickListener {
                if (node.d.isNullOrEmpty()) listener?.openProductList(node) else listener?.openChildCategories(node)
            }
            categoryList.addView(row)
        }
    }

    /** The cart badge. */
    fun n(visibility: Int, count: String) {
        badgeView.visibility = visibility
        badgeView.text = count
    }
}
