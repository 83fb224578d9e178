// Stand-in for the UI extras: the flow row and the loading placeholder.
package o8

import androidx.compose.ui.e_2

object b_2 {
    object a {
        fun a(m: e_2, alignment: Any, spacing: Float, lineSpacing: Float, content: (r0.j_2, Int) -> Unit, composer: r0.j_2, changed: Int, default: Int) {
            content(composer, 0)
        }
    }
}

object g_2 {
    fun c(m: e_2) = m.add("placeholder")
}
