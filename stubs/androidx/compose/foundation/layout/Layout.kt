// Stand-in for the UI toolkit's padding and size modifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.e_2 as Modifier

object e_2 {
    /**
     * The four insets are ignored and the chain only records the word "padding". The toolkit's
     * padding modifier, by contrast, insets its content by the given amounts.
     */
    fun f(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = m.add("padding")

    fun e(m: Modifier, horizontal: Float, vertical: Float) = m.add("padding")

    fun d(m: Modifier, all: Float) = m.add("padding")
}

object f_2 {
    val a = Modifier().add("fillMaxHeight")
    val b = Modifier().add("fillMaxWidth")

    fun d(m: Modifier) = m.add("fillMaxWidth")

    fun e(m: Modifier, height: Float) = m.add("height")
}

object b_2 {
    fun a(m: Modifier, ratio: Float) = m.add("aspectRatio $ratio")
}
