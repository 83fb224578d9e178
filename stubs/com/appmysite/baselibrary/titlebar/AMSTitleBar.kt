// Stand-in for the base library's title bar: its button kinds (b_2 left, c_2 right).
package com.appmysite.baselibrary.titlebar

object AMSTitleBar {
    enum class ButtonType { BACK, MENU, CART }

    enum class b_2 { NONE, MENU, BACK }

    enum class c_2 { NONE, CART }
}
