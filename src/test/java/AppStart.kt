/*
 * Robolectric test that starts a local store server and saves default data pointing at it. It then
 * launches HomeActivity, waits until the category list has rows, and prints the title and each
 * row's text.
 */
import android.widget.TextView
import androidx.core.view.children
import app.mindmasteryacademy.android.R
import app.mindmasteryacademy.android.ui.activities.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import productcategory.ProductCategoryFragment
import store.StoreServer
import support.idleUntil
import support.saveDefaultData

/** The start: the store server stand-in, default data that points at it, and the launcher. */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        // use closes the server when the block ends or throws.
        StoreServer().use { server ->
            saveDefaultData(RuntimeEnvironment.getApplication(), server)
            val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            // setup() drives the activity through resume, so the fragment added in onCreate is in
            // the container by then.
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as ProductCategoryFragment
            val list = fragment.binding.custAllPagesView.categoryList
            // Category rows appear only after the asynchronous load, so the test waits on the row
            // count before printing.
            idleUntil { list.childCount > 0 }
            println("== " + fragment.binding.custAllPagesView.titleView.text)
            list.children.forEach { println((it as TextView).text) }
        }
    }
}
