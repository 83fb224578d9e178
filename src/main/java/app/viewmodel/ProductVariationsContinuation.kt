package app.viewmodel

import base.BaseRepository

internal suspend fun fetchProductVariations(
    viewModel: ProductDetailsViewModel,
    productId: String
) {
    // Publishes the safeApiCall-wrapped variations for the product on variationsState.
    viewModel.variationsState.value = BaseRepository.safeApiCall {
        viewModel.repository.getProductVariations(productId)
    }
}
