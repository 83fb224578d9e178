/*
 * Holds the arguments of a user deletion until invoke sends them.
 */
package app.repository.continuations

import base.BaseRepository

/**
 * Suspend block for: deleteUser()
 */
class DeleteUserCoroutine(
    private val repository: ProfileRepository,
    val path: String,
    val email: String,
    val password: String
) {
    /**
     * Headers are built from email and password rather than from the repository.
     */
    suspend fun invoke() = repository.apiService.deleteUser(
        path,
        BaseRepository.buildHeaders(email, password)
    )
}
