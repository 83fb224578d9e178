package app.repository.continuations

import app.mindmasteryacademy.android.repository.ReviewsRepository

/**
 * Continuation for suspending the getReviewRating call
 * Starts executing when invoke() is called
 */
class GetReviewRatingContinuation(
    private val repository: ReviewsRepository,
    private val userToken: String,
    private val params: HashMap<String, Int>
) {
    /**
     * Headers are built per invoke, not at construction, so each call reflects current repository
     * state.
     */
    suspend operator fun invoke() = repository.apiService.getReviewRating(
        userToken = userToken,
        headerMap = repository.buildHeaders(),
        params = params
    )
}
