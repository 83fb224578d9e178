/*
 * Suspending init-data fetch from initUrl, with headers from buildHeaders() called without
 * arguments.
 */
package app.repository.continuations

import repository.SplashRepository

suspend fun SplashRepository.getInitDataContinuation(initUrl: String) =
    retrofitService.getInitData(initUrl, buildHeaders())
