package app.viewmodel

import base.BaseRepository

/**
 * Requests auth cookies for the credentials through safeApiCall, publishes the result, then clears
 * the state to null.
 */
internal suspend fun fetchLoginAuthCookies(
    viewModel: LoginViewModel,
    email: String,
    password: String
) {
    viewModel.authCookiesState.value = BaseRepository.safeApiCall {
        viewModel.repository.getLoginUserAuthCookies(email, password)
    }
    viewModel.authCookiesState.value = null
}
