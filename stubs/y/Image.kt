// Stand-in for the UI toolkit's image: records the painter and its modifier.
package y

object o0_2 {
    fun a(
        painter: p6.c_2, description: String, m: androidx.compose.ui.e_2, alignment: Any?, scale: Any, alpha: Float,
        filter: Any?, composer: r0.j_2, changed: Int, default: Int,
    ) {
        // Only the painter and modifier are recorded and the description, alignment, scale, alpha
        // and filter are ignored, while the toolkit's image paints the painter with them.
        composer.drawn.add(r0.Drawn("image", painter, m))
    }
}
