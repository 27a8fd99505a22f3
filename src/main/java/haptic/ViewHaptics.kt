/*
 * Implements HapticProvider by triggering long-press haptic feedback on the given Compose view.
 */
package haptic

import android.view.HapticFeedbackConstants
import androidx.compose.ui.platform.AndroidComposeView

class ViewHaptics(val view: AndroidComposeView) : HapticProvider {
    override fun performHaptic() {
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    }
}
