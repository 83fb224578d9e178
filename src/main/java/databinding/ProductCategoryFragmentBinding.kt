/*
 * View binding whose FrameLayout root holds the category list view, custAllPagesView.
 */
package databinding

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.appmysite.baselibrary.custompages.AMSCustomCategoryListView

class ProductCategoryFragmentBinding(
    private val rootView: FrameLayout,
    val custAllPagesView: AMSCustomCategoryListView,
) : ViewBinding {
    override fun getRoot() = rootView
}
