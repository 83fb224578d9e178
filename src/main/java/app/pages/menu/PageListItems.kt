/*
 * Renders row i of an AMSPageListComposeView by casting pageView.list[i] to CategoryNode and
 * calling ListItem with the current values of two shared modifier references.
 */
package app.pages.menu

import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import kotlin.jvm.internal.Ref

class PageListItems(
    private val pageView: AMSPageListComposeView,
    private val headerModifier: Ref.ObjectRef<androidx.compose.ui.e_2>,
    private val itemModifier: Ref.ObjectRef<androidx.compose.ui.e_2>,
) : (c0.b_2, Int, r0.j_2, Int) -> Unit {
    override fun invoke(
        lazyItemScope: c0.b_2,
        i: Int,
        composer: r0.j_2,
        changed: Int,
    ) {
        var changed = changed
        // Only when the caller left bits 0x70 clear are they filled in from composer.i(i): 0x20 if
        // it returns true, otherwise 0x10.
        if ((changed and 0x70) == 0) {
            changed = changed or (if (composer.i(i)) 0x20 else 0x10)
        }
        // The mask 0x2D1 keeps bits 0x200, 0x80, 0x40, 0x10 and 0x1. For example, an incoming 0x80
        // with composer.i(i) false becomes 0x90 and can skip.
        if ((changed and 0x2D1) == 0x90 && composer.r()) {
            composer.w()
        } else {
            // Both element fields are read at call time, so later assignments to the refs reach
            // newly rendered rows. An out-of-range i, or an entry that is not a CategoryNode,
            // throws.
            pageView.ListItem(
                pageView.list[i] as CategoryNode,
                headerModifier.element,
                itemModifier.element,
                composer,
                0x1008,
            )
        }
    }
}
