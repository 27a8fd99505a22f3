package player.compose

import app.dialog.AddM3uDialog
import app.ui.callback2.AddNewUrlCallback
import com.quanorel.player.iptv.ui.page.AddNewUrlPage

/**
 * One-argument lambdas picked by kind. 1: AddNewUrlPage's "M3U URL" once the disclaimer is agreed
 * (true): the page's callback hears of it, then the add-URL dialog opens and AddNewUrlCallback
 * takes its result.
 */
class CategoryListCallback(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                if (value as Boolean) {
                    val page = target as AddNewUrlPage
                    AddNewUrlPage.sCallback?.onRetry()
                    val dialog = AddM3uDialog()
                    dialog.listener = AddNewUrlCallback(page)
                    page.viewModel = dialog
                    dialog.show(page.supportFragmentManager, "AddM3uDialog")
                }
            }
        }
    }
}
