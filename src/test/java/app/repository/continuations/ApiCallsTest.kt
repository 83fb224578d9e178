/*
 * Tests the network layer against a local MockWebServer. The first test gives each repository
 * method or continuation/coroutine object a URL on the server, then checks the method, path,
 * query, Accept and Authorization headers and body it sent, and that the answer came back parsed.
 * The second test runs view-model fetch functions and watches their LiveData for a success state
 * on a 200 answer and an error state on a 500 answer. Every check queues exactly one response and
 * takes exactly one request, so the server's queues stay in step from one check to the next.
 */
package app.repository.continuations

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.mindmasteryacademy.android.network.models.asyncDashboard.Value
import app.mindmasteryacademy.android.network.models.order.GetOrderDetails
import app.mindmasteryacademy.android.network.models.rewards.EffectiveRewardsDiscountModel
import app.mindmasteryacademy.android.repository.CustomSearchRepository
import app.mindmasteryacademy.android.repository.DetailsRepository
import app.mindmasteryacademy.android.repository.PaymentsRepository
import app.mindmasteryacademy.android.repository.PostListRepository
import app.mindmasteryacademy.android.repository.ReviewsRepository
import app.mindmasteryacademy.android.repository.RewardsRepository
import app.viewmodel.AddressViewModel
import app.viewmodel.DashboardViewModel
import app.viewmodel.LoginViewModel
import app.viewmodel.ProductDetailsViewModel
import app.viewmodel.SplashViewModel
import app.viewmodel.UserViewModel
import app.viewmodel.fetchAddressUserProfile
import app.viewmodel.fetchAsyncDashboard
import app.viewmodel.fetchInitData
import app.viewmodel.fetchLoginAuthCookies
import app.viewmodel.fetchProductVariations
import app.viewmodel.fetchRelatedProducts
import app.viewmodel.fetchSettings
import app.viewmodel.getUserProfile
import app.viewmodel.registerUser
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import injection.DependencyContainer
import kotlinx.coroutines.runBlocking
import network.Resource
import okhttp3.Credentials
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.ForgotPasswordRepository
import repository.LoginRepository
import repository.SplashRepository

@RunWith(RobolectricTestRunner::class)
class ApiCallsTest {
    /**
     * Field initializers run in declaration order, so this server exists before the api
     * initializer below asks it for its URL.
     */
    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The server's root URL is written into the api.base.url system property first, and
     * DependencyContainer.resolve runs only after that. Every repository in both tests shares this
     * one client.
     */
    private val api = server.url("/").toString().let { System.setProperty("api.base.url", it); DependencyContainer.resolve(app) }

    /**
     * Runs after each test, so no server outlives the test that started it.
     */
    @After
    fun close() = server.shutdown()

    /** Runs the call on the URL of [expected]'s path and checks the request it sent and its answer. */
    private fun check(expected: String, auth: String? = null, body: String? = null, answer: String = """{"ok":1}""", call: suspend (String) -> Any?) {
        // Queues the single answer this call will get; the default body {"ok":1} is enough for
        // calls whose result is only checked for non-null.
        server.enqueue(MockResponse().setBody(answer))
        // Only the path reaches the call. For "GET /page?include%5B%5D=7&page_id=7",
        // substringAfter(' ') gives "/page?include%5B%5D=7&page_id=7" and substringBefore('?')
        // gives "/page". The call therefore has to build the query itself, and the path assertion
        // below checks the query it built.
        val result = runBlocking { call(server.url(expected.substringAfter(' ').substringBefore('?')).toString()) }
        // Waits for the request this call sent and removes it from the server's queue, so the next
        // check reads its own request.
        val request = server.takeRequest()
        // Compares the method and the full path, query included and still URL-encoded, against the
        // expected line.
        assertEquals(expected, "${request.method} ${request.path}")
        assertEquals("application/json", request.getHeader("Accept"))
        // With the default null, the request must carry no Authorization header at all, because
        // getHeader returns null only when the header is absent.
        assertEquals(auth, request.getHeader("Authorization"))
        // A body is compared only when one is given. GET checks and bodiless POSTs skip this step.
        if (body != null) assertEquals(body, request.body.readUtf8())
        // A JsonElement result is compared by structure with the parsed answer, so key order and
        // spacing in the answer do not matter. Any other result, such as a typed model, a list or
        // Unit, only has to be non-null.
        if (result is JsonElement) assertEquals(JsonParser.parseString(answer), result) else assertTrue(result != null)
    }

