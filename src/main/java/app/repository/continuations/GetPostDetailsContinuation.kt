package app.repository.continuations

import app.mindmasteryacademy.android.repository.DetailsRepository

/**
 * Continuation for suspending the getPostDetails call
 * Starts executing when invoke() is called
 */
class GetPostDetailsContinuation(
    private val repository: DetailsRepository,
    private val endpoint: String,
    private val queryParams: HashMap<String, Any>
) {
    /**
     * Named arguments must match apiService: this call takes params, while getRelatedPosts takes
     * queryParams.
     */
    suspend operator fun invoke() = repository.apiService.getPostDetails(
        endpoint = endpoint,
        headerMap = repository.buildHeaders(),
        params = queryParams
    )
}
