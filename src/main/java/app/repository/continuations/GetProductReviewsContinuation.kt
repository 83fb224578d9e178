/*
 * Suspending reviews fetch for a slug; unlike the other calls, the parameter map comes before the
 * headers argument.
 */
package app.repository.continuations

suspend fun ProductRepository.getProductReviewsContinuation(
    productSlug: String,
    reviewParams: HashMap<String, Any>
) = retrofitService.getProductReviews(
    productSlug,
    reviewParams,
    buildHeaders())
