/*
 * Defers a review-list request with query params until invoke runs it.
 */
package app.repository.continuations

import app.mindmasteryacademy.android.repository.ReviewsRepository
import base.BaseRepository

/**
 * Suspend block for: getAllReviews()
 */
class GetAllReviewsCoroutine(
    private val repository: ReviewsRepository,
    val path: String,
    val params: HashMap<String, Any>
) {
    /**
     * Argument order differs from the other calls: params come before the headers here.
     */
    suspend fun invoke() = repository.apiService.getAllReviews(
        path,
        params,
        BaseRepository.tokenHeaders(repository)
    )
}
