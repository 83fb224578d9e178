/*
 * Holds the arguments of a password change until invoke sends them.
 */
package app.repository.continuations

import base.BaseRepository

/**
 * Suspend block for: changePassword()
 */
class ChangePasswordCoroutine(
    private val repository: ProfileRepository,
    val path: String,
    val userId: String,
    val body: HashMap<String, String>
) {
    /**
     * Headers come from tokenHeaders with the repository and userId, and body is passed as the
     * third argument.
     */
    suspend fun invoke() = repository.apiService.changePassword(
        path,
        BaseRepository.tokenHeaders(repository, userId),
        body
    )
}
