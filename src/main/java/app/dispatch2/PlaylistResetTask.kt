package app.dispatch2

import app.timezone.MainHandler
import com.quanorel.player.iptv.ui.page.HomeActivity

/**
 * A playlist-list step chosen by [kind]; runs as the result callback of UrlListManager or as a
 * task of its executor. Kind 2: once Home's playlists are read, the page action runs on the main
 * thread (Home's start-up prompts).
 */
class PlaylistResetTask(val kind: Int, val target: Any?, val extra: Any?) : (Any?) -> Any?, Runnable {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            2 -> {
                val action = target as () -> Any?
                val activity = extra as HomeActivity
                if (!activity.isFinishing) {
                    MainHandler.post { action() }
                }
            }
        }
        return Unit
    }

    override fun run() {
        invoke(null)
    }
}
