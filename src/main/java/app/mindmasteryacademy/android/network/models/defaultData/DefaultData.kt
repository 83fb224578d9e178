/*
 * Gson models for the stored default data: theme and monetization settings, the URLs of several
 * store endpoints, and product sorting. Property names match the JSON keys directly. Every field
 * is nullable with a null default, so missing keys decode to null and a no-argument DefaultData is
 * all nulls.
 */
package app.mindmasteryacademy.android.network.models.defaultData

class DefaultData(val theme: Theme? = null, val api_version_info: ApiVersionInfo? = null, val product_settings: ProductSettings? = null)

/** side_menu_toggle: not 0 shows the side menu. */
class Theme(val app_monetization: AppMonetization? = null, val side_menu_toggle: Int? = null)

class AppMonetization(val implementation_version: String? = null, val android: MonetizationPlatform? = null)

class MonetizationPlatform(val product_categories_page_toggle: Int? = null, val product_categories_page_ads: List<AdUnit>? = null)

class AdUnit(val ad_unit_id: String? = null, val ad_position: String? = null)

class ApiVersionInfo(
    val api_ams_wc_get_all_categories: ApiUrl? = null,
    val api_ams_wc_get_search_products: ApiUrl? = null,
    val api_ams_wc_get_product_attributes_and_terms: ApiUrl? = null,
)

class ApiUrl(val apiUrl: String? = null)

/** default_sorting: "<order_by>_<order>", e.g. "title_asc". */
class ProductSettings(val default_sorting: String? = null)
