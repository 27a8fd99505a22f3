/*
 * Click handler for the camera-permission prompt: it logs an analytics event, closes the prompt if
 * a dismiss callback was given, and then opens the settings.
 */
package app.transfer.send

import analytics.Analytics

class CameraPermissionAction(val onDismissRequest: (() -> Unit)?, val onOpenSettings: () -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        Analytics.logEvent("camera_permission_go_settings", null)
        var dismissFn = this.onDismissRequest
        if (dismissFn != null) {
            dismissFn.invoke()
        }
        this.onOpenSettings.invoke()
    }
}
