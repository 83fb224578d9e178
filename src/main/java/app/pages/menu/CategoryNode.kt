/*
 * Page-menu tree node; children, null by default, hold nested nodes.
 */
package app.pages.menu

class CategoryNode(val title: String?, val children: List<CategoryNode>? = null)
