/*
 * Carries on playlist work by kind, either as a result callback or, through run, as an executor
 * task that passes a null result. Both kinds post their UI work to MainHandler, so they may be
 * called from any thread.
 */
package app.dispatch2

import app.timezone.MainHandler
import app.ui.callback2.UrlListUpdateTask
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.UrlManagerActivity

/**
 * A playlist-list step chosen by [kind]; runs as the result callback of UrlListManager or as a
 * task of its executor. Kind 2: once Home's playlists are read, the page action runs on the main
 * thread (Home's start-up prompts). Kind 3: the playlist manager shows the list read with extra as
 * its first item.
 */
class PlaylistResetTask(val kind: Int, val target: Any?, val extra: Any?) : (Any?) -> Any?, Runnable {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            2 -> {
                val action = target as () -> Any?
                val activity = extra as HomeActivity
                // The finishing check is made when the result arrives, not when the posted action
                // runs, so a finishing Home gets no action posted.
                if (!activity.isFinishing) {
                    MainHandler.post { action() }
                }
            }
            3 -> {
                // When run as a Runnable the result is null, so the update task gets a null list.
                val item = extra as UrlListItem
                @Suppress("UNCHECKED_CAST")
                MainHandler.post(UrlListUpdateTask(result as List<UrlListItem>?, target as UrlManagerActivity, -1, item, item))
            }
        }
        return Unit
    }

    override fun run() {
        invoke(null)
    }
}
