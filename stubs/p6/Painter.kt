// Stand-in for the image loader's painter: it fetches nothing, so an image with a URL stays loading.
package p6

import kotlinx.coroutines.flow.MutableStateFlow

class c_2(val url: String?, val placeholder: Any?) {
    val B = MutableStateFlow(if (url == null) b_2.a_3 else b_2.c_3)

    sealed class b_2 {
        object a_3 : b_2()

        object c_3 : b_2()
    }
}
