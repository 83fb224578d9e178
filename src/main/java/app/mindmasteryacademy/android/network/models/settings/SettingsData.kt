/*
 * Empty model; the app settings reply is decoded into nothing.
 */
package app.mindmasteryacademy.android.network.models.settings

class SettingsData
