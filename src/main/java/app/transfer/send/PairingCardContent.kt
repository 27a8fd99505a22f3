/*
 * Wraps the card's content in a ConstraintLayout that fills the width and takes the height of its
 * content, then hands that layout's scope to PairingContentLambda with all six values forwarded.
 */
package app.transfer.send

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

/** Lays out PairingContentLambda in a full-width ConstraintLayout. */
class PairingCardContent(
    val startMargin: Float,
    val iconStartMargin: Float,
    val iconTopMargin: Float,
    val iconBottomMargin: Float,
    val onDismissRequest: (() -> Unit)?,
    val onOpenSettings: () -> Unit
) {
    @Composable
    operator fun invoke() {
        val rootModifier = Modifier.fillMaxWidth().wrapContentHeight()
        ConstraintLayout(rootModifier) {
            // The layout's own scope is passed in because createRefs and constrainAs only work
            // inside it.
            PairingContentLambda(this, this@PairingCardContent.startMargin, this@PairingCardContent.iconStartMargin, this@PairingCardContent.iconTopMargin, this@PairingCardContent.iconBottomMargin, this@PairingCardContent.onDismissRequest, this@PairingCardContent.onOpenSettings)()
        }
    }
}
