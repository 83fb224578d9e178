package app.repository.continuations

import app.repository.continuations.ProductRepository

/**
 * productLink is forwarded as given, with default headers built per call.
 */
suspend fun ProductRepository.getProductDetailsContinuation(
    productLink: String
) = retrofitService.getProductDetails(productLink, buildHeaders())
