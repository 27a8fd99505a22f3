/*
 * Builds, inside a caller's ConstraintLayout, a guide to getting the TV version: a clickable icon
 * at the top start, a title beside it, and a scrollable column below it with a card of guide steps
 * and a hint line. installOnTv selects between two step sequences, two titles and two hint texts,
 * and the same state object is handed to ToggleInstallAction, the hint's click handler. The scroll
 * state and interaction source come from the caller, so the scroll position and press state live
 * outside this object.
 */
package app.transfer.send

import analytics.Analytics
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.os.bundleOf
import app.dimens.textSizeResource
import app.guide.GuideStep

/**
 * When tvInstallGuide is null, tapping the icon does nothing; v2CardMessageStyle is the
 * ScrollState that drives the content column.
 */
class TvVersionGuideContent(
    val layoutScope: ConstraintLayoutScope,
    val tvInstallGuide: (() -> Unit)?,
    val v2CardMessageStyle: ScrollState,
    val installOnTv: MutableState<Boolean>,
    val uploadInteractionSource: MutableInteractionSource,
) {

    /**
     * with(layoutScope) makes createRefs and constrainAs resolve against the caller's
     * ConstraintLayout, so this can only be called from inside that layout's content.
     */
    @Composable
    operator fun invoke() = with(layoutScope) {
        // Three references: the icon, the title placed beside the icon, and the content column
        // placed from the icon with an offset.
        val (iconRef, titleRef, contentRef) = createRefs()
        val iconPainter = painterResource(2131231250)
        val modifier = Modifier
        val iconSize = modifier.height(dimensionResource(2131165597)).width(dimensionResource(2131165597))
        // The icon constraint captures nothing, so it is stored once and reused on every pass.
        val iconConstraintBlock = remember { TopAnchorConstraint }
        val iconModifier = iconSize.constrainAs(iconRef, iconConstraintBlock)
        val onIconClick = tvInstallGuide
        // A null onIconClick makes the tap a no-op, but the icon still accepts clicks.
        Image(iconPainter, "", iconModifier.clickable(onClick = { onIconClick?.invoke() }))
        // Reading installOnTv.value here makes the title recompose when the state changes: false
        // selects the first string id and true the second.
        val titleRes = if (!installOnTv.value) 2131821171 else 2131821172
        val title = stringResource(titleRes)
        val titlePadding = modifier.padding(start = dimensionResource(2131165395))
        // true is always passed, so ConditionalConstraint takes its TV branch: the title's start
        // follows the icon's end, and its top and bottom match the icon's, so the title sits
        // within the icon's height.
        val titleConstraintBlock = remember(iconRef) { ConditionalConstraint(true, iconRef) }
        Text(
            title, titlePadding.constrainAs(titleRef, titleConstraintBlock),
            color = Color.White, fontSize = textSizeResource(2131166210), fontWeight = FontWeight.Medium
        )
        // The offset is read as a raw Float (Dp.value) and is part of the remember key, so a
        // change to the dimension rebuilds the constraint block.
        val contentOffset = dimensionResource(2131165529).value
        val contentConstraintBlock = remember(iconRef, contentOffset) { AnchorOffsetConstraint(iconRef, contentOffset) }
        // The column scrolls with the caller's ScrollState, so its scroll offset persists across
        // recompositions of this content.
        val contentModifier = modifier.verticalScroll(v2CardMessageStyle).constrainAs(contentRef, contentConstraintBlock)

        Column(contentModifier) {
            val cardShape = RoundedCornerShape(dimensionResource(2131165428))
            val cardModifier = modifier.background(colorResource(2131099704), cardShape)
                .padding(horizontal = dimensionResource(2131165395), vertical = dimensionResource(2131165485))
            Column(cardModifier) {
                // This logs on each composition of the card, so a change to installOnTv logs again
                // with the other position value.
                val position = if (installOnTv.value) "search_on_tv" else "remote_install"
                Analytics.logEvent("p2t_get_tv_version_guide", bundleOf("position" to position))
                // false gives a two-step remote-install guide whose second step has a click
                // handler; true gives a three-step guide with no click handlers.
                if (!installOnTv.value) {
                    GuideStep(
                        "1", stringResource(2131821235), stringResource(2131821236),
                        accentColor = colorResource(2131099741), titleSize = 2131166204
                    )
                    Spacer(modifier.height(dimensionResource(2131165439)))
                    Image(painterResource(2131231804), null, modifier.fillMaxWidth())
                    Spacer(modifier.height(dimensionResource(2131165597)))
                    // ClickRemoteInstall is remembered with no key, so GuideStep receives the same
                    // handler on every pass.
                    val remoteInstallAction = remember { ClickRemoteInstall }
                    GuideStep(
                        "2", stringResource(2131821237), stringResource(2131821238), stringResource(2131821239), true,
                        colorResource(2131099741), titleSize = 2131166204, onClick = remoteInstallAction
                    )
                    Spacer(modifier.height(dimensionResource(2131165439)))
                    Image(
                        painterResource(2131231805), null,
                        modifier.fillMaxWidth().padding(horizontal = dimensionResource(2131165395), vertical = dimensionResource(2131165439))
                    )
                } else {
                    // The first TV step passes only a number and one string, while every other
                    // step also passes a second string and an accent colour.
                    GuideStep("1", stringResource(2131821225), titleSize = 2131166204)
                    Spacer(modifier.height(dimensionResource(2131165439)))
                    Image(painterResource(2131231807), null, modifier.fillMaxWidth())
                    Spacer(modifier.height(dimensionResource(2131165597)))
                    GuideStep(
                        "2", stringResource(2131821217), stringResource(2131821218),
                        accentColor = colorResource(2131099741), titleSize = 2131166204
                    )
                    Spacer(modifier.height(dimensionResource(2131165439)))
                    Image(
                        painterResource(2131231809), null,
                        modifier.fillMaxWidth().padding(horizontal = dimensionResource(2131165395), vertical = dimensionResource(2131165439))
                    )
                    Spacer(modifier.height(dimensionResource(2131165597)))
                    GuideStep(
                        "3", stringResource(2131821215), stringResource(2131821216),
                        accentColor = colorResource(2131099741), titleSize = 2131166204
                    )
                    Spacer(modifier.height(dimensionResource(2131165439)))
                    Image(
                        painterResource(2131231808), null,
                        modifier.fillMaxWidth().padding(horizontal = dimensionResource(2131165395), vertical = dimensionResource(2131165439))
                    )
                }
            }
            Spacer(modifier.height(dimensionResource(2131165439)))

            Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painterResource(2131231799), null,
                    modifier.height(dimensionResource(2131165461)).width(dimensionResource(2131165461))
                )
                Spacer(modifier.width(dimensionResource(2131165676)))
                // hintStart is the full sentence and hintEnd the part to highlight; both switch
                // with installOnTv.
                val hintStart = stringResource(if (installOnTv.value) 2131821176 else 2131821174)
                val hintEnd = stringResource(if (installOnTv.value) 2131821177 else 2131821175)
                // Where hintEnd occurs in hintStart, it is highlighted and underlined.
                val highlight = colorResource(2131099741)
                val hintText = buildAnnotatedString {
                    append(hintStart)
                    // Only the first occurrence is styled. For example, hintStart "Tap here to
                    // switch" with hintEnd "here" gives start 4 and styles characters 4 through 7.
                    // If hintEnd is absent, indexOf returns -1 and nothing is styled.
                    val start = hintStart.indexOf(hintEnd)
                    if (start >= 0) addStyle(SpanStyle(color = highlight, textDecoration = TextDecoration.Underline), start, start + hintEnd.length)
                }
                val hintPadding = modifier.padding(end = dimensionResource(2131165676))
                // Remembered with no key, so the action keeps the installOnTv instance from the
                // first composition even if the caller later passes a different state object.
                val toggleAction = remember { ToggleInstallAction(installOnTv, 0) }
                // The caller's interaction source with a null indication: clicks show no ripple,
                // and the caller can observe presses through the shared source.
                Text(
                    hintText, hintPadding.clickable(uploadInteractionSource, null, onClick = toggleAction),
                    color = colorResource(2131099719), fontSize = textSizeResource(2131166204), fontWeight = FontWeight.Normal
                )
            }
        }
    }
}
