/*
 * Launcher activity that loads the stored default data into AppConfig and, on first creation, adds
 * a ProductCategoryFragment aimed at the all-categories URL. It also exposes the side-menu setting
 * and the cart label to the screens it hosts.
 */
package app.mindmasteryacademy.android.ui.activities

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.mindmasteryacademy.android.R
import app.mindmasteryacademy.android.network.ApiData
import config.AppConfig
import productcategory.ProductCategoryFragment

/** The start: the category screen of the stored default data. */
class HomeActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        if (ApiData.instance == null) {
            ApiData.instance = ApiData()
        }
        // This runs before the fragment is added, so the fragment's reads of AppConfig.defaultData
        // see the loaded value. With nothing stored the data is all nulls, and category_url below
        // is then null.
        AppConfig.defaultData = ApiData.instance!!.loadDefaultData(this)
        // After recreation the fragment manager restores the existing fragment, so adding again
        // would stack a second one.
        if (savedInstanceState == null) {
            val fragment = ProductCategoryFragment()
            fragment.arguments = Bundle().apply {
                putString("category_url", AppConfig.defaultData?.api_version_info?.api_ams_wc_get_all_categories?.apiUrl)
                putString("category_title", "Categories")
                putBoolean("fromBottom", true)
            }
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
        }
    }

    /**
     * A missing toggle counts as 0, so the menu is off unless set; e.g. 1 or -1 turns it on.
     */
    fun isSideMenuEnabled() = (AppConfig.defaultData?.theme?.side_menu_toggle ?: 0) != 0

    fun updateCartCount(count: String) {
        // E.g. count "3" shows "Cart: 3".
        findViewById<TextView>(R.id.tv_cart_count).text = "Cart: $count"
    }
}
