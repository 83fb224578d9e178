package app.repository.continuations

import app.mindmasteryacademy.android.repository.ReviewsRepository

/**
 * Continuation for suspending the submitReview call
 * Starts executing when invoke() is called
 */
class SubmitReviewContinuation(
    private val repository: ReviewsRepository,
    private val endpoint: String,
    private val body: HashMap<String, Any>
) {
    /**
     * Each invoke issues a separate submitReview call, so invoking twice sends the same body
     * twice.
     */
    suspend operator fun invoke() = repository.apiService.submitReview(
        endpoint = endpoint,
        headerMap = repository.buildHeaders(),
        body = body
    )
}