    @Test
    fun `each API call sends its request and returns the parsed answer`() {
        val profile = ProfileRepository(api)
        val user = UserRepository(api)
        val splash = SplashRepository(api)
        val product = ProductRepository(api)
        val payments = PaymentsRepository(api)
        val details = DetailsRepository(api)
        val reviews = ReviewsRepository(api)
        val rewards = RewardsRepository(api)
        val cart = CartRepository(api)
        val category = CategoryRepository(api)
        val apps = MyAppsRepository(api)
        // The token "u1" passed to the authorised calls must come back as this Bearer header.
        val bearer = "Bearer u1"
        // The map is sent as the JSON body, and the token becomes the Bearer header.
        check("POST /pw", bearer, """{"password":"x"}""") { ChangePasswordCoroutine(profile, it, "u1", hashMapOf("password" to "x")).invoke() }
        // Continuation objects are run through their invoke operator, so () and .invoke() send the
        // same request.
        check("POST /order", bearer, """{"total":5}""") { CreateOrderContinuation(payments, it, "u1", hashMapOf("total" to 5))() }
        // Here the e-mail and password become a Basic header built by OkHttp's Credentials.basic,
        // instead of a Bearer token.
        check("DELETE /user", Credentials.basic("a@b.c", "pw")) { DeleteUserCoroutine(profile, it, "a@b.c", "pw").invoke() }
        // The repository method and the EditUserProfileCoroutine on the next line must send an
        // identical request.
        check("POST /edit", bearer, """{"name":"N"}""") { user.editUserProfileContinuation(it, "u1", hashMapOf("name" to "N")) }
        check("POST /edit", bearer, """{"name":"N"}""") { EditUserProfileCoroutine(profile, it, "u1", hashMapOf("name" to "N")).invoke() }
        // The URL from check is not passed here, so the request reaches /apps on the server only
        // through the base URL the client was given.
        check("POST /apps", null, """{"page":1}""") { FetchAppsCoroutine(apps, hashMapOf("page" to 1)).invoke() }
        check("POST /logout") { LogoutCoroutine(apps).invoke() }
        // A map passed to a GET call becomes query parameters; {"q":"x"} gives ?q=x.
        check("GET /search?q=x") { FetchCustomSearchContinuation(CustomSearchRepository(api), it, hashMapOf("q" to "x"))() }
        check("GET /posts?page=2") { FetchPostsContinuation(PostListRepository(api), it, hashMapOf("page" to 2))() }
        check("POST /forgot", null, """{"email":"a@b.c"}""") { ForgotPasswordRepository(api).forgotPasswordContinuation(it, "a@b.c") }
        // Two repositories reach the same endpoint, and both must send the token as a Bearer
        // header.
        check("GET /cookies", bearer) { user.getAdditionalUserAuthCookiesContinuation(it, "u1") }
        check("GET /cookies", bearer) { LoginRepository(api).getLoginUserAuthCookiesContinuation(it, "u1") }
        check("GET /blog") { GetAllBlogCategoriesCoroutine(category, it).invoke() }
        check("GET /pages") { GetCustomPageListCoroutine(category, it).invoke() }
        check("GET /countries") { GetAllCountriesCartCoroutine(cart, it).invoke() }
        check("GET /countries") { GetAllCountriesProfileCoroutine(profile, it).invoke() }
        check("GET /reviews?page=1") { GetAllReviewsCoroutine(reviews, it, hashMapOf("page" to 1)).invoke() }
        check("GET /settings") { splash.getAppSettingsContinuation(it) }
        check("GET /default") { splash.getDefaultDataContinuation(it) }
        check("GET /init") { splash.getInitDataContinuation(it) }
        check("GET /dashboard") { splash.getSplashAsyncDashboardContinuation(it) }
        check("GET /dashboard") { DashboardRepository(api).getHomeAsyncDashboardContinuation(it) }
        check("GET /custom") { GetCustomApiDataContinuation(details, it)() }
        // A freshly built model is expected to be sent as the body "{}".
        check("POST /discount", null, "{}") { GetEffectiveDiscountContinuation(rewards, it, EffectiveRewardsDiscountModel())() }
        // This POST to /order carries no Authorization header, unlike CreateOrderContinuation
        // above, which sends the Bearer token.
        check("POST /order", null, "{}") { GetOrderDetailsContinuation(payments, it, GetOrderDetails())() }
        check("GET /orders?page=1", bearer) { GetOrderDetailsCoroutine(MyOrdersRepository(api), it, "u1", hashMapOf("page" to 1)).invoke() }
        // The page id "7" fills both include[] (encoded as %5B%5D) and page_id, and the title
        // fills page_title.
        check("GET /page?include%5B%5D=7&page_id=7&page_title=About") { GetPageDetailsContinuation(details, it, "7", "About")() }
        // With an empty title, the page_title parameter is left out entirely, not sent empty.
        check("GET /page?include%5B%5D=7&page_id=7") { GetPageDetailsContinuation(details, it, "7", "")() }
        check("GET /pages?page=1") { GetPaginatedPagesCoroutine(PageListRepository(api), it, hashMapOf("page" to 1)).invoke() }
        check("GET /payments") { GetPaymentMethodsContinuation(payments, it)() }
        check("GET /post?id=3") { GetPostDetailsContinuation(details, it, hashMapOf("id" to 3))() }
        check("GET /related?id=3") { GetRelatedPostsContinuation(details, it, hashMapOf("id" to 3))() }
        check("GET /rating?id=3") { GetReviewRatingContinuation(reviews, it, hashMapOf("id" to 3))() }
        check("GET /rewards") { GetRewardsAndPointsContinuation(rewards, it)() }
        check("GET /rewards") { GetRewardsAndPointsCoroutine(cart, it).invoke() }
        // The answer is a JSON array that is parsed into a list of models. The lambda asserts the
        // single item's name itself and returns Unit, which passes check's non-null test.
        check("GET /products?page=1", answer = """[{"name":"P"}]""") {
            assertEquals("P", product.getNewProductsContinuation(it, hashMapOf("page" to 1)).single().name)
        }
        check("GET /product") { product.getProductDetailsContinuation(it) }
        check("GET /reviews?page=1") { product.getProductReviewsContinuation(it, hashMapOf("page" to 1)) }
        check("GET /variations") { product.getProductVariationsContinuation(it) }
        check("GET /profile", bearer) { GetUserProfileCoroutine(profile, it, "u1").invoke() }
        check("POST /register", null, """{"email":"a"}""") { user.registerUserContinuation(it, hashMapOf("email" to "a")) }
        check("POST /review", null, """{"rating":5}""") { SubmitReviewContinuation(reviews, it, hashMapOf("rating" to 5))() }
    }

