package app.transfer.send

import T9.VodTextFormatter
import analytics.Analytics
import app.toast.GuideStep
import e6.TextUtils
import kotlin.jvm.internal.Lambda

/**
 * Guide body: an icon, a title chosen by installOnTv, a card with numbered steps, and a hint row
 * whose click flips installOnTv.
 */
class TvVersionGuideContent(
    val layoutScope: H1.p_2,
    val updateScale: () -> Unit,
    val tvInstallGuide: () -> Unit,
    val v2CardMessageStyle: f0.k0_2,
    val installOnTv: u0.j0_2,
    val uploadInteractionSource: h0.i_2,
) : Lambda<Unit>(2), (androidx.compose.runtime.a_2, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.a_2, changed: Int) {
        // Skips when bits 0, 1 and 3 of changed read exactly 2 and the composer can skip. Example:
        // changed = 2 gives (2 and 0xb) xor 2 = 0, so it skips. changed = 3 gives 1, so it
        // recomposes.
        if (((changed and 0xb) xor 2) == 0 && composer.i()) {
            composer.B()
        } else {
            // Captured before e() and before any child composes, so the check at the end sees
            // every change made during this pass.
            val helpersHashCode = layoutScope.b
            layoutScope.e()
            composer.K(-1165300406)
            val refsScope = layoutScope.d().`this$0`
            // The three refs are taken in the same fixed order on every pass: icon, title,
            // content.
            val iconRef = refsScope.c()
            val titleRef = refsScope.c()
            val contentRef = refsScope.c()
            val iconPainter = l1.c_2.a(2131231250, composer, 0)
            val modifier = G0.g_2.a_2.a
            val iconSize = androidx.compose.foundation.layout.d_2.f(
                androidx.compose.foundation.layout.d_2.c(modifier, B1.p_2.k(2131165597, composer)),
                B1.p_2.k(2131165597, composer)
            )
            composer.K(793696002)
            var iconConstraint = composer.w()
            val empty = androidx.compose.runtime.a_2.a_3.a
            // GuideIconConstraint is an object with no captures, so it is stored once and reused
            // on every pass.
            if (iconConstraint === empty) {
                iconConstraint = GuideIconConstraint
                composer.q(iconConstraint)
            }
            val iconConstraintBlock = iconConstraint as (H1.e_2) -> Unit
            composer.E()
            val iconModifier = H1.p_2.b(iconSize, iconRef, iconConstraintBlock)
            composer.K(793700339)
            val onIconClick = tvInstallGuide
            val guideChanged = composer.J(onIconClick)
            var iconClick = composer.w()
            // Rebuilt when tvInstallGuide differs from the remembered value, so the icon never
            // calls a stale guide callback.
            if (guideChanged || iconClick === empty) {
                iconClick = GuideIconClickAction(onIconClick, 0)
                composer.q(iconClick)
            }
            val iconClickAction = iconClick as () -> Unit
            composer.E()
            val clickableIcon = androidx.compose.foundation.b_2.b(iconModifier, iconClickAction, 15)
            f0.U_2.a(iconPainter, "", clickableIcon, null, null, 0.0f, composer, 48, 120)
            val titleRes: Int
            // The cast throws if installOnTv holds anything other than a Boolean. Each title
            // branch opens its own group, which is closed after the string is read.
            if (!(installOnTv.value as Boolean)) {
                composer.K(793704293)
                titleRes = 2131821171
            } else {
                composer.K(793706020)
                titleRes = 2131821172
            }
            val title = VodTextFormatter.getString(titleRes, composer)
            composer.E()
            val titleColor = N0.J_2.c
            val titleSize = TextUtils.textSize(2131166210, composer)
            val titleWeight = t1.l_2.e
            val titlePadding = androidx.compose.foundation.layout.c_2.e(
                modifier, B1.p_2.k(2131165395, composer), 0.0f, 0.0f, 0.0f, 14
            )
            composer.K(793717204)
            val iconRefChanged = composer.J(iconRef)
            var titleConstraint = composer.w()
            // The title constraint captures iconRef, so a new ref forces a new constraint.
            if (iconRefChanged || titleConstraint === empty) {
                titleConstraint = GuideTitleConstraint(iconRef)
                composer.q(titleConstraint)
            }
            val titleConstraintBlock = titleConstraint as (H1.e_2) -> Unit
            composer.E()
            r0.h_2.a(
                title, H1.p_2.b(titlePadding, titleRef, titleConstraintBlock), titleColor, titleSize, titleWeight,
                0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131024
            )
            val contentOffset = B1.p_2.k(2131165529, composer)
            val scrollable = androidx.compose.foundation.e_2.a(androidx.compose.foundation.layout.d_2.b, v2CardMessageStyle)
            composer.K(793730342)
            // Both iconRef and the resolved offset are captured, so a change in either rebuilds
            // the content constraint.
            val contentChanged = composer.J(iconRef) or composer.d(contentOffset)
            var contentConstraint = composer.w()
            if (contentChanged || contentConstraint === empty) {
                contentConstraint = GuideContentConstraint(iconRef, contentOffset)
                composer.q(contentConstraint)
            }
            val contentConstraintBlock = contentConstraint as (H1.e_2) -> Unit
            composer.E()
            val contentModifier = H1.p_2.b(scrollable, contentRef, contentConstraintBlock)

            // Outer column holding the guide card and the toggle row.
            val verticalArrangement = j0.c_2.b
            val horizontalAlignment = G0.b_2.a_2.l
            // The same arrangement and alignment are reused for the card column below.
            val columnMeasurePolicy = j0.k_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val columnKeyHash = composer.l().hashCode()
            val columnLocalMap = composer.n()
            val columnModifier = G0.f_2.a(contentModifier, composer)
            val nodeConstructor = g1.g_2.a_2.b_5
            // A node can only be emitted when j() is non-null. Otherwise D_2.m() runs and a
            // NullPointerException is thrown. The card and row nodes below repeat this check.
            if (composer.j() == null) {
                coroutines.core.D_2.m()
                throw NullPointerException()
            }
            composer.A()
            // g() chooses between creating a new node with nodeConstructor and reusing the
            // existing one.
            if (composer.g()) {
                composer.u(nodeConstructor)
            } else {
                composer.o()
            }
            val setMeasurePolicy = g1.g_2.a_2.e
            Cd.c_2.h(composer, setMeasurePolicy, columnMeasurePolicy)
            val setLocalMap = g1.g_2.a_2.d_4
            Cd.c_2.h(composer, setLocalMap, columnLocalMap)
            val setCompositeKeyHash = g1.g_2.a_2.f
            // The key hash is stored and applied only when inserting or when it differs from the
            // remembered value.
            if (composer.g() || composer.w() != columnKeyHash) {
                composer.q(columnKeyHash)
                composer.b(setCompositeKeyHash, columnKeyHash)
            }
            val setModifier = g1.g_2.a_2.c_4
            Cd.c_2.h(composer, setModifier, columnModifier)

            // Guide card with the numbered steps.
            val cardShape = m0.f_2.a(B1.p_2.k(2131165428, composer))
            // The background is drawn first and the padding applied outside it, so the padding
            // sits inside the rounded card.
            val cardModifier = androidx.compose.foundation.layout.c_2.b(
                androidx.compose.foundation.a_2.b(modifier, l1.a_2.a(2131099704, composer), cardShape),
                B1.p_2.k(2131165395, composer), B1.p_2.k(2131165485, composer)
            )
            val cardMeasurePolicy = j0.k_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val cardKeyHash = composer.l().hashCode()
            val cardLocalMap = composer.n()
            val cardContentModifier = G0.f_2.a(cardModifier, composer)
            if (composer.j() == null) {
                coroutines.core.D_2.m()
                throw NullPointerException()
            }
            composer.A()
            if (composer.g()) {
                composer.u(nodeConstructor)
            } else {
                composer.o()
            }
            Cd.c_2.h(composer, setMeasurePolicy, cardMeasurePolicy)
            Cd.c_2.h(composer, setLocalMap, cardLocalMap)
            if (composer.g() || composer.w() != cardKeyHash) {
                composer.q(cardKeyHash)
                composer.b(setCompositeKeyHash, cardKeyHash)
            }
            Cd.c_2.h(composer, setModifier, cardContentModifier)
            // This runs during composition, not in an effect. The event is therefore logged on
            // every pass that reaches here, not once per display. true logs search_on_tv, false
            // logs remote_install.
            val position = if (installOnTv.value as Boolean) "search_on_tv" else "remote_install"
            Analytics.logEvent("p2t_get_tv_version_guide", d2.c_2.a(Pair("position", position)))
            // false shows two steps, and only the second has a clickable action. true shows three
            // steps, none of them clickable.
            if (!(installOnTv.value as Boolean)) {
                composer.K(1455189397)
                GuideStep.Content(
                    "1", VodTextFormatter.getString(2131821235, composer), VodTextFormatter.getString(2131821236, composer),
                    null, false, l1.a_2.a(2131099741, composer), null, null, 2131166204, 0, 0L, 0.0f, 0L, 0.0f,
                    null, null, null, composer, 6, 0, 1047992
                )
                A.x_2.e(androidx.compose.foundation.layout.d_2.c(modifier, B1.p_2.k(2131165439, composer)), composer)
                f0.U_2.a(
                    l1.c_2.a(2131231804, composer, 0), null, androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
                    null, null, 0.0f, composer, 432, 120
                )
                A.x_2.e(androidx.compose.foundation.layout.d_2.c(modifier, B1.p_2.k(2131165597, composer)), composer)
                val stepTitle = VodTextFormatter.getString(2131821237, composer)
                val stepMessage = VodTextFormatter.getString(2131821238, composer)
                val stepAction = VodTextFormatter.getString(2131821239, composer)
                val stepColor = l1.a_2.a(2131099741, composer)
                composer.K(-368651871)
                var remoteInstallClick = composer.w()
                // ClickRemoteInstall captures nothing. The cached value is checked only for
                // emptiness, so it is never replaced once stored.
                if (remoteInstallClick === empty) {
                    remoteInstallClick = ClickRemoteInstall
                    composer.q(remoteInstallClick)
                }
                val remoteInstallAction = remoteInstallClick as () -> Unit
                composer.E()
                GuideStep.Content(
                    "2", stepTitle, stepMessage, stepAction, true, stepColor, null, null, 2131166204, 0, 0L, 0.0f,
                    0L, 0.0f, remoteInstallAction, null, null, composer, 221190, 196608, 1015168
                )
                A.x_2.e(androidx.compose.foundation.layout.d_2.c(modifier, B1.p_2.k(2131165439, composer)), composer)
                f0.U_2.a(
                    l1.c_2.a(2131231805, composer, 0), null,
                    androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
                        B1.p_2.k(2131165395, composer), B1.p_2.k(2131165439, composer)
                    ), null, null, 0.0f, composer, 48, 120
                )
                composer.E()
            } else {
                composer.K(1457517807)
                GuideStep.Content(
                    "1", VodTextFormatter.getString(2131821225, composer), null, null, false, 0L, null, null,
                    2131166204, 0, 0L, 0.0f, 0L, 0.0f, null, null, null, composer, 6, 0, 1048060
                )
                A.x_2.e(androidx.compose.foundation.layout.d_2.c(modifier, B1.p_2.k(2131165439, composer)), composer)
                f0.U_2.a(
                    l1.c_2.a(2131231807, composer, 0), null, androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
                    null, null, 0.0f, composer, 432, 120
                )
                A.x_2.e(androidx.compose.foundation.layout.d_2.c(modifier, B1.p_2.k(2131165597, composer)), composer)
                GuideStep.Content(
                    "2", VodTextFormatter.getString(2131821217, composer), VodTextFormatter.getString(2131821218, composer),
                    null, false, l1.a_2.a(2131099741, composer), null, null, 2131166204, 0, 0L, 0.0f, 0L, 0.0f,
                    null, null, null, composer, 6, 0, 1047992
                )
                A.x_2.e(androidx.compose.foundation.layout.d_2.c(modifier, B1.p_2.k(2131165439, composer)), composer)
                f0.U_2.a(
                    l1.c_2.a(2131231809, composer, 0), null,
                    androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
                        B1.p_2.k(2131165395, composer), B1.p_2.k(2131165439, composer)
                    ), null, null, 0.0f, composer, 48, 120
                )
                A.x_2.e(androidx.compose.foundation.layout.d_2.c(modifier, B1.p_2.k(2131165597, composer)), composer)
                GuideStep.Content(
                    "3", VodTextFormatter.getString(2131821215, composer), VodTextFormatter.getString(2131821216, composer),
                    null, false, l1.a_2.a(2131099741, composer), null, null, 2131166204, 0, 0L, 0.0f, 0L, 0.0f,
                    null, null, null, composer, 6, 0, 1047992
                )
                A.x_2.e(androidx.compose.foundation.layout.d_2.c(modifier, B1.p_2.k(2131165439, composer)), composer)
                f0.U_2.a(
                    l1.c_2.a(2131231808, composer, 0), null,
                    androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
                        B1.p_2.k(2131165395, composer), B1.p_2.k(2131165439, composer)
                    ), null, null, 0.0f, composer, 48, 120
                )
                composer.E()
            }
            // Matches the A() that opened the card node. The spacer after it belongs to the outer
            // column.
            composer.r()
            A.x_2.e(androidx.compose.foundation.layout.d_2.c(modifier, B1.p_2.k(2131165439, composer)), composer)

            // Row with the hint that switches between the two install modes.
            val rowModifier = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
            // The row uses its own measure policy but shares the node, local-map and key-hash
            // setters with the columns.
            val rowMeasurePolicy = j0.B_2.a(j0.c_2.a, G0.b_2.a_2.j, composer, 0)
            val rowKeyHash = composer.l().hashCode()
            val rowLocalMap = composer.n()
            val rowContentModifier = G0.f_2.a(rowModifier, composer)
            if (composer.j() == null) {
                coroutines.core.D_2.m()
                throw NullPointerException()
            }
            composer.A()
            if (composer.g()) {
                composer.u(nodeConstructor)
            } else {
                composer.o()
            }
            Cd.c_2.h(composer, setMeasurePolicy, rowMeasurePolicy)
            Cd.c_2.h(composer, setLocalMap, rowLocalMap)
            if (composer.g() || composer.w() != rowKeyHash) {
                composer.q(rowKeyHash)
                composer.b(setCompositeKeyHash, rowKeyHash)
            }
            Cd.c_2.h(composer, setModifier, rowContentModifier)
            f0.U_2.a(
                l1.c_2.a(2131231799, composer, 0), null,
                androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.c(modifier, B1.p_2.k(2131165461, composer)),
                    B1.p_2.k(2131165461, composer)
                ), null, null, 0.0f, composer, 48, 120
            )
            A.x_2.e(androidx.compose.foundation.layout.d_2.f(modifier, B1.p_2.k(2131165676, composer)), composer)
            val hintStart: String
            // Both halves of the hint switch on the same flag, so they always describe the same
            // mode.
            if (installOnTv.value as Boolean) {
                composer.K(1460914911)
                hintStart = VodTextFormatter.getString(2131821176, composer)
                composer.E()
            } else {
                composer.K(-368511988)
                hintStart = VodTextFormatter.getString(2131821174, composer)
                composer.E()
            }
            val hintEnd: String
            if (installOnTv.value as Boolean) {
                composer.K(1461145365)
                hintEnd = VodTextFormatter.getString(2131821177, composer)
                composer.E()
            } else {
                composer.K(1461272372)
                hintEnd = VodTextFormatter.getString(2131821175, composer)
                composer.E()
            }
            // The two halves are joined into one styled text, with the highlight colour passed
            // separately from hintColor.
            val hintText = TextUtils.buildHighlightedText(hintStart, hintEnd, null, true, l1.a_2.a(2131099741, composer), true)
            val hintSize = TextUtils.textSize(2131166204, composer)
            val hintColor = l1.a_2.a(2131099719, composer)
            val hintWeight = t1.l_2.c
            val hintPadding = androidx.compose.foundation.layout.c_2.c(modifier, 0.0f, B1.p_2.k(2131165676, composer), 1)
            composer.K(-368481395)
            var toggleClick = composer.w()
            // Cached only while the slot is empty, and never rebuilt. A different installOnTv
            // passed in later is not picked up by this action.
            if (toggleClick === empty) {
                toggleClick = ToggleInstallOnTvAction(installOnTv, 0)
                composer.q(toggleClick)
            }
            val toggleAction = toggleClick as () -> Unit
            composer.E()
            // The click goes through the caller's uploadInteractionSource, not one created here.
            r0.h_2.b(
                hintText, androidx.compose.foundation.b_2.a(hintPadding, uploadInteractionSource, toggleAction),
                hintColor, hintSize, hintWeight, 0L, 0L, 0, false, 0, 0, null, null, null, composer, 196608
            )
            // Closes the row and then the outer column, in reverse order of opening.
            composer.r()
            composer.r()
            // Closes the group opened with key -1165300406 before the refs were taken.
            composer.E()
            // The layout's helpers changed while composing, so the owner has to be notified.
            if (layoutScope.b != helpersHashCode) {
                updateScale.invoke()
            }
        }
    }
}
