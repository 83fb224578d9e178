/*
 * UI tests of ProductCategoryFragment inside HomeActivity, with the store data served by
 * StoreServer. launch saves default data pointing at that server, with an optional theme JSON,
 * then builds the activity and waits until category rows appear. The helpers read whichever
 * fragment is in fragment_container, the rows of its category list, or the items of a ListView
 * adapter. Each interaction is followed by idleUntil, so that the fragment transactions and loads
 * the tap queued have run before anything is asserted.
 */
package productcategory

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import app.mindmasteryacademy.android.R
import app.mindmasteryacademy.android.ui.activities.HomeActivity
import app.viewmodel.CategoryRefreshViewModel
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import store.StoreServer
import support.idleUntil
import support.prefs
import support.saveDefaultData

@RunWith(RobolectricTestRunner::class)
class ProductCategoryFragmentTest {
    private val server = StoreServer()
    /**
     * Replaced on each launch. Tests that call launch twice check the second activity, built with
     * the newly saved theme.
     */
    private lateinit var activity: HomeActivity

    @After
    fun close() = server.close()

    private fun launch(theme: String = "{}") {
        // The default data, theme included, is saved before the activity is built, so it is
        // already in place when the activity starts.
        saveDefaultData(RuntimeEnvironment.getApplication(), server, theme)
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The rows appear only once the categories have come back from the server; waiting stops
        // after ten seconds.
        idleUntil { names().isNotEmpty() }
    }

    private fun current() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * The cast fails if another fragment, such as the product list or the cart, is showing, so
     * this is only called while the category screen is up.
     */
    private fun screen() = (current() as ProductCategoryFragment).binding.custAllPagesView

    private fun names() = screen().categoryList.children.map { (it as TextView).text.toString() }.toList()

    private fun tap(name: String) {
        // Picks the first row whose text matches; a name that is not listed throws
        // NoSuchElementException.
        screen().categoryList.children.first { (it as TextView).text == name }.performClick()
        // A condition that is already true runs the main looper once, which lets the click's
        // fragment change finish.
        idleUntil { true }
    }

    /**
     * The product list and the cart are both read as a ListView. The result is null until an
     * adapter has been set.
     */
    private fun listed() = (current()!!.view as ListView).adapter?.let { a -> (0 until a.count).map { a.getItem(it) } }

    /**
     * Stores count items named "Item 1", "Item 2" and so on under cart_items. commit writes
     * synchronously, so the fragment sees them on its next read.
     */
    private fun saveCart(count: Int) =
        prefs(activity).edit().putString("cart_items", Gson().toJson((1..count).map { mapOf("name" to "Item $it") })).commit()

    @Test
    fun `the start lists the store's top categories`() {
        launch()
        assertEquals("Categories", screen().titleView.text)
        // The three top-level categories, in the server's order.
        assertEquals(listOf("Courses", "Books", "Health & Wellness"), names())
    }

    @Test
    fun `a category with children opens them, at any depth, and back returns`() {
        launch()
        // Courses has children, so tapping it lists them and takes its name as the title.
        tap("Courses")
        assertEquals("Courses", screen().titleView.text)
        assertEquals(listOf("Mindset", "Meditation"), names())
        // A second level works the same way: Mindset opens Focus.
        tap("Mindset")
        assertEquals(listOf("Focus"), names())
        // Each back press goes up one level: first to the Courses children, then to the top list.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { true }
        assertEquals(listOf("Mindset", "Meditation"), names())
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { true }
        assertEquals(listOf("Courses", "Books", "Health & Wellness"), names())
    }

    @Test
    fun `a leaf category opens its products in the default order`() {
        launch()
        // Books has no children, so tapping it opens its products.
        tap("Books")
        idleUntil { current() is ProductListFragment && listed() != null }
        // The saved default_sorting of title_asc orders the products alphabetically.
        assertEquals(listOf("Calm Mind Guide", "Habits Handbook"), listed())
    }

    @Test
    fun `the cart badge follows the stored cart, hidden at zero`() {
        launch()
        // An empty cart keeps the badge hidden.
        assertEquals(View.GONE, screen().badgeView.visibility)
        saveCart(2)
        // Setting refreshed on the activity-scoped CategoryRefreshViewModel makes the fragment
        // read the stored cart again. Only after this does the badge show the two items just
        // saved.
        ViewModelProvider(activity)[CategoryRefreshViewModel::class.java].refreshed.value = true
        idleUntil { true }
        assertEquals(View.VISIBLE, screen().badgeView.visibility)
        assertEquals("2", screen().badgeView.text)
        // The activity's own cart counter follows the same count.
        assertEquals("Cart: 2", activity.findViewById<TextView>(R.id.tv_cart_count).text)
    }

    @Test
    fun `the title bar buttons follow the side menu and lead back and to the cart`() {
        // side_menu_toggle 1 puts a MENU button on the left.
        launch("""{"side_menu_toggle":1}""")
        assertEquals("MENU", screen().leftView.text)
        launch()
        // Without the toggle, the top-level screen has no left button at all.
        assertEquals(View.GONE, screen().leftView.visibility)
        (current() as ProductCategoryFragment).openFragment(
            ProductCategoryFragment().apply { arguments = bundleOf("fromBottom" to false, "is_category_child_list" to true) },
        )
        idleUntil { true }
        // A child list opened with fromBottom false shows BACK.
        assertEquals("BACK", screen().leftView.text)
        screen().leftView.performClick()
        idleUntil { true }
        // BACK returns to the top-level categories.
        assertEquals(listOf("Courses", "Books", "Health & Wellness"), names())
        saveCart(1)
        // The right button opens the cart, which lists the one stored item.
        screen().rightView.performClick()
        idleUntil { current() is CartFragment }
        assertEquals(listOf("Item 1"), listed())
    }

    @Test
    fun `ads are asked for only with a monetization version other than 1`() {
        launch("""{"app_monetization":{"implementation_version":"2"}}""")
        // Version "2" makes one ad view appear in the top container.
        assertEquals(1, screen().topAdView.childCount)
        launch("""{"app_monetization":{"implementation_version":"1"}}""")
        // Version "1" leaves the container empty.
        assertEquals(0, screen().topAdView.childCount)
    }
}
