/*
 * Defers a paginated page request with query params until invoke runs it.
 */
package app.repository.continuations

import base.BaseRepository

/**
 * Suspend block for: getPaginatedPages()
 */
class GetPaginatedPagesCoroutine(
    private val repository: PageListRepository,
    val path: String,
    val params: HashMap<String, Any>
) {
    /**
     * Headers are the second argument and params the third, unlike the reviews call.
     */
    suspend fun invoke() = repository.apiService.getPaginatedPages(
        path,
        BaseRepository.tokenHeaders(repository),
        params
    )
}
