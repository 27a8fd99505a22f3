/*
 * Carries two unrelated callbacks chosen by kind: opening the add-URL dialog once the disclaimer
 * is agreed, and adding loaded movie categories to VodListFragment.
 */
package player.compose

import app.dialog.AddM3uDialog
import app.ui.callback2.AddNewUrlCallback
import app.timezone.MainHandler
import com.quanorel.player.iptv.bean.xtream.CategoryItem
import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import com.quanorel.player.iptv.xtream.ui.page.VodListFragment
import content.ContentType

/**
 * One-argument lambdas picked by kind. 1: AddNewUrlPage's "M3U URL" once the disclaimer is agreed
 * (true): the page's callback hears of it, then the add-URL dialog opens and AddNewUrlCallback
 * takes its result. 5: the stored movie categories (on the DB thread) go after "All movies"
 * and the Movies tab shows them on the main thread.
 */
class CategoryListCallback(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                // value must be a Boolean; false, meaning the disclaimer was declined, opens
                // nothing.
                if (value as Boolean) {
                    val page = target as AddNewUrlPage
                    AddNewUrlPage.sCallback?.onRetry()
                    val dialog = AddM3uDialog()
                    dialog.listener = AddNewUrlCallback(page)
                    // The dialog is stored as the page's viewModel, so the page keeps a reference
                    // to it.
                    page.viewModel = dialog
                    // Shown under the tag "AddM3uDialog" in the page's fragment manager.
                    dialog.show(page.supportFragmentManager, "AddM3uDialog")
                }
            }
            5 -> {
                val fragment = target as VodListFragment
                @Suppress("UNCHECKED_CAST")
                fragment.categoryItems.addAll(value as List<CategoryItem>)
                // The copy, made when the post runs, keeps the shown list apart from later changes
                // to categoryItems.
                MainHandler.post { fragment.showLoadSuccess(ContentType.VOD, ArrayList(fragment.categoryItems)) }
            }
        }
    }
}
