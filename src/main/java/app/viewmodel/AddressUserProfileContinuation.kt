/*
 * Runs the profile request through BaseRepository.safeApiCall, publishes the wrapped result on the
 * view model's profile state, then resets that state to null.
 */
package app.viewmodel

import base.BaseRepository

internal suspend fun fetchAddressUserProfile(
    viewModel: AddressViewModel,
    userId: String?,
    accessToken: String?
) {
    viewModel.userProfileState.value = BaseRepository.safeApiCall {
        viewModel.repository.getUserProfile(userId, accessToken)
    }
    viewModel.userProfileState.value = null
}
