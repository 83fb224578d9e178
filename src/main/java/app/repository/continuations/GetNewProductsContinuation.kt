/*
 * Suspending new-products fetch for a brand, with the query map passed as is.
 */
package app.repository.continuations

suspend fun ProductRepository.getNewProductsContinuation(brand: String, queryParams: HashMap<String, Any>) =
    retrofitService.getNewProducts(brand, buildHeaders(), queryParams)
