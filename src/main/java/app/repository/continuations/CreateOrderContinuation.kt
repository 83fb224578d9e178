package app.repository.continuations

import app.mindmasteryacademy.android.repository.PaymentsRepository

/**
 * Continuation for suspending the createOrder call
 * Starts executing when invoke() is called
 */
class CreateOrderContinuation(
    private val repository: PaymentsRepository,
    private val userToken: String,
    private val orderId: String,
    private val body: HashMap<String, Any>
) {
    /**
     * orderId goes into the headers, not the body; headers are rebuilt on every invoke.
     */
    suspend operator fun invoke() = repository.apiService.createOrder(
        userToken = userToken,
        headerMap = repository.buildHeaders(orderId),
        body = body
    )
}
