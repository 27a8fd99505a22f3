/*
 * Logs a back-click analytics event, then calls onBack if one was given.
 */
package app.transfer.send

import analytics.Analytics

class BackClickAction(val onBack: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent("p2t_main_click_back", null)
        onBack?.invoke()
    }
}
