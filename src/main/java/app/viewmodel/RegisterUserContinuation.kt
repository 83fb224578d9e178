package app.viewmodel

import base.BaseRepository

/**
 * Sends registration through safeApiCall and writes the result into loginState, which is shared
 * with login.
 */
internal suspend fun registerUser(
    viewModel: UserViewModel,
    username: String,
    fields: HashMap<String, Any>
) {
    viewModel.loginState.value = BaseRepository.safeApiCall {
        viewModel.repository.registerUser(username, fields)
    }
}
