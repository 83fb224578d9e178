/*
 * Builds page-detail query parameters from a page ID and optional title, then sends them with
 * repository headers to the page request.
 */
package app.repository.continuations

import app.mindmasteryacademy.android.repository.DetailsRepository

/**
 * Continuation for suspending the getPageDetails call
 * Starts executing when invoke() is called
 */
class GetPageDetailsContinuation(
    private val repository: DetailsRepository,
    private val endpoint: String,
    private val pageId: String,
    private val pageTitle: String
) {
    suspend operator fun invoke() = run {
        val queryParams = mutableMapOf<String, String>().apply {
            put("include[]", pageId)
            put("page_id", pageId)
            // An empty title adds no page_title key, so pageTitle "" with pageId "5" gives a
            // two-entry map.
            if (pageTitle.isNotEmpty()) {
                put("page_title", pageTitle)
            }
        }
        repository.apiService.getPageDetails(
            endpoint = endpoint,
            headerMap = repository.buildHeaders(),
            queryParams = queryParams
        )
    }
}
