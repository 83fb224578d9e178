/*
 * Suspending product-details fetch by link, with headers from buildHeaders() called without
 * arguments.
 */
package app.repository.continuations

suspend fun ProductRepository.getProductDetailsContinuation(
    productLink: String
) = retrofitService.getProductDetails(productLink, buildHeaders())
