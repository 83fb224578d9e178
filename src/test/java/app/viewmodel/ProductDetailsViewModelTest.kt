/*
 * Tests ProductDetailsViewModel in three ways: how it narrows a product's attributes to the
 * variation ones, how validateAttributes judges the choices made, and how productFlow pages
 * through search results from a mock server. Each test builds its own model through the model
 * helper. The helper sets product to a Value named "P" holding the given attributes, in order.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.mindmasteryacademy.android.network.models.asyncDashboard.Attribute
import app.mindmasteryacademy.android.network.models.asyncDashboard.Value
import app.mindmasteryacademy.android.network.models.defaultData.ApiUrl
import app.mindmasteryacademy.android.network.models.defaultData.ApiVersionInfo
import app.mindmasteryacademy.android.network.models.defaultData.DefaultData
import app.repository.continuations.ProductRepository
import com.google.gson.Gson
import injection.DependencyContainer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.ProductListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.idleUntil

@RunWith(RobolectricTestRunner::class)
class ProductDetailsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The repository gets a real client from DependencyContainer; only the paging test points it
     * at a server, through defaultData.
     */
    private fun model(vararg attributes: Attribute) =
        ProductDetailsViewModel(ProductRepository(DependencyContainer.resolve(context))).apply { product = Value("P", arrayListOf(*attributes)) }

    @Test
    fun `only variation attributes are kept`() {
        // As the assertions show, the Boolean marks a variation attribute and the third argument
        // is the option chosen. Two of these four are variations.
        val model = model(Attribute("Size", true, "M"), Attribute("Brand", false), Attribute("Fabric", false), Attribute("Color", true))
        assertEquals(listOf("Size", "Color"), model.getVariationAttributes().map { it.name })
        // The product's own list shrinks from 4 to 2 as well, so getVariationAttributes trims the
        // product in place rather than only returning a filtered copy.
        assertEquals(2, model.product.attributes!!.size)
    }

    @Test
    fun `attributes are valid only when each variation has a real choice`() {
        // When every variation has a real choice, the Triple is (true, "", the name-to-choice
        // pairs in attribute order).
        assertEquals(
            Triple(true, "", arrayListOf("Size" to "M", "Color" to "Red")),
            model(Attribute("Size", true, "M"), Attribute("Color", true, "Red")).validateAttributes(context),
        )
        // "choose an option" counts as no choice. The result names the failing attribute, Color,
        // and the pair list comes back empty, even though Size was chosen.
        assertEquals(
            Triple(false, "Color", arrayListOf<Pair<String, String>>()),
            model(Attribute("Size", true, "M"), Attribute("Color", true, "choose an option")).validateAttributes(context),
        )
        // An empty choice also fails. With Size empty and Color missing, the first failing
        // attribute in order, Size, is the one reported.
        assertEquals("Size", model(Attribute("Size", true, ""), Attribute("Color", true)).validateAttributes(context).second)
    }

    @Test
    fun `the product flow pages through the search results`() {
        val server = MockWebServer()
        // Three pages are queued: ten items P1 to P10, then P1 to P3, then an empty array. The
        // empty page is what ends pagination.
        listOf(10, 3, 0).forEach { count -> server.enqueue(MockResponse().setBody(Gson().toJson((1..count).map { mapOf("name" to "P$it") })))}
        val model = model()
        // productFlow takes its search URL from defaultData's api_ams_wc_get_search_products
        // entry, so this points the flow at the mock server.
        model.defaultData = DefaultData(api_version_info = ApiVersionInfo(api_ams_wc_get_search_products = ApiUrl(server.url("/products").toString())))
        // A listener object that overrides nothing.
        model.listener = object : ProductListener {}
        model.currentQuery = "mind"
        // The query and the category option must appear in every page request, as search=mind and
        // category=5.
        model.selectedOptions["category"] = 5
        // A presenter with no UI: it ignores paging events, but its items can still be read by
        // index.
        val products = object : PagingDataPresenter<Value>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<Value>) = Unit
        }
        // collectLatest drops an older PagingData once the flow emits a newer one.
        model.viewModelScope.launch { model.productFlow.collectLatest { products.collectFrom(it) } }
        // Reading the last item asks for the next page, until the server answers an empty one.
        idleUntil { products.size > 0 && products[products.size - 1] != null && products.loadStateFlow.value?.append?.endOfPaginationReached == true }
        // 10 + 3 + 0 gives the 13 items loaded.
        assertEquals(13, products.size)
        // The requests arrive in order, with page counting 1, 2, 3 and the same search and
        // category each time.
        for (page in 1..3) {
            val url = server.takeRequest().requestUrl!!
            assertEquals(listOf("$page", "mind", "5"), listOf("page", "search", "category").map { url.queryParameter(it) })
        }
        server.shutdown()
    }
}
