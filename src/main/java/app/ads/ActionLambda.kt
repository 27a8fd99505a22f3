/*
 * Kind 4 acts only on true; false does nothing, and a null or non-Boolean value makes the cast
 * throw. The page's static callback gets onCancel first. The dialog is then built with
 * AddPlaylistCallback as its listener and stored on the page before show.
 */
package app.ads

import app.ui.callback2.AddPlaylistCallback
import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import ui.xtream.AddXtreamDialog

/**
 * One-argument lambdas picked by kind. 4: AddNewUrlPage's "Xtream" once the disclaimer is agreed
 * (true): the page's callback hears of it, then the Xtream login dialog opens and
 * AddPlaylistCallback takes its result.
 */
class ActionLambda(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> {
                if (value as Boolean) {
                    val page = target as AddNewUrlPage
                    AddNewUrlPage.sCallback?.onCancel()
                    val dialog = AddXtreamDialog()
                    dialog.listener = AddPlaylistCallback(page)
                    page.mokController = dialog
                    dialog.show(page.supportFragmentManager, "AddXtreamDialog")
                }
            }
        }
    }
}
