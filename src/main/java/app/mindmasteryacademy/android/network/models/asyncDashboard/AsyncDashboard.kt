/*
 * Gson models for dashboard data and products with optional attributes.
 */
package app.mindmasteryacademy.android.network.models.asyncDashboard

class DashboardData

/** A product. */
class Value(val name: String? = null, val attributes: List<Attribute>? = null)

class Attribute(val name: String? = null, val variation: Boolean = false, var defaultSelectedValue: String? = null)
