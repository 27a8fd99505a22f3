package app.player.ui

import L0.C_2
import Tc.A_2
import com.quanorel.player.iptv.bean.UrlListItem

// Passes the focus flag or the clicked item on to the delegate, depending on kind.
class ForwardingCallback(val kind: Int, val delegate: gd.l_2<Any?, Any?>) : gd.l_2<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val focusState = o as C_2
                // Only the focus flag is forwarded, not the focus state itself.
                val focused: Boolean = focusState.a()
                this.delegate.invoke(focused)
                focusState.a()
                return A_2.a
            }
            else -> {
                // Any kind other than 0 expects a UrlListItem; another type throws
                // ClassCastException.
                val item = o as UrlListItem
                this.delegate.invoke(item)
                return A_2.a
            }
        }
    }
}
