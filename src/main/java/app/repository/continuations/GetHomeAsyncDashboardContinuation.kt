/*
 * Suspending dashboard fetch from asyncUrl, with headers from buildHeaders() called without
 * arguments.
 */
package app.repository.continuations

suspend fun DashboardRepository.getHomeAsyncDashboardContinuation(asyncUrl: String) =
    retrofitService.getAsyncDashboard(asyncUrl, buildHeaders())
