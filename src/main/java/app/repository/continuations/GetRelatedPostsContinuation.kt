package app.repository.continuations

import app.mindmasteryacademy.android.repository.DetailsRepository

/**
 * Continuation for suspending the getRelatedPosts call
 * Starts executing when invoke() is called
 */
class GetRelatedPostsContinuation(
    private val repository: DetailsRepository,
    private val endpoint: String,
    private val queryParams: HashMap<String, Any>
) {
    /**
     * The map is held by reference, not copied, so changes made before invoke reach the request.
     */
    suspend operator fun invoke() = repository.apiService.getRelatedPosts(
        endpoint = endpoint,
        headerMap = repository.buildHeaders(),
        queryParams = queryParams
    )
}
