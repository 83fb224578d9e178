package app.viewmodel

import base.BaseRepository

/**
 * Wraps the keyed dashboard request in safeApiCall and publishes the Resource on dashboardState.
 */
internal suspend fun fetchAsyncDashboard(viewModel: DashboardViewModel, dashboardKey: String) {
    viewModel.dashboardState.value = BaseRepository.safeApiCall {
        viewModel.repository.getHomeAsyncDashboard(dashboardKey)
    }
}
