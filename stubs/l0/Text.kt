// Stand-in for the UI toolkit's text: records the text and its modifier.
package l0

import androidx.compose.ui.e_2

object h5_2 {
    fun b(
        text: String, m: e_2, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onLayout: Any?, style: Any?, composer: r0.j_2, c1: Int, c2: Int, c3: Int,
    ) {
        composer.drawn.add(r0.Drawn("text", text, m))
    }
}
