/*
 * Defers a post-list fetch: the endpoint and query map are stored at construction, and no request
 * is made until the instance is invoked.
 */
package app.repository.continuations

import app.mindmasteryacademy.android.repository.PostListRepository

class FetchPostsContinuation(
    private val repository: PostListRepository,
    private val endpoint: String,
    private val queryParams: HashMap<String, Any>,
) {
    /**
     * buildHeaders runs on every invocation, not once at construction.
     */
    suspend operator fun invoke() = repository.apiService.fetchPosts(
        endpoint = endpoint,
        headerMap = repository.buildHeaders(),
        params = queryParams
    )
}
