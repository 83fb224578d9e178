/*
 * Turns JSON strings stored in private preferences into typed objects with Gson, one key per kind
 * of data. Callers get an empty list or an all-null DefaultData where nothing is stored. The
 * companion holds one shared instance, which HomeActivity creates on first start.
 */
package app.mindmasteryacademy.android.network

import android.content.Context
import app.mindmasteryacademy.android.network.models.asyncDashboard.Value
import app.mindmasteryacademy.android.network.models.defaultData.DefaultData
import com.appmysite.baselibrary.custompages.AMSPageListValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Reads the app's stored data from the CMS_SHARED_PREFERENCES preferences. */
class ApiData {
    fun readDefaultData(context: Context): DefaultData? = read(context, "default_data")

    /**
     * Never null: a missing key gives a DefaultData whose fields are all null.
     */
    fun loadDefaultData(context: Context) = readDefaultData(context) ?: DefaultData()

    fun readCategoryNodes(context: Context): List<AMSPageListValue> = read(context, "category_child_list") ?: emptyList()

    fun readCartItems(context: Context): List<Value> = read(context, "cart_items") ?: emptyList()

    /**
     * The reified T lets the anonymous TypeToken keep the full generic type, so lists decode to
     * their real element type rather than to raw maps.
     */
    private inline fun <reified T> read(context: Context, key: String): T? =
        context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).getString(key, null)
            ?.let { Gson().fromJson(it, object : TypeToken<T>() {}.type) }

    companion object {
        var instance: ApiData? = null
    }
}
