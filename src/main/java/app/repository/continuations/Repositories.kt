/*
 * Repositories built on BaseRepository, most adding one suspend method that forwards its arguments
 * to a matching *Continuation function. ProductCategoryPresenter instead calls ApiService directly
 * with the plain headers. AddressRepository builds a GetUserProfileCoroutine and invokes it at
 * once, and FetchUserProfile names that same type for safeApiCall.
 */
package app.repository.continuations

import app.mindmasteryacademy.android.network.ApiService
import base.BaseRepository

/**
 * Open so that AddressRepository and LoginRepository can extend it.
 */
open class ProfileRepository(apiService: ApiService) : BaseRepository(apiService)

class MyAppsRepository(apiService: ApiService) : BaseRepository(apiService) {
    companion object {
        /**
         * Calls tokenHeaders with no id, so the result holds only the Accept header.
         */
        fun authHeaders(repository: MyAppsRepository) = tokenHeaders(repository)
    }
}

class UserRepository(apiService: ApiService) : BaseRepository(apiService) {
    suspend fun registerUser(nonceToken: String, userParams: HashMap<String, Any>) =
        registerUserContinuation(nonceToken, userParams)
}

class CategoryRepository(apiService: ApiService) : BaseRepository(apiService)

class CartRepository(apiService: ApiService) : BaseRepository(apiService)

class DashboardRepository(apiService: ApiService) : BaseRepository(apiService) {
    suspend fun getHomeAsyncDashboard(asyncUrl: String) = getHomeAsyncDashboardContinuation(asyncUrl)
}

class ProductRepository(apiService: ApiService) : BaseRepository(apiService) {
    suspend fun getProductVariations(variationServiceUrl: String) =
        getProductVariationsContinuation(variationServiceUrl)

    /**
     * brand is passed where the URL argument goes, together with an empty query map.
     */
    suspend fun getRelatedProducts(brand: String) = getNewProductsContinuation(brand, HashMap())
}

class MyOrdersRepository(apiService: ApiService) : BaseRepository(apiService)

class PageListRepository(apiService: ApiService) : BaseRepository(apiService)

class AddressRepository(apiService: ApiService) : ProfileRepository(apiService) {
    /**
     * orEmpty turns a null path or user id into "", so GetUserProfileCoroutine always gets
     * non-null strings.
     */
    suspend fun getUserProfile(path: String?, userId: String?) =
        GetUserProfileCoroutine(this, path.orEmpty(), userId.orEmpty()).invoke()
}

/** The same call as GetUserProfileCoroutine. */
typealias FetchUserProfile = GetUserProfileCoroutine

class ProductCategoryPresenter(apiService: ApiService) : BaseRepository(apiService) {
    /**
     * Sends only the Accept header, with no Authorization.
     */
    suspend fun getAllCategories(url: String) = apiService.getAllCategories(url, buildHeaders())
}
