/*
 * Suspending cookie call with the temporary token and headers built from perId.
 */
package app.repository.continuations

suspend fun UserRepository.getAdditionalUserAuthCookiesContinuation(
    tempAuthToken: String,
    perId: String
) = retrofitService.getAdditionalUserAuthCookies(tempAuthToken,buildHeaders(perId))
