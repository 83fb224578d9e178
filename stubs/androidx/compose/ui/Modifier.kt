// Stand-in for the UI toolkit's modifier: the parts that a chain holds.
package androidx.compose.ui

open class e_2(val parts: List<Any> = emptyList()) {
    fun j(other: e_2) = e_2(parts + other.parts)

    fun add(part: Any) = e_2(parts + part)

    object a_2 {
        val b = e_2()
    }
}
