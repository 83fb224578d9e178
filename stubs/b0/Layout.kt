// Stand-in for the UI toolkit's column layout and box.
package b0

import androidx.compose.ui.e_2

object c_2 {
    val c: Any = "top"
}

object q {
    fun a(arrangement: Any, alignment: Any, composer: r0.j_2): Any = "column"
}

object i_2 {
    fun a(m: e_2, composer: r0.j_2, changed: Int) {
        composer.drawn.add(r0.Drawn("box", null, m))
    }
}
