/*
 * Shows one level of a product-category tree and lets the user drill down or open a product list.
 * On first entry the view model loads categories from the "category_url" argument, and its
 * observer turns them into AMSPageListValue nodes for custAllPagesView. Tapping a node with
 * children saves that subtree as JSON in shared preferences and opens a new instance of this
 * fragment flagged with "is_category_child_list", which shows the stored nodes instead of
 * fetching. Tapping any other node opens ProductListFragment with category URLs. The cart badge is
 * set on creation and again whenever the activity-scoped CategoryRefreshViewModel reports a
 * refresh.
 */
package productcategory

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.ProductItem
import app.mindmasteryacademy.android.R
import app.mindmasteryacademy.android.network.ApiData
import app.mindmasteryacademy.android.network.models.productCategory.Children
import app.mindmasteryacademy.android.ui.activities.HomeActivity
import base.BaseFragment
import com.appmysite.baselibrary.custompages.AMSCustomCategoryListView
import com.appmysite.baselibrary.custompages.AMSPageListValue
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.google.gson.Gson
import config.AppConfig
import databinding.ProductCategoryFragmentBinding
import helpers.AdManager
import helpers.ProductListSettings
import injection.DependencyContainer
import kotlinx.coroutines.launch
import app.pages.menu.CategoryActionListener
import app.pages.menu.ProductPositionItem
import network.Resource
import app.repository.continuations.ProductCategoryPresenter
import app.viewmodel.CategoryRefreshViewModel
import app.viewmodel.ProductCategoryViewModel

/**
 * Acts as its own CategoryActionListener, registered on custAllPagesView in onViewCreated, so list
 * and title-bar events come back to the overrides below.
 */
