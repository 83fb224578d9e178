// Stand-in for the UI toolkit's colour: ARGB in a Long.
package j1

object w_2 {
    fun e(red: Int, green: Int, blue: Int) = (0xFF000000L or (red shl 16 or (green shl 8) or blue).toLong())
}
