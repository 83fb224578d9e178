/*
 * Keeps product-detail screen state: the current product, variation selections, search inputs for
 * paging, and LiveData holders that the fetch helpers fill. The paged product flow reads
 * currentQuery, selectedOptions, defaultData and listener each time it creates a paging source, so
 * those must be set before the flow is collected. Attribute validation first filters the product's
 * attributes down to variation ones, which also changes the product's own list.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.mindmasteryacademy.android.R
import app.mindmasteryacademy.android.network.models.asyncDashboard.Attribute
import app.mindmasteryacademy.android.network.models.asyncDashboard.Value
import app.mindmasteryacademy.android.network.models.defaultData.DefaultData
import app.mindmasteryacademy.android.network.models.reviews.ReviewData
import app.mindmasteryacademy.android.network.models.rewards.RewardsData
import app.mindmasteryacademy.android.network.models.variations.VariationsData
import listeners.ProductListener
import network.Resource
import paging.ProductPagingSource
import app.repository.continuations.ProductRepository

class ProductDetailsViewModel(
    val repository: ProductRepository
) : ViewModel() {

    /**
     * Must be assigned before either attribute method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var product: Value
    var selectedVariation: String? = null
    val productState = MutableLiveData<Resource<Value>>()
    val variationsState = MutableLiveData<Resource<VariationsData>>()
    val relatedProductsState = MutableLiveData<Resource<ArrayList<Value>>>()
    val reviewsState = MutableLiveData<Resource<ReviewData>>()
    val rewardsState = MutableLiveData<Resource<RewardsData>>()
    var currentQuery = ""
    var defaultData: DefaultData? = null
    var selectedOptions = HashMap<String, Any>()
    val variationCombinations = ArrayList<HashMap<String, Any>>()
    val attributeOptions = ArrayList<Pair<String, String>>()

    lateinit var listener: ProductListener

    /**
     * The factory is read again whenever a new ProductPagingSource is built. A null defaultData
     * throws at that point, and cachedIn keeps the loaded pages for as long as the view model
     * exists.
     */
    val productFlow = Pager(PagingConfig(pageSize = ProductPagingSource.PAGE_SIZE, enablePlaceholders = false), null) {
        ProductPagingSource(
            repository,
            currentQuery,
            selectedOptions,
            defaultData!!,
            listener
        )
    }.flow.cachedIn(viewModelScope)

    /**
     * Returns a Triple: (true, "", name/value pairs) when every variation attribute has a real
     * choice. Otherwise it returns (false, the first unset attribute's name, empty list). Example:
     * Color="Red", Size="" gives (false, "Size", []).
     */
    fun validateAttributes(context: Context): Triple<Boolean, String, ArrayList<Pair<String, String>>> {
        val values = arrayListOf<Pair<String, String>>()
        getVariationAttributes().forEach { attribute ->
            if (attribute.defaultSelectedValue.equals(
                    context.getString(R.string.choose_option_),
                    ignoreCase = true
                )
            ) {
                // A choice that still matches the placeholder prompt, compared without case,
                // counts as unselected.
                return Triple(false, attribute.name.toString(), arrayListOf())
            }
            if (attribute.defaultSelectedValue.isNullOrEmpty()) {
                return Triple(false, attribute.name.toString(), arrayListOf())
            }
            values.add(
                Pair(
                    attribute.name.toString(),
                    attribute.defaultSelectedValue!!
                )
            )
        }
        return Triple(true, "", values)
    }

    fun getVariationAttributes(): ArrayList<Attribute> {
        // Filtering happens in place on product.attributes, so non-variation attributes are
        // removed from the product for good.
        val attributeList = product.attributes as ArrayList<Attribute>?
        if (attributeList?.isNotEmpty() == true) {
            var i = 0
            while (i < attributeList.size) {
                if (attributeList[i].variation) {
                    // The index moves forward only when an item is kept, because a removal shifts
                    // the next item into slot i. Example: [A var, B plain, C var] becomes [A, C].
                    i++
                } else {
                    attributeList.remove(attributeList[i])
                }
            }
        }
        return if (attributeList.isNullOrEmpty()) arrayListOf() else attributeList
    }
}
