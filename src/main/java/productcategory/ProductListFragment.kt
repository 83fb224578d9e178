/*
 * Fragment that lists the product names fetched from its product_url argument. The file also holds
 * showNames, which both list fragments use to fill a ListView.
 */
package productcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.repository.continuations.ProductRepository
import app.repository.continuations.getNewProductsContinuation
import base.BaseRepository
import injection.DependencyContainer
import kotlinx.coroutines.launch
import network.Resource

/** The products of product_url, in the given order, by name. */
class ProductListFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        // A new ApiService is built for every view from DependencyContainer.
        val repository = ProductRepository(DependencyContainer.resolve(requireContext()))
        // Missing order or order_by arguments become empty strings rather than null.
        val params = hashMapOf<String, Any>("order" to args.getString("order").orEmpty(), "order_by" to args.getString("order_by").orEmpty())
        // The view lifecycle scope cancels the request when the view is destroyed, so the result
        // never reaches a discarded ListView.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = BaseRepository.safeApiCall { repository.getNewProductsContinuation(args.getString("product_url").orEmpty(), params) }
            // On ErrorState the list simply stays empty.
            if (result is Resource.SuccessState) showNames(view as ListView, result.data.map { it.name })
        }
    }
}

fun showNames(view: ListView, names: List<String?>) {
    // Each call replaces any earlier adapter with a new one.
    view.adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1, names)
}
