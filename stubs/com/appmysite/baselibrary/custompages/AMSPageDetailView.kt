// Stand-in for the base library's page detail view: its paddings, tag style and tag listener.
package com.appmysite.baselibrary.custompages

interface AMSPageDetailListener {
    fun onTagClicked(id: Int, name: String, isCategory: Boolean)
}

class AMSPageDetailView {
    var startPadding = 16f
    var endPadding = 16f
    var bottomPadding = 16f
    var tagTextStyle: Any? = null
    var listener: AMSPageDetailListener? = null

    companion object {
        fun aspectRatioOf(title: String) = 16f / 9f
    }
}
