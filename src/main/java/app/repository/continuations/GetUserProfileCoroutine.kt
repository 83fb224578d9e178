/*
 * Defers a user-profile request for one user until invoke runs it.
 */
package app.repository.continuations

import base.BaseRepository

/**
 * Suspend block for: getUserProfile()
 */
class GetUserProfileCoroutine(
    private val repository: ProfileRepository,
    val path: String,
    val userId: String
) {
    /**
     * userId reaches the service only through tokenHeaders, not as its own argument.
     */
    suspend fun invoke() = repository.apiService.getUserProfile(
        path,
        BaseRepository.tokenHeaders(repository, userId)
    )
}
