/*
 * Defers a custom-page-list request via the category repository until invoke runs it.
 */
package app.repository.continuations

import base.BaseRepository

/**
 * Suspend block for: getCustomPageList()
 */
class GetCustomPageListCoroutine(
    private val repository: CategoryRepository,
    val path: String
) {
    /**
     * Only the repository is passed to tokenHeaders.
     */
    suspend fun invoke() = repository.apiService.getCustomPageList(
        path,
        BaseRepository.tokenHeaders(repository)
    )
}
