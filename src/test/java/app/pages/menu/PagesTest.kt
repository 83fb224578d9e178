/*
 * Robolectric tests of PageMenuAdapter's nested rows and of several page content functions. Each
 * content function is called with an r0.j_2 instance, and the tests check its drawn list and
 * skipping flag.
 */
package app.pages.menu

import android.widget.FrameLayout
import app.mindmasteryacademy.android.R
import com.appmysite.baselibrary.custompages.AMSPageDetailListener
import com.appmysite.baselibrary.custompages.AMSPageDetailView
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import model.PageTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PagesTest {
    /**
     * Two tags reused by the tag-row and skipping tests.
     */
    private val tags = arrayListOf(PageTag(1, "news"), PageTag(2, "tips"))

    @Test
    fun `the page menu indents nested pages and reports taps at any depth`() {
        val deep = CategoryNode("Deep")
        val basics = CategoryNode("Basics", listOf(deep))
        // The title holds an HTML entity, which the assertion below expects shown as "&".
        val intro = CategoryNode("Intro &amp; more", listOf(basics))
        val clicked = ArrayList<CategoryNode>()
        val selected = ArrayList<CategoryNode?>()
        // Root adapter over two nodes; the lambda collects what the adapter reports through its
        // own callback.
        val adapter = PageMenuAdapter(listOf(CategoryNode("Home"), intro), RuntimeEnvironment.getApplication(), 0) { clicked.add(it) }
        adapter.listener = object : PageMenuListener {
            override fun onBack() = Unit
            override fun onRefresh() = Unit
            override fun onTitleBarAction(action: AMSTitleBar.ButtonType?) = Unit
            override fun onClose() = Unit
            override fun onPageSelected(page: CategoryNode?) { selected.add(page) }
            override fun onPageEdited(page: CategoryNode) = Unit
        }
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // Creates a holder and binds the given position, as a RecyclerView would.
        fun bind(a: PageMenuAdapter, position: Int) = a.onCreateViewHolder(parent, 0).also { a.onBindViewHolder(it, position) }
        val top = bind(adapter, 1)
        // Each bound row exposes a sub-adapter for its children, so deeper levels are reached one
        // bind at a time.
        val middle = bind(top.subRecycler.adapter as PageMenuAdapter, 0)
        val bottom = bind(middle.subRecycler.adapter as PageMenuAdapter, 0)
        // Each nesting level adds one "- " before the title, e.g. depth 2 gives "- - Deep".
        assertEquals(listOf("Intro & more", "- Basics", "- - Deep"), listOf(top, middle, bottom).map { it.titleView.text.toString() })
        // Taps in the order middle, bottom, top, which the next assertion follows.
        listOf(middle, bottom, top).forEach { it.rootLayout.performClick() }
        // Every depth reaches the page listener, in tap order.
        assertEquals(listOf(basics, deep, intro), selected)
        // The root lambda records only the top row's tap, not the nested ones.
        assertEquals(listOf(intro), clicked)
    }

    @Test
    fun `the tag row draws a label per tag and reports a tap`() {
        val view = AMSPageDetailView()
        val taps = ArrayList<String>()
        view.listener = object : AMSPageDetailListener {
            override fun onTagClicked(id: Int, name: String, isCategory: Boolean) { taps.add("$id $name $isCategory") }
        }
        val composer = r0.j_2()
        // Draws with the argument 0; the next test shows that a nonzero value can skip the
        // content.
        PageDetailContent(view, tags)(composer, 0)
        // Only "text" draws are labels; other kinds are ignored here.
        val labels = composer.drawn.filter { it.kind == "text" }
        assertEquals(listOf("#news", "#tips"), labels.map { it.value })
        // Tapping the second label reports id 2, name tips and isCategory false.
        labels[1].onClick!!()
        assertEquals(listOf("2 tips false"), taps)
    }

    @Test
    fun `content is skipped only when unchanged and the composer skips`() {
        val composer = r0.j_2().apply { skipping = true }
        // With skipping set and 2 as the argument, nothing is drawn.
        PageItemList(AMSPageDetailView(), tags)(composer, 2)
        assertTrue(composer.drawn.isEmpty())
        // Same inputs with 0 instead: both tags draw, giving two items.
        PageItemList(AMSPageDetailView(), tags)(composer, 0)
        assertEquals(2, composer.drawn.size)
    }

    @Test
    fun `the header image has its placeholder and is wrapped while loading`() {
        val composer = r0.j_2()
        PageHeaderImage("http://localhost/header.png", AMSPageDetailView(), "About")(composer, 0)
        PageHeaderImage(null, AMSPageDetailView(), "About")(composer, 0)
        // Destructures the two draws in call order: first with a URL, then with null.
        val (loading, empty) = composer.drawn
        // The first draw's value, cast to p6.c_2, names img_placeholder as its placeholder.
        assertEquals(R.drawable.img_placeholder, (loading.value as p6.c_2).placeholder)
        // Only the draw made with a URL carries a "placeholder" modifier part.
        assertTrue("placeholder" in loading.modifier.parts)
        assertFalse("placeholder" in empty.modifier.parts)
    }

    @Test
    fun `the page list draws every item`() {
        val view = AMSPageListComposeView().apply { list = listOf(CategoryNode("One"), CategoryNode("Two")) }
        val composer = r0.j_2()
        // Drawn values match the node titles in list order.
        PageListContent(view, 0, false, 0)(composer, 0)
        assertEquals(listOf("One", "Two"), composer.drawn.map { it.value })
    }
}
