// Stand-in for the base library's page list: draws each item of list through PageListItems.
package com.appmysite.baselibrary.custompages

import androidx.compose.ui.e_2
import app.pages.menu.CategoryNode
import app.pages.menu.PageListItems
import kotlin.jvm.internal.Ref

class AMSPageListComposeView {
    var list: List<Any> = emptyList()

    fun ListContent(selectedIndex: Int, expanded: Boolean, composer: r0.j_2, changed: Int) {
        val modifier = Ref.ObjectRef<e_2>().apply { element = e_2.a_2.b }
        val items = PageListItems(this, modifier, modifier)
        for (i in list.indices) items(c0.b_2(), i, composer, 0)
    }

    fun ListItem(node: CategoryNode, headerModifier: e_2, itemModifier: e_2, composer: r0.j_2, changed: Int) {
        composer.drawn.add(r0.Drawn("text", node.title, itemModifier))
    }
}
