// helpersHashCode is only published for the library's inline ConstraintLayout
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.transfer.send

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.quanorel.player.iptv.R

/**
 * Draws two fixed-size icon buttons inside a ConstraintLayout scope: the camera-switch icon at the
 * top-start and the flash-off icon at the top-end.
 */
class ScanButtonsContent(
    private val scope: ConstraintLayoutScope,
    private val onRecompose: () -> Unit,
    private val onFirstClick: () -> Unit,
    private val onSecondClick: (() -> Unit)?
) {
    @Composable
    operator fun invoke() {
        // The helpers hash is read before building, so a change in constraint helpers during this
        // pass can be detected at the end.
        val beforeRecompositionCount = scope.helpersHashCode
        // The scope is reset before createRefs so the refs and helpers are rebuilt from scratch on
        // each pass instead of accumulating.
        scope.reset()

        val refs = scope.createRefs()
        val startRef = refs.component1() // start ref
        val endRef = refs.component2() // end ref

        val painter = painterResource(R.drawable.ic_camera_switch)
        val sizeModifier = Modifier
            .width(dimensionResource(R.dimen.icon_size))
            .height(dimensionResource(R.dimen.icon_size))
        val startConstraints = remember { ConstrainStartAnchor }
        val startModifier = with(scope) { sizeModifier.constrainAs(startRef, startConstraints) }
        val onClick = onFirstClick
        // Remembered per callback, so the click lambda keeps its identity across recompositions
        // until onFirstClick changes.
        val firstClick = remember(onClick) { { onClick() } }
        Image(painter = painter, contentDescription = "", modifier = startModifier.clickable(onClick = firstClick))

        val painter2 = painterResource(R.drawable.ic_flash_off)
        val sizeModifier2 = Modifier
            .width(dimensionResource(R.dimen.icon_size))
            .height(dimensionResource(R.dimen.icon_size))
        val endConstraints = remember { ConstrainEndAnchor }
        val endModifier = with(scope) { sizeModifier2.constrainAs(endRef, endConstraints) }
        val onClick2 = onSecondClick
        // Wrapped in OptionalAction because onSecondClick may be null; in that case the end icon
        // is still clickable but does nothing.
        val secondClick = remember(onClick2) { OptionalAction(onClick2) }
        Image(painter = painter2, contentDescription = "", modifier = endModifier.clickable(onClick = secondClick))

        // A changed hash means the helpers differ from the previous pass, so the caller is told
        // through onRecompose.
        if (scope.helpersHashCode != beforeRecompositionCount) {
            onRecompose()
        }
    }
}
