package app.viewmodel

import base.BaseRepository

internal suspend fun fetchRelatedProducts(
    viewModel: ProductDetailsViewModel,
    productId: String
) {
    // Publishes the safeApiCall-wrapped related-product list on relatedProductsState.
    viewModel.relatedProductsState.value = BaseRepository.safeApiCall {
        viewModel.repository.getRelatedProducts(productId)
    }
}
