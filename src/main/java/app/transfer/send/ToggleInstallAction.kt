/*
 * For kind 0, logs an install or search click depending on the current Boolean state and then
 * flips it. Any other kind calls the target lambda if it is present.
 */
package app.transfer.send

import androidx.compose.runtime.MutableState
import analytics.Analytics

class ToggleInstallAction(val target: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val mutableState = target as MutableState<Boolean>
                // The event depends on the value before the flip. True logs the install click and
                // leaves the state false.
                if (mutableState.value) {
                    Analytics.logEvent("click_install_on_tv", null)
                } else {
                    Analytics.logEvent("click_search_on_tv", null)
                }
                mutableState.value = !mutableState.value
            }
            else -> {
                (target as (() -> Any?)?)?.invoke()
            }
        }
    }
}
