package player.compose

import android.view.View
import app.ui.callback2.HomeTransferClickListener
import com.quanorel.player.iptv.ui.page.HomeActivity

/**
 * A result step chosen by [kind]. Kind 1: whether Home shows its "send to TV" entry; shown, it
 * opens the transfer sender.
 */
class HistoryLoadAction(val kind: Int, val target: Any?, val owner: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            1 -> {
                val view = target as View
                val activity = owner as HomeActivity
                view.post {
                    if (value == true) {
                        view.visibility = View.VISIBLE
                        view.setOnClickListener(HomeTransferClickListener(activity, 0))
                    } else {
                        view.visibility = View.GONE
                    }
                }
            }
        }
        return Unit
    }
}
