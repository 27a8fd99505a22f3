package app.transfer.send

import androidx.compose.runtime.Composer
import app.R
import app.ui.text.TextStyleHelper

class PairingContentLambda(
    val composeState: H1.p_2,
    val content: () -> Unit,
    val startMargin: Float,
    val iconStartMargin: Float,
    val iconTopMargin: Float,
    val iconBottomMargin: Float,
    val onDismissRequest: (() -> Unit)?,
    val onOpenSettings: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val oldId = this.composeState.b
            this.composeState.e()
            composer.startReplaceGroup(251960472)
            val scope = this.composeState
            scope.d()
            val titleRef = scope.c()
            val cameraIconRef = scope.c()
            val descRef = scope.c()
            val headerText = T9.e_2.r(R.string.camera_access_required, composer)
            val headerColor = N0.J_2.c
            val headerStyle = TextStyleHelper.textSizeResource(R.dimen.font_title_lg, composer)
            val headerAlign = t1.l_2.c
            val modifierCompanion = G0.g_2.a_2.a
            val startMarginVal = this.startMargin
            val headerModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, startMarginVal, 0.0F, 2)
            composer.startReplaceGroup(2086350478)
            val startMarginChanged = composer.changed(startMarginVal)
            var rememberedMarginConstraint = composer.rememberedValue()
            if (startMarginChanged || rememberedMarginConstraint == Composer.Empty) {
                rememberedMarginConstraint = StartMarginConstraint(startMarginVal)
                composer.updateRememberedValue(rememberedMarginConstraint)
            }
            composer.endReplaceGroup()
            r0.h_2.a(headerText, H1.p_2.b(headerModifier, titleRef, rememberedMarginConstraint as (H1.e_2) -> Unit), headerColor, headerStyle, headerAlign, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131024)
            val iconData = TextStyleHelper.highlightText(T9.e_2.r(R.string.unable_to_capture_footer, composer), T9.e_2.r(R.string.unable_to_capture_header, composer), null, false, headerColor, false)
            val iconColor = B0.d_2.d(2164260863L)
            val iconSize = TextStyleHelper.textSizeResource(R.dimen.font_title_md, composer)
            val iconModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, startMarginVal, 0.0F, 2)
            composer.startReplaceGroup(2086380976)
            val titleStateChanged = composer.changed(titleRef)
            val iconStartMarginVal = this.iconStartMargin
            val iconMarginChanged = titleStateChanged or composer.changed(iconStartMarginVal)
            var rememberedIconConstraint = composer.rememberedValue()
            if (iconMarginChanged || rememberedIconConstraint == Composer.Empty) {
                rememberedIconConstraint = AnchorOffsetConstraint(titleRef, iconStartMarginVal)
                composer.updateRememberedValue(rememberedIconConstraint)
            }
            composer.endReplaceGroup()
            r0.h_2.b(iconData, H1.p_2.b(iconModifier, cameraIconRef, rememberedIconConstraint as (H1.e_2) -> Unit), iconColor, iconSize, headerAlign, 0L, 0L, 0, false, 0, 0, null, null, null, composer, 196992)
            val bodyText = T9.e_2.r(R.string.camera_access_body, composer)
            val bodyColor = B0.d_2.d(4293965083L)
            val bodyStyle = TextStyleHelper.textSizeResource(R.dimen.font_title_md, composer)
            val bodyAlign = t1.l_2.e
            composer.startReplaceGroup(2086399683)
            val iconStateChanged = composer.changed(cameraIconRef)
            val iconTopMarginVal = this.iconTopMargin
            var bodyMarginChanged = iconStateChanged or composer.changed(iconTopMarginVal)
            val iconBottomMarginVal = this.iconBottomMargin
            bodyMarginChanged = bodyMarginChanged or composer.changed(iconBottomMarginVal)
            bodyMarginChanged = bodyMarginChanged or composer.changed(startMarginVal)
            var rememberedBodyConstraint = composer.rememberedValue()
            if (bodyMarginChanged || rememberedBodyConstraint == Composer.Empty) {
                rememberedBodyConstraint = AnchorBoxConstraint(cameraIconRef, iconTopMarginVal, iconBottomMarginVal, startMarginVal)
                composer.updateRememberedValue(rememberedBodyConstraint)
            }
            composer.endReplaceGroup()
            val bodyLayoutModifier = H1.p_2.b(modifierCompanion, descRef, rememberedBodyConstraint as (H1.e_2) -> Unit)
            composer.startReplaceGroup(2086409666)
            var rememberedClickable = composer.rememberedValue()
            if (rememberedClickable == Composer.Empty) {
                rememberedClickable = h0.j_2()
                composer.updateRememberedValue(rememberedClickable)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(2086413454)
            val dismissRef = this.onDismissRequest
            var dismissChanged = composer.changed(dismissRef)
            val openSettingsRef = this.onOpenSettings
            dismissChanged = dismissChanged or composer.changed(openSettingsRef)
            var rememberedActionDismiss = composer.rememberedValue()
            if (dismissChanged || rememberedActionDismiss == Composer.Empty) {
                rememberedActionDismiss = CameraPermissionAction(dismissRef, openSettingsRef)
                composer.updateRememberedValue(rememberedActionDismiss)
            }
            composer.endReplaceGroup()
            r0.h_2.a(bodyText, androidx.compose.foundation.b_2.a(bodyLayoutModifier, rememberedClickable as h0.i_2, rememberedActionDismiss as () -> Unit), bodyColor, bodyStyle, bodyAlign, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131024)
            composer.endReplaceGroup()
            val currentId = this.composeState.b
            if (currentId != oldId) {
                this.content.invoke()
            }
        }
    }
}
