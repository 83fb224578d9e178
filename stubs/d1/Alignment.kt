// Stand-in for the UI toolkit's alignment.
package d1

object a_2 {
    object a_3 {
        val k: Any = "start"
    }
}
