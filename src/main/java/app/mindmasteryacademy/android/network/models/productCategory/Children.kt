/*
 * Category node from getAllCategories; children nest the same type recursively.
 */
package app.mindmasteryacademy.android.network.models.productCategory

class Children(val name: String?, val term_id: Int?, val parent: Int?, val children: List<Children>?)