    @Test
    fun `each fetch publishes the server's answer, or an error when the call fails`() {
        // Every fetch gets the same full URL, so the path check in the loop is "/data" for all of
        // them.
        val url = server.url("/data").toString()
        val splash = SplashViewModel(SplashRepository(api), app)
        val login = LoginViewModel(LoginRepository(api))
        val address = AddressViewModel(AddressRepository(api))
        val product = ProductDetailsViewModel(ProductRepository(api))
        val dashboard = DashboardViewModel(DashboardRepository(api))
        val user = UserViewModel(UserRepository(api))
        // Pairs each LiveData with the suspend fetch that should publish to it. The out projection
        // lets states of different Resource types share one list.
        val fetches = listOf<Pair<LiveData<out Resource<*>?>, suspend () -> Unit>>(
            splash.initDataState to { fetchInitData(splash, url) },
            splash.settingsState to { fetchSettings(splash, url) },
            dashboard.dashboardState to { fetchAsyncDashboard(dashboard, url) },
            login.authCookiesState to { fetchLoginAuthCookies(login, url, "p") },
            login.userProfile to { login.getUserProfile(url, "t") },
            address.userProfileState to { fetchAddressUserProfile(address, url, "t") },
            product.variationsState to { fetchProductVariations(product, url) },
            product.relatedProductsState to { fetchRelatedProducts(product, url) },
            user.loginState to { registerUser(user, url, hashMapOf()) },
        )
        // Nine fetches each run twice, first with 200 and then with 500, which makes eighteen
        // requests in total.
        for ((state, fetch) in fetches) {
            for (code in listOf(200, 500)) {
                // Only the related-products fetch expects an array. Every other fetch gets an
                // empty object, which is also the body sent with the 500 answer.
                val body = if (state == product.relatedProductsState) """[{"name":"P"}]""" else "{}"
                server.enqueue(MockResponse().setResponseCode(code).setBody(body))
                val seen = ArrayList<Resource<*>?>()
                // Records every value the LiveData publishes while the fetch runs. This may
                // include an intermediate state, and the value left over from the 200 run.
                val observer = Observer<Resource<*>?> { seen.add(it) }
                state.observeForever(observer)
                runBlocking { fetch() }
                // Detached before the next round, so values from one run never reach another run's
                // list.
                state.removeObserver(observer)
                // Checks that the fetch really called the server and takes that request off the
                // queue before the next response is queued.
                assertEquals("/data", server.takeRequest().path)
                // Nulls are dropped and the last value is taken as the fetch's outcome. If nothing
                // non-null was published, last() throws and the test fails.
                val published = seen.filterNotNull().last()
                // The message carries the code and the published value, so a failure shows which
                // run went wrong.
                assertTrue("$code $published", if (code == 200) published is Resource.SuccessState else published is Resource.ErrorState)
                if (code == 200 && state == product.relatedProductsState) {
                    // On success, the related products must be a list holding a single Value named
                    // "P". filterIsInstance ignores elements of any other type.
                    assertEquals("P", ((published as Resource.SuccessState).data as List<*>).filterIsInstance<Value>().single().name)
                }
            }
        }
    }
}
