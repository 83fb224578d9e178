/*
 * Retrofit interface for the store's HTTP calls. Every method is a suspend function, so Retrofit
 * returns the decoded body directly and throws on failure, for example HttpException for a non-2xx
 * status; BaseRepository.safeApiCall turns such throws into ErrorState. @HeaderMap adds each entry
 * as a header, usually from the maps BaseRepository builds, and @QueryMap appends each entry as a
 * query parameter. The Gson converter decodes typed results, while JsonElement results leave the
 * raw JSON tree for the caller to read.
 */
package app.mindmasteryacademy.android.network

import app.mindmasteryacademy.android.network.models.asyncDashboard.DashboardData
import app.mindmasteryacademy.android.network.models.asyncDashboard.Value
import app.mindmasteryacademy.android.network.models.authCookies.AuthCookiesData
import app.mindmasteryacademy.android.network.models.defaultData.DefaultData
import app.mindmasteryacademy.android.network.models.initData.InitData
import app.mindmasteryacademy.android.network.models.login.LoginData
import app.mindmasteryacademy.android.network.models.order.GetOrderDetails
import app.mindmasteryacademy.android.network.models.productCategory.Children
import app.mindmasteryacademy.android.network.models.reviews.ReviewData
import app.mindmasteryacademy.android.network.models.rewards.EffectiveRewardsDiscountModel
import app.mindmasteryacademy.android.network.models.rewards.RewardsData
import app.mindmasteryacademy.android.network.models.settings.SettingsData
import app.mindmasteryacademy.android.network.models.userProfile.UserProfileData
import app.mindmasteryacademy.android.network.models.variations.VariationsData
import com.google.gson.JsonElement
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The store's API: the first String of each call is its full URL. */
interface ApiService {
    /**
     * Decodes a JSON array of category nodes straight into Children objects.
     */
    @GET
    suspend fun getAllCategories(@Url url: String, @HeaderMap headers: Map<String, String>): ArrayList<Children>

    /**
     * Decoded into DefaultData; any key missing from the JSON stays null there.
     */
    @GET
    suspend fun getDefaultData(@Url url: String, @HeaderMap headers: Map<String, String>): DefaultData

    @GET
    suspend fun getInitData(@Url url: String, @HeaderMap headers: Map<String, String>): InitData

    @GET
    suspend fun getAppSettings(@Url url: String, @HeaderMap headers: Map<String, String>): SettingsData

    @GET
    suspend fun getAsyncDashboard(@Url url: String, @HeaderMap headers: Map<String, String>): DashboardData

    @GET
    suspend fun getNewProducts(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
    ): ArrayList<Value>

    @GET
    suspend fun getProductDetails(@Url url: String, @HeaderMap headers: Map<String, String>): Value

    @GET
    suspend fun getProductVariations(@Url url: String, @HeaderMap headers: Map<String, String>): VariationsData

    /**
     * Here and in getAllReviews the query map comes before the headers, unlike getNewProducts;
     * Retrofit matches by annotation, not by position.
     */
    @GET
    suspend fun getProductReviews(
        @Url url: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap headers: Map<String, String>,
    ): ReviewData

    @GET
    suspend fun getAllReviews(
        @Url url: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap headers: Map<String, String>,
    ): JsonElement

    /**
     * Gson serializes the map body to a JSON object, e.g. mapOf("rating" to 5) becomes
     * {"rating":5}.
     */
    @POST
    suspend fun submitReview(
        @Url endpoint: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any>,
    ): JsonElement

    @GET
    suspend fun getReviewRating(
        @Url userToken: String,
        @HeaderMap headerMap: Map<String, String>,
        @QueryMap params: Map<String, @JvmSuppressWildcards Int>,
    ): JsonElement

    /**
     * Posts the registration map as JSON and decodes the reply as LoginData.
     */
    @POST
    suspend fun registerUser(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any>,
    ): LoginData

    @GET
    suspend fun getAdditionalUserAuthCookies(@Url url: String, @HeaderMap headers: Map<String, String>): AuthCookiesData

    @GET
    suspend fun getUserProfile(@Url url: String, @HeaderMap headers: Map<String, String>): UserProfileData

    @POST
    suspend fun editUserProfile(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any>,
    ): UserProfileData

    /**
     * The body map holds only strings, so no wildcard suppression is needed: String is final and
     * Kotlin emits no wildcard for it.
     */
    @POST
    suspend fun changePassword(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: Map<String, String>,
    ): JsonElement

    @POST
    suspend fun forgotPassword(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: Map<String, String>,
    ): JsonElement

    /**
     * A DELETE with no body; the request carries only the URL and the headers.
     */
    @DELETE
    suspend fun deleteUser(@Url url: String, @HeaderMap headers: Map<String, String>): JsonElement

    @GET
    suspend fun getAllCountries(@Url url: String, @HeaderMap headers: Map<String, String>): JsonElement

    @GET
    suspend fun getAllBlogCategories(@Url url: String, @HeaderMap headers: Map<String, String>): JsonElement

    @GET
    suspend fun getCustomPageList(@Url url: String, @HeaderMap headers: Map<String, String>): JsonElement

    /**
     * Same shape as getNewProducts, but the reply stays raw JSON.
     */
    @GET
    suspend fun getPaginatedPages(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
    ): JsonElement

    @GET
    suspend fun getRewardsAndPoints(@Url userToken: String, @HeaderMap headerMap: Map<String, String>): RewardsData

    /**
     * The model is serialized as the JSON body; having no fields, it is written as an empty
     * object.
     */
    @POST
    suspend fun getEffectiveDiscount(
        @Url userToken: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body discountModel: EffectiveRewardsDiscountModel,
    ): JsonElement

    @GET
    suspend fun getPaymentMethods(@Url userToken: String, @HeaderMap headerMap: Map<String, String>): JsonElement

    @POST
    suspend fun createOrder(
        @Url userToken: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any>,
    ): JsonElement

    /**
     * There are two getOrderDetails overloads: this one POSTs a GetOrderDetails body, and the one
     * below GETs with a query map. Kotlin picks between them by argument types.
     */
    @POST
    suspend fun getOrderDetails(
        @Url userToken: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body orderDetails: GetOrderDetails,
    ): JsonElement

    @GET
    suspend fun getOrderDetails(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
    ): JsonElement

    @GET
    suspend fun fetchPosts(
        @Url endpoint: String,
        @HeaderMap headerMap: Map<String, String>,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
    ): JsonElement

    @GET
    suspend fun getPostDetails(
        @Url endpoint: String,
        @HeaderMap headerMap: Map<String, String>,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
    ): JsonElement

    @GET
    suspend fun getRelatedPosts(
        @Url endpoint: String,
        @HeaderMap headerMap: Map<String, String>,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
    ): JsonElement

    /**
     * Query values here are plain strings.
     */
    @GET
    suspend fun getPageDetails(
        @Url endpoint: String,
        @HeaderMap headerMap: Map<String, String>,
        @QueryMap queryParams: Map<String, String>,
    ): JsonElement

    @GET
    suspend fun getCustomApiData(@Url endpoint: String, @HeaderMap headerMap: Map<String, String>): JsonElement

    @POST("apps")
    suspend fun fetchApps(
        @HeaderMap headers: Map<String, String>,
        @Body params: Map<String, @JvmSuppressWildcards Any>,
    ): JsonElement

    /**
     * Also resolved against the base URL; it sends only the headers and no body.
     */
    @POST("logout")
    suspend fun logout(@HeaderMap headers: Map<String, String>): JsonElement
}
