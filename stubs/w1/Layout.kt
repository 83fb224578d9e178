// Stand-in for the UI toolkit's modifier materializer and content scale.
package w1

object t_2 {
    fun a(m: androidx.compose.ui.e_2): Any = m
}

object f_2 {
    object a_2 {
        val a: Any = "crop"
    }
}
