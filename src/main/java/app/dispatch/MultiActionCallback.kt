/*
 * Opens the terms of use in an external app from the disclaimer dialog's link.
 */
package app.dispatch

import android.content.Intent
import android.net.Uri
import app.dialog.DisclaimerDialog
import app.timezone.ToastUtil

/** Click actions of highlighted links, by kind. Kind 5: the disclaimer's terms of use. */
class MultiActionCallback(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        // When the dialog has no context the click does nothing, and an error while starting the
        // activity only shows a toast.
        val context = (target as DisclaimerDialog).context ?: return
        // Without an app for ACTION_VIEW a toast is shown instead of crashing.
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://legal.example/terms")))
        } catch (e: Exception) {
            ToastUtil.show("No browser found on your device!")
        }
    }
}
