/*
 * Empty request body model; Gson writes it as {}.
 */
package app.mindmasteryacademy.android.network.models.order

class GetOrderDetails
