package app.ui.callback

import androidx.lifecycle.Observer
import app.ui.listeners.XtreamContentFragment

// One observer serving several call sites; `kind` selects the behaviour for `target`.
class SwitchObserver(val target: Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // The Pro state changed: the Xtream page shows or hides its native ad again.
            2 -> (target as XtreamContentFragment).refreshNativeAd()
        }
    }
}