class ProductCategoryFragment : BaseFragment<ProductCategoryFragmentBinding, ProductCategoryViewModel, ProductCategoryPresenter>(),
    CategoryActionListener {
    /**
     * Recursively turns API children into list nodes, with the HTML-decoded name in a, term_id in
     * b, parent in c and the converted child list in d; an empty list returns an empty ArrayList,
     * and recursion depth equals the tree depth.
     */
    private fun buildCategoryTree(children: List<Children>): ArrayList<AMSPageListValue> {
        val categoryNodes = ArrayList<AMSPageListValue>()
        for (child in children) {
            val categoryNode = AMSPageListValue()
            categoryNode.a = Html.fromHtml(child.name.toString(), Html.FROM_HTML_MODE_LEGACY).toString()
            categoryNode.b = child.term_id.toString()
            categoryNode.c = child.parent.toString()
            categoryNode.d = buildCategoryTree(child.children!!)
            categoryNodes.add(categoryNode)
        }
        return categoryNodes
    }

    /**
     * Rebuilds a node tree field by field so the screen gets fresh node objects rather than the
     * ones passed in, with recursion ending at nodes whose d is empty.
     */
    private fun copyCategoryTree(nodes: List<AMSPageListValue>): ArrayList<AMSPageListValue> {
        val result = ArrayList<AMSPageListValue>()
        for (node in nodes) {
            val copied = AMSPageListValue()
            copied.a = Html.fromHtml(node.a.toString(), Html.FROM_HTML_MODE_LEGACY).toString()
            copied.b = node.b.toString()
            copied.c = node.c.toString()
            copied.d = copyCategoryTree(node.d!!) // copy children too
            result.add(copied)
        }
        return result
    }

    companion object {
        val defaultIndex: Int = 0
    }

    /**
     * The list handed to custAllPagesView by both the network path and the child-list path.
     */
    val topCategories = ArrayList<AMSPageListValue>()

    // Use the same Activity scoped ViewModel
    val viewModel: CategoryRefreshViewModel by activityViewModels()

    override fun getViewModelClass(): Class<ProductCategoryViewModel> = ProductCategoryViewModel::class.java

    override fun getApplication(): Application = requireActivity().application

    /**
     * Inflates the layout and binds it by hand; missingId tracks the first required view not
     * found, so the exception names custAllPagesView if that is absent, else progressBar.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProductCategoryFragmentBinding {
        val view = inflater.inflate(R.layout.fragment_product_category, container, false)
        var missingId = R.id.custAllPagesView
        val categoryListView = ViewBindings.findChildViewById<AMSCustomCategoryListView>(view, R.id.custAllPagesView)
        if (categoryListView != null) {
            missingId = R.id.progressBar
            if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar) != null) {
                return ProductCategoryFragmentBinding(view as FrameLayout, categoryListView)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Builds the presenter with an API service resolved from DependencyContainer using
     * stateHolder.
     */
    override fun createRepository(): ProductCategoryPresenter {
        return ProductCategoryPresenter(apiService = DependencyContainer.resolve(stateHolder))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ApiData.instance is created lazily here and again before each later use, so every path
        // that reads from it finds an instance.
        if (ApiData.instance == null) {
            ApiData.instance = ApiData()
        }
        val currentData = ApiData.instance!!.loadDefaultData(requireContext())
        val theme = currentData.theme
        // Ads go through AdManager only when implementation_version is set and not "1"; for
        // example "2" takes this path, while null, empty or "1" fall to the block further down.
        if (!theme?.app_monetization?.implementation_version.isNullOrEmpty() && theme?.app_monetization?.implementation_version != "1") {
            AdManager(requireActivity()).showAd(requireActivity(), currentData, "product_cat", adContainerTop = binding.custAllPagesView.topAdView, adContainerBottom = binding.custAllPagesView.bottomAdView)
        }
        // With "fromBottom" true the left button is MENU when the side menu is enabled, otherwise
        // NONE; with it false it is BACK; without the key the button is left as is, and errors
        // such as a non-HomeActivity host are only printed.
        arguments?.let {
            try {
                if (it.containsKey("fromBottom")) {
                    if (it.getBoolean("fromBottom")) {
                        if ((requireActivity() as HomeActivity).isSideMenuEnabled()) {
                            binding.custAllPagesView.setLeftButton(
                                AMSTitleBar.b_2.MENU
                            )
                        } else {
                            binding.custAllPagesView.setLeftButton(AMSTitleBar.b_2.NONE)
                        }
                    } else {
                        binding.custAllPagesView.setLeftButton(AMSTitleBar.b_2.BACK)
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        binding.custAllPagesView.setPageListener(this)
        try {
            val args = arguments
            binding.custAllPagesView.setTitleHeading(args?.getString("category_title").toString())
            if (args!!.containsKey("is_category_child_list") && args.getBoolean("is_category_child_list")) {
                if (ApiData.instance == null) {
                    ApiData.instance = ApiData()
                }
                // Only openChildCategories sets is_category_child_list, and it stores the subtree
                // under "category_child_list" just before opening this screen. A deeper screen
                // overwrites that entry, so on return this screen shows the list it already holds.
                val data = if (topCategories.isEmpty()) ApiData.instance!!.readCategoryNodes(requireContext()) else emptyList()
               // showCategories adds to topCategories and hands the list to the view without any
               // network request.
               showCategories(data)
            }else{
                // The request runs in the view model's scope; its result is delivered through
                // categoriesResource, observed below.
                val categoryViewModel = pageViewModel
                val url = args.getString("category_url").toString()
                categoryViewModel.viewModelScope.launch {
                    categoryViewModel.loadCategories(url)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        binding.custAllPagesView.setRightButton(AMSTitleBar.c_2.CART)
        // Registered after the load is launched; since observe is called on a LiveData-style
        // source, a value already set is delivered once this observer becomes active.
        pageViewModel.categoriesResource.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.SuccessState -> {
                    val data = resource.data

                    // Top-level categories go through the same conversion as their children. The
                    // list is rebuilt, as a returning view gets the same state again.
                    topCategories.clear()
                    for (category in data) {
                        val categoryNode = AMSPageListValue()
                        categoryNode.a = Html.fromHtml(category.name.toString(), Html.FROM_HTML_MODE_LEGACY).toString()
                        categoryNode.b = category.term_id.toString()
                        categoryNode.c = category.parent.toString()
                        categoryNode.d = buildCategoryTree(category.children!!)
                        topCategories.add(categoryNode)
                    }
                    binding.custAllPagesView.m(topCategories)

                }
                is Resource.ErrorState -> {
                }
                else -> {
                }
            }
        }

        // Legacy monetization path for a null, empty or "1" implementation_version; it requires
        // the page toggle to be non-null and non-zero and the first ad to have a non-empty
        // ad_unit_id.
        if (currentData.theme?.app_monetization?.implementation_version.isNullOrEmpty() || currentData.theme?.app_monetization?.implementation_version == "1") {
            try {
                if (currentData.theme?.app_monetization?.android?.product_categories_page_toggle != null &&
                    currentData.theme?.app_monetization?.android?.product_categories_page_toggle != 0) {
                    if (currentData.theme?.app_monetization?.android?.product_categories_page_ads != null &&
                        currentData.theme?.app_monetization?.android?.product_categories_page_ads?.size!! > 0 &&
                        !currentData.theme?.app_monetization?.android?.product_categories_page_ads?.get(0)?.ad_unit_id.isNullOrEmpty()) {

                        // The page's native ad is looked up here but not rendered.
                        val nativeAd = currentData.theme?.app_monetization?.android?.product_categories_page_ads!![0]
                        val topAdView = binding.custAllPagesView.topAdView
                        val bottomAdView = binding.custAllPagesView.bottomAdView
                        requireActivity()
                        nativeAd.ad_unit_id
                        nativeAd.ad_position
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (ApiData.instance == null) {
            ApiData.instance = ApiData()
        }
        // The badge count is the number of stored cart items; 0 hides the badge via View.GONE,
        // while 3, for example, shows it with "3", and the activity's count is updated either way.
        val cartItems = ApiData.instance!!.readCartItems(requireContext())
        val size = cartItems.size

        if (size == 0){
            binding.custAllPagesView.n(View.GONE, size.toString())
            (activity as HomeActivity).updateCartCount(size.toString())
        }else{
            binding.custAllPagesView.n(View.VISIBLE, size.toString())
            (activity as HomeActivity).updateCartCount(size.toString())
        }

        // Only a true value triggers a re-read of the cart; false emissions leave the badge
        // unchanged.
        viewModel.refreshed.observe(viewLifecycleOwner) {
            if (it) {
                if (ApiData.instance == null) {
                    ApiData.instance = ApiData()
                }
                val refreshedCartItems = ApiData.instance!!.readCartItems(requireContext())
                val refreshedSize = refreshedCartItems.size
                if (refreshedSize == 0){
                    binding.custAllPagesView.n(View.GONE, refreshedSize.toString())
                    (activity as HomeActivity).updateCartCount(refreshedSize.toString())
                }else{
                    binding.custAllPagesView.n(View.VISIBLE, refreshedSize.toString())
                    (activity as HomeActivity).updateCartCount(refreshedSize.toString())
                }
            }
        }
    }

    /**
     * Copies each given node, rebuilding its subtree through copyCategoryTree, and appends it to
     * topCategories without clearing it before passing the list to the view.
     */
    fun showCategories(data: List<AMSPageListValue>){
        for (category in data) {
            val categoryNode = AMSPageListValue()
            categoryNode.a = Html.fromHtml(category.a ?: "", Html.FROM_HTML_MODE_LEGACY).toString()
            categoryNode.b = category.b.toString()
            categoryNode.c = category.c.toString()
            categoryNode.d = copyCategoryTree(category.d!!)
            topCategories.add(categoryNode)
        }
        binding.custAllPagesView.m(topCategories)
    }

    /**
     * Product clicks, filters and search do nothing on this screen.
     */
    override fun onProductClicked(positionItem: ProductPositionItem) {
    }

    override fun onFilterApplied(filterUrl: String, sortBy: String, ascending: Boolean) {
    }

    override fun onSearchSubmit(query: String) {
    }

    override fun onSearchQueryChanged(query: String) {
    }

    override fun onLeftButtonClicked(button: AMSTitleBar.b_2) {
        setTitleBarLeftButton(button, this)
    }

    /**
     * Only the CART button acts, opening CartFragment; any other right button is ignored.
     */
    override fun onRightButtonClicked(
        button: AMSTitleBar.c_2
    ) {
        when (button) {
            AMSTitleBar.c_2.CART -> {
                openFragment(CartFragment())
            }
            else -> {}
        }
    }

    override fun onPositionItemClicked(positionItem: ProductItem) {
    }

    /**
     * Builds the product list arguments from the node, using b as the category and a as the title.
     */
    override fun openProductList(node: AMSPageListValue) {
        val productListFragment = ProductListFragment()
        if (ApiData.instance == null) {
            ApiData.instance = ApiData()
        }
        val sortParams = ProductListSettings.getOrder(ApiData.instance!!.readDefaultData(requireContext()))
        val args = Bundle().apply {
            putString("productListTitle", node.a)
            // For b "15" and a "Shoes & Bags" the query becomes
            // ?category=15&category_title=Shoes%20%26%20Bags, since Uri.encode escapes the space
            // and the ampersand.
            putString("product_url", "${AppConfig.defaultData?.api_version_info?.api_ams_wc_get_search_products?.apiUrl}?category=${node.b}&category_title=${Uri.encode(node.a)}")
            putString("filter_url", "${AppConfig.defaultData?.api_version_info?.api_ams_wc_get_product_attributes_and_terms?.apiUrl}?category=${node.b}")
            // getOrder returns a pair whose first value goes to "order_by" and whose second goes
            // to "order".
            putString("order", sortParams.second)
            putString("order_by", sortParams.first)
            putBoolean("is_sticky", true)
        }
        productListFragment.arguments = args
        openFragment(productListFragment)
    }

    /**
     * Only a node with a non-null, non-empty d opens a deeper screen; a leaf or empty node does
     * nothing here.
     */
    override fun openChildCategories(node: AMSPageListValue) {
        node.d?.let {
            if (!it.isEmpty()) {
                if (ApiData.instance == null) {
                    ApiData.instance = ApiData()
                }
                val context = requireContext()
                val sharedPrefsName = "CMS_SHARED_PREFERENCES"

                val gson = Gson()
                val json = gson.toJson(node.d)

                val sharedPrefs = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE)
                val editor = sharedPrefs.edit()
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // the new fragment can read the value as soon as it starts.
                editor.putString("category_child_list", json)
                editor.apply()

                val productCategoryFragment = ProductCategoryFragment()
                val args = Bundle().apply {
                    // This URL ends with an empty category value, but the new screen does not use
                    // it because "is_category_child_list" sends it down the stored-list branch.
                    putString("category_url", "${AppConfig.defaultData?.api_version_info?.api_ams_wc_get_all_categories?.apiUrl}?category=")
                    putString("category_title", node.a)
                    putBoolean("is_category_child_list", true)
                }
                productCategoryFragment.arguments = args
                openFragment(productCategoryFragment)
            }
        }
    }

    override fun onRefresh() {
    }

}
