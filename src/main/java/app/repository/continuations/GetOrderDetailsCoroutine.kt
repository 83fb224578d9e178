/*
 * Defers an order-details request with params until invoke runs it.
 */
package app.repository.continuations

import base.BaseRepository

/**
 * Suspend block for: getOrderDetails()
 */
class GetOrderDetailsCoroutine(
    private val repository: MyOrdersRepository,
    val path: String,
    val orderId: String,
    val params: HashMap<String, Any>
) {
    /**
     * orderId goes into tokenHeaders as its second argument, where the profile calls pass userId.
     */
    suspend fun invoke() = repository.apiService.getOrderDetails(
        path,
        BaseRepository.tokenHeaders(repository, orderId),
        params
    )
}
