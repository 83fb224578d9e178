/*
 * Defers a rewards-and-points request via the cart repository until invoke runs it.
 */
package app.repository.continuations

import base.BaseRepository

/**
 * Suspend block for: getRewardsAndPoints()
 */
class GetRewardsAndPointsCoroutine(
    private val repository: CartRepository,
    val path: String
) {
    /**
     * tokenHeaders receives only the repository.
     */
    suspend fun invoke() = repository.apiService.getRewardsAndPoints(
        path,
        BaseRepository.tokenHeaders(repository)
    )
}
