package app.viewmodel

import base.BaseRepository

/**
 * Publishes app settings fetched with the optional token on settingsState.
 */
internal suspend fun fetchSettings(viewModel: SplashViewModel, token: String?) {
    viewModel.settingsState.value = BaseRepository.safeApiCall {
        viewModel.repository.getAppSettings(token)
    }
}
