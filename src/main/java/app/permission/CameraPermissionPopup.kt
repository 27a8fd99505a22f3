/*
 * A Compose dialog that uses the pairing_text_space dimension for all four margins of the
 * PairingCard and hands the card both callbacks; PairingCard returns a composable that is invoked
 * at once.
 */
package app.permission

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.window.Dialog
import app.transfer.send.PairingCard
import com.quanorel.player.iptv.R

/**
 * The camera permission popup of the send page (status 10): the camera-access card in a dialog.
 * Its body opens the app's settings; dismissing it goes back.
 */
@Composable
fun CameraPermissionPopup(onOpenSettings: () -> Unit, onDismiss: () -> Unit) {
    val margin = dimensionResource(R.dimen.pairing_text_space).value
    Dialog(onDismissRequest = onDismiss) {
        PairingCard(margin, margin, margin, margin, onDismiss, onOpenSettings)()
    }
}
