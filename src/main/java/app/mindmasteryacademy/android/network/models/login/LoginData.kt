/*
 * Empty model that registerUser decodes its reply into.
 */
package app.mindmasteryacademy.android.network.models.login

class LoginData
