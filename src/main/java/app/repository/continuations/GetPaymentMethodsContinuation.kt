package app.repository.continuations

import app.mindmasteryacademy.android.repository.PaymentsRepository

/**
 * Continuation for suspending the getPaymentMethods call
 * Starts executing when invoke() is called
 */
class GetPaymentMethodsContinuation(
    private val repository: PaymentsRepository,
    private val userToken: String
) {
    /**
     * Only the token and freshly built headers are sent; there is no request body or query.
     */
    suspend operator fun invoke() = repository.apiService.getPaymentMethods(
        userToken = userToken,
        headerMap = repository.buildHeaders()
    )
}
