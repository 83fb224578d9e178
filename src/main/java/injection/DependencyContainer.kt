/*
 * Builds a new Retrofit ApiService with Gson decoding on every resolve call; nothing is cached, so
 * each caller gets its own instance.
 */
package injection

import android.content.Context
import app.mindmasteryacademy.android.network.ApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object DependencyContainer {
    /** The base URL comes from the system property "api.base.url". */
    fun resolve(context: Context): ApiService =
        Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", "http://localhost/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
}
