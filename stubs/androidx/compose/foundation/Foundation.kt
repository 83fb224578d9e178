// Stand-in for the UI toolkit's background and click modifiers.
package androidx.compose.foundation

import androidx.compose.ui.e_2 as Modifier

object c_2 {
    fun b(m: Modifier, color: Long, shape: Any) = m.add("background")

    fun c(m: Modifier, color: Long) = m.add("background")
}

object e_2 {
    fun c(m: Modifier, onClick: () -> Unit) = m.add(onClick)
}
