package app.repository.continuations

import app.repository.continuations.ProductRepository

suspend fun ProductRepository.getNewProductsContinuation(brand: String, queryParams: HashMap<String, Any>) =
    retrofitService.getNewProducts(brand, buildHeaders(), queryParams)
