// Stand-in for the UI toolkit's node type and its setters.
package y1

interface f_2 {
    object a_2 {
        val b_4: Any = "node"
        val e_4: Any = "locals"
        val f_4: Any = "measurePolicy"
        val i: Any = "keyHash"
    }
}
