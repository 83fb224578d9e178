/*
 * Holds the arguments of a profile edit until invoke sends them.
 */
package app.repository.continuations

import base.BaseRepository

/**
 * Suspend block for: editUserProfile()
 */
class EditUserProfileCoroutine(
    private val repository: ProfileRepository,
    val path: String,
    val userId: String,
    val body: HashMap<String, Any>
) {
    /**
     * Headers come from tokenHeaders with the repository and userId; body values may be of any
     * type.
     */
    suspend fun invoke() = repository.apiService.editUserProfile(
        path,
        BaseRepository.tokenHeaders(repository, userId),
        body
    )
}
