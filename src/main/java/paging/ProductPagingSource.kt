/*
 * Paging source for the product list. Each load copies the selected options, adds the search, page
 * and per_page keys, and fetches through the repository. A thrown exception becomes
 * LoadResult.Error, so the paging library shows a load error instead of crashing.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.mindmasteryacademy.android.network.models.asyncDashboard.Value
import app.mindmasteryacademy.android.network.models.defaultData.DefaultData
import app.repository.continuations.ProductRepository
import app.repository.continuations.getNewProductsContinuation
import listeners.ProductListener

/** Pages of products from the search-products URL, for the query and the selected options. */
class ProductPagingSource(
    private val repository: ProductRepository,
    private val query: String,
    private val selectedOptions: HashMap<String, Any>,
    private val defaultData: DefaultData,
    private val listener: ProductListener,
) : PagingSource<Int, Value>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        // A null key, as on the first load, means page 1.
        val page = params.key ?: 1
        // Copying keeps the caller's map free of search and paging keys across loads.
        val queryParams = HashMap(selectedOptions)
        queryParams["search"] = query
        queryParams["page"] = page
        queryParams["per_page"] = PAGE_SIZE
        return try {
            // A missing URL becomes "", and the request is still attempted.
            val url = defaultData.api_version_info?.api_ams_wc_get_search_products?.apiUrl.orEmpty()
            val products = repository.getNewProductsContinuation(url, queryParams)
            // Page 1 has no previous key, and an empty page ends the list. E.g. 23 items in pages
            // of 10 take four requests: 10, 10, 3, then 0.
            LoadResult.Page(products, if (page == 1) null else page - 1, if (products.isEmpty()) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Value>): Int? = null

    companion object {
        const val PAGE_SIZE = 10
    }
}
