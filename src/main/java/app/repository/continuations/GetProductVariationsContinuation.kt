/*
 * Suspending variations fetch from variationServiceUrl, with headers from buildHeaders() called
 * without arguments.
 */
package app.repository.continuations

suspend fun ProductRepository.getProductVariationsContinuation(
    variationServiceUrl: String
) = retrofitService.getProductVariations(variationServiceUrl, buildHeaders())
