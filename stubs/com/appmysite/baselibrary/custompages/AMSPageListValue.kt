// Stand-in for the base library's list node: a name, b id, c parent id, d children.
package com.appmysite.baselibrary.custompages

class AMSPageListValue {
    var a: String? = null
    var b: String? = null
    var c: String? = null
    var d: List<AMSPageListValue>? = null
}
