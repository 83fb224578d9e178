/*
 * Process-wide holder of the default data; HomeActivity sets it at start.
 */
package config

import app.mindmasteryacademy.android.network.models.defaultData.DefaultData

object AppConfig {
    var defaultData: DefaultData? = null
}
