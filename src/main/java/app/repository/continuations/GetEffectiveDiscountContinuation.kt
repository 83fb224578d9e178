/*
 * Holds a user token and discount model, then on invocation passes both, with headers from the
 * rewards repository, to the effective-discount request.
 */
package app.repository.continuations

import app.mindmasteryacademy.android.network.models.rewards.EffectiveRewardsDiscountModel
import app.mindmasteryacademy.android.repository.RewardsRepository

/**
 * Continuation for suspending the getEffectiveDiscount call
 * Starts executing when invoke() is called
 */
class GetEffectiveDiscountContinuation(
    private val repository: RewardsRepository,
    private val userToken: String,
    private val discountModel: EffectiveRewardsDiscountModel
) {
    /**
     * The return type is inferred from the API service method, so changing that signature changes
     * what callers get.
     */
    suspend operator fun invoke() = repository.apiService.getEffectiveDiscount(
        userToken = userToken,
        headerMap = repository.buildHeaders(),
        discountModel = discountModel
    )
}
