/*
 * Splash-side dashboard fetch from asyncUrl, using the same retrofit method as the dashboard
 * repository.
 */
package app.repository.continuations

import repository.SplashRepository

suspend fun SplashRepository.getSplashAsyncDashboardContinuation(asyncUrl: String) =
    retrofitService.getAsyncDashboard(asyncUrl, buildHeaders())
