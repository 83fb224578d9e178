package app.repository.continuations

import app.repository.continuations.DashboardRepository

/**
 * Shares getAsyncDashboard with the splash variant; only the receiver repository differs.
 */
suspend fun DashboardRepository.getHomeAsyncDashboardContinuation(asyncUrl: String) =
    retrofitService.getAsyncDashboard(asyncUrl, buildHeaders())
