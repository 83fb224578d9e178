/*
 * Derives the product list's sort parameters from the stored default data.
 */
package helpers

import app.mindmasteryacademy.android.network.models.defaultData.DefaultData

object ProductListSettings {
    /** (order_by, order) from the default sorting "<order_by>_<order>"; newest first when unset. */
    fun getOrder(defaultData: DefaultData?): Pair<String, String> {
        val sorting = defaultData?.product_settings?.default_sorting
        // A value without an underscore, such as "popularity", also falls back to date and desc.
        if (sorting.isNullOrEmpty() || !sorting.contains('_')) return Pair("date", "desc")
        // Splitting at the last underscore lets order_by contain one: "menu_order_asc" gives
        // ("menu_order", "asc").
        return Pair(sorting.substringBeforeLast('_'), sorting.substringAfterLast('_'))
    }
}
