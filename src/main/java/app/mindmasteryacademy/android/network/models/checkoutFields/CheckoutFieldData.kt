/*
 * Empty checkout-field model with no fields for Gson to fill.
 */
package app.mindmasteryacademy.android.network.models.checkoutFields

class CheckoutFieldData
