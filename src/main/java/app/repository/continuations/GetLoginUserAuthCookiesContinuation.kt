/*
 * Login-side twin of the additional-cookies call: it uses the same retrofit method, with headers
 * built from perId.
 */
package app.repository.continuations

import repository.LoginRepository

suspend fun LoginRepository.getLoginUserAuthCookiesContinuation(
    tempAuthToken: String,
    perId: String
) = retrofitService.getAdditionalUserAuthCookies(tempAuthToken,buildHeaders(perId))
