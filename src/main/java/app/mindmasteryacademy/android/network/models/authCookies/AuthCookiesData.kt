/*
 * Empty model; Gson ignores every field of the cookies reply.
 */
package app.mindmasteryacademy.android.network.models.authCookies

class AuthCookiesData
