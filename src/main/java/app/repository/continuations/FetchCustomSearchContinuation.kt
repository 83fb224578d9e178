package app.repository.continuations

import app.mindmasteryacademy.android.repository.CustomSearchRepository

/**
 * Continuation for suspending the fetchCustomSearchData call
 * Starts executing when invoke() is called
 */
class FetchCustomSearchContinuation(
    private val repository: CustomSearchRepository,
    private val endpoint: String,
    private val queryParams: HashMap<String, Any>
) {
    /**
     * The query map is stored by reference, so edits made before invoke reach the request.
     */
    suspend operator fun invoke() = repository.apiService.fetchPosts(
        endpoint = endpoint,
        headerMap = repository.buildHeaders(),
        params = queryParams
    )
}
