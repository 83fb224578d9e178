package app.viewmodel

import base.BaseRepository

/**
 * Publishes the init data fetched with the optional token on initDataState.
 */
internal suspend fun fetchInitData(viewModel: SplashViewModel, token: String?) {
    viewModel.initDataState.value = BaseRepository.safeApiCall {
        viewModel.repository.getInitData(token)
    }
}
