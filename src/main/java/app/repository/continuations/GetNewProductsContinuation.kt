package app.repository.continuations

import app.repository.continuations.ProductRepository

/**
 * java.util.HashMap here is the same type as Kotlin's HashMap.
 */
suspend fun ProductRepository.getNewProductsContinuation(brand: String, queryParams: java.util.HashMap<String, Any>) =
    retrofitService.getNewProducts(brand, buildHeaders(), queryParams)
