// Stand-in for the UI toolkit's node helpers under their short names.
package androidx.appcompat.app

import androidx.compose.ui.e_2

object x_2 {
    fun l(): Unit = throw IllegalStateException("Invalid applier")

    fun e(m: e_2, shape: Any) = m.add("clip")
}

object w_2 {
    fun d(hash: Int, composer: r0.j_2, key: Int, setter: Any) {}

    fun f(composer: r0.j_2) {}
}
