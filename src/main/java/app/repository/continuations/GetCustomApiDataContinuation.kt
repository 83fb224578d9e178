package app.repository.continuations

import app.mindmasteryacademy.android.repository.DetailsRepository

/**
 * Continuation for suspending the getCustomApiData call
 * Starts executing when invoke() is called
 */
class GetCustomApiDataContinuation(
    private val repository: DetailsRepository,
    private val endpoint: String
) {
    /**
     * No body or query parameters: the endpoint string alone selects the data.
     */
    suspend operator fun invoke() = repository.apiService.getCustomApiData(
        endpoint = endpoint,
        headerMap = repository.buildHeaders()
    )
}
