/*
 * Empty model that product variation replies decode into.
 */
package app.mindmasteryacademy.android.network.models.variations

class VariationsData
