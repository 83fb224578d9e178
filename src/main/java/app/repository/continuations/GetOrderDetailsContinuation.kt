package app.repository.continuations

import app.mindmasteryacademy.android.network.models.order.GetOrderDetails
import app.mindmasteryacademy.android.repository.PaymentsRepository

/**
 * Continuation for suspending the getOrderDetails call
 * Starts executing when invoke() is called
 */
class GetOrderDetailsContinuation(
    private val repository: PaymentsRepository,
    private val userToken: String,
    private val orderDetails: GetOrderDetails
) {
    /**
     * Headers come from buildHeaders() at invoke time; orderDetails is forwarded unchanged as the
     * request argument.
     */
    suspend operator fun invoke() = repository.apiService.getOrderDetails(
        userToken = userToken,
        headerMap = repository.buildHeaders(),
        orderDetails = orderDetails
    )
}
