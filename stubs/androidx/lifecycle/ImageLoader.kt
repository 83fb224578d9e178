// Stand-in for the image loader's painter call under its short name.
package androidx.lifecycle

object q0_2 {
    fun z(url: String?, loader: Any?, placeholder: Any?, composer: r0.j_2, changed: Int, default: Int) = p6.c_2(url, placeholder)
}
