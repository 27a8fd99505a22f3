/*
 * Draws the camera-access card's frame, taking its corner radius and stroke width from dimension
 * resources, and fills it with PairingCardContent. The six constructor values pass unchanged to
 * PairingCardContent and from there to PairingContentLambda, which does the layout and the click
 * handling, so this class only owns the frame.
 */
package app.transfer.send

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.quanorel.player.iptv.R

/** The camera-access card: a bordered, rounded surface holding PairingCardContent. */
class PairingCard(
    val startMargin: Float,
    val iconStartMargin: Float,
    val iconTopMargin: Float,
    val iconBottomMargin: Float,
    val onDismissRequest: (() -> Unit)?,
    val onOpenSettings: () -> Unit
) {
    @Composable
    operator fun invoke() {
        val borderObj = RoundedCornerShape(dimensionResource(R.dimen.radius_lg))
        val borderColor = Color(4280690742L)
        val border = BorderStroke(dimensionResource(R.dimen.stroke_xs), borderColor)
        Surface(shape = borderObj, color = Color(4279572000L), border = border) {
            // A new content object is built on every recomposition and invoked at once, so it
            // keeps no state of its own.
            PairingCardContent(this.startMargin, this.iconStartMargin, this.iconTopMargin, this.iconBottomMargin, this.onDismissRequest, this.onOpenSettings)()
        }
    }
}
