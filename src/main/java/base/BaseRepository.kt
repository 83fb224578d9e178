/*
 * Repositories inherit the service and the header builders from here. The companion holds helpers
 * that need no instance, so ProductCategoryViewModel and the list fragment call safeApiCall
 * directly.
 */
package base

import app.mindmasteryacademy.android.network.ApiService
import network.Resource
import okhttp3.Credentials

/**
 * Base of every repository: the service (reached as apiService or retrofitService) and the
 * request headers.
 */
open class BaseRepository(val apiService: ApiService) {
    val retrofitService get() = apiService

    /**
     * Builds a fresh mutable map on every call, so the bearer overload can add to it without
     * affecting other requests.
     */
    fun buildHeaders() = hashMapOf("Accept" to "application/json")

    /** The default headers, with the given token or id as the bearer. */
    fun buildHeaders(id: String) = buildHeaders().apply { put("Authorization", "Bearer $id") }

    companion object {
        fun tokenHeaders(repository: BaseRepository, id: String? = null) =
            if (id == null) repository.buildHeaders() else repository.buildHeaders(id)

        fun buildHeaders(email: String, password: String) =
            hashMapOf("Accept" to "application/json", "Authorization" to Credentials.basic(email, password))

        /** Runs the call; a failed call or an error answer becomes ErrorState. */
        suspend fun <T> safeApiCall(call: suspend () -> T): Resource<T> =
            try {
                Resource.SuccessState(call())
            } catch (e: Exception) {
                // The thrown message, possibly null, becomes the error text; e.g. a Retrofit
                // HttpException gives its "HTTP 404 ..." message.
                Resource.ErrorState(e.message)
            }
    }
}
