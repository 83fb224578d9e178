/*
 * Helpers shared by the tests: the app's shared-preferences file, default data that points the app
 * at a StoreServer, and a loop that runs the Robolectric main looper until a condition holds.
 */
package support

import android.content.Context
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import store.StoreServer

fun prefs(context: Context) = context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)

/** Stores default data that points at the store server, with the given theme. */
fun saveDefaultData(context: Context, server: StoreServer, theme: String = "{}") {
    // The server URL is joined directly to "categories" and "products", so server.url must end
    // with a slash.
    val apis = """{"api_ams_wc_get_all_categories":{"apiUrl":"${server.url}categories"},"api_ams_wc_get_search_products":{"apiUrl":"${server.url}products"}}"""
    val data = """{"theme":$theme,"product_settings":{"default_sorting":"title_asc"},"api_version_info":$apis}"""
    // commit writes synchronously, so the data is stored before the caller builds an activity.
    prefs(context).edit().putString("default_data", data).commit()
}

/** Runs the main looper until the condition holds, for ten seconds at most. */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // The main looper runs before the first check, so idleUntil { true } still drains it once.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // Throws IllegalStateException once ten seconds have passed, but only after the condition
        // has been checked at least once.
        check(System.currentTimeMillis() < end) { "timed out" }
        // The short pause gives background work, such as network calls, time to post its results
        // to the main looper.
        Thread.sleep(10)
    }
}
