package app.repository.continuations

import app.mindmasteryacademy.android.repository.RewardsRepository

/**
 * Continuation for suspending the getRewardsAndPoints call
 * Starts executing when invoke() is called
 */
class GetRewardsAndPointsContinuation(
    private val repository: RewardsRepository,
    private val userToken: String
) {
    /**
     * Beyond the token nothing is sent; each invoke repeats the request with newly built headers.
     */
    suspend operator fun invoke() = repository.apiService.getRewardsAndPoints(
        userToken = userToken,
        headerMap = repository.buildHeaders()
    )
}
