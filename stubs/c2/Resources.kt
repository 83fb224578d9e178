// Stand-in for the UI toolkit's painter of a drawable resource: the resource id.
package c2

object d_2 {
    fun a(id: Int, composer: r0.j_2): Any = id
}
