// Stand-in for the UI toolkit's modifier materializing call under its short name.
package androidx.fragment.app

object c1_2 {
    fun d(changed: Int, materializer: Any, updater: r0.o2_2<y1.f_2>, composer: r0.j_2, key: Int) {}
}
