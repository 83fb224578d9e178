// Stand-in for the UI toolkit's composer and its helpers: the composer records what is drawn.
package r0

import androidx.compose.ui.e_2

/** One drawn element: kind "text", "image" or "box", its text or painter, and its modifier. */
class Drawn(val kind: String, val value: Any?, val modifier: e_2) {
    @Suppress("UNCHECKED_CAST")
    val onClick get() = modifier.parts.firstOrNull { it is Function0<*> } as (() -> Unit)?
}

open class j_2 {
    val drawn = ArrayList<Drawn>()
    var skipping = false

    fun r() = skipping

    fun w() {}

    fun e(key: Int) {}

    fun C() = 0

    fun y(): Any = Unit

    fun u(): Any = d_2()

    fun q() {}

    fun m() = true

    fun G(factory: Any) {}

    fun A() {}

    fun f(): Any? = null

    fun i(value: Int) = true
}

class d_2

class o2_2<T>(val composer: j_2)

object j3_2 {
    fun a(composer: j_2, value: Any, setter: Any) {}
}
