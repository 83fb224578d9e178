/*
 * Suspending default-data fetch that sends the nonce token plus headers from buildHeaders()
 * without arguments.
 */
package app.repository.continuations

import repository.SplashRepository

suspend fun SplashRepository.getDefaultDataContinuation(nonceToken: String) =
    retrofitService.getDefaultData(nonceToken, buildHeaders())
