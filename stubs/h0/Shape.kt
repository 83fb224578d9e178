// Stand-in for the UI toolkit's rounded shape.
package h0

object g_2 {
    fun a(radius: Int): Any = "rounded $radius"
}
