/*
 * Shows the names of the stored cart items in a plain ListView. The store is read once per view
 * creation, so later cart changes appear only when the view is made again. A missing key shows an
 * empty list.
 */
package productcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import app.mindmasteryacademy.android.network.ApiData

/** The stored cart items, by name. */
class CartFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ListView(requireContext())
        showNames(view, ApiData().readCartItems(requireContext()).map { it.name })
        return view
    }
}
