package app.transfer.send

import analytics.Analytics
import android.content.Context
import androidx.compose.runtime.a_2
import kotlin.jvm.internal.Lambda
import logging.LogUtils
import compose.runtime.O0_2
import app.transfer.viewmodel.TransferSendViewModel

/**
 * Draws the send screen inside layoutScope: the guide, at most one page overlay chosen by
 * pageState, a title, and two optional icons, each placed by its own constraint lambda.
 */
class TransferSendContentLambda(
    @JvmField val layoutScope: H1.p_2,
    @JvmField val onLayoutChanged: () -> Unit,
    @JvmField val viewModel: TransferSendViewModel,
    @JvmField val onBackClick: () -> Unit,
    @JvmField val onPlaylistClick: () -> Unit,
    @JvmField val onSelectFile: () -> Unit,
    @JvmField val onSendFile: () -> Unit,
    @JvmField val onRetry: () -> Unit
) : Lambda<Unit>(2), (a_2, Int) -> Unit {

    override fun invoke(composer: a_2, changed: Int) {
        // Skips the body through B() only when changed masked by 0xb is exactly 2 and i() holds;
        // changed = 2 gives 2 xor 2 = 0 and may skip, changed = 3 gives 1 and always runs.
        if (((changed and 0xb) xor 2) == 0 && composer.i()) {
            composer.B()
        } else {
            // Read before layoutScope.e() and the children, so the comparison at the end can tell
            // whether composing them altered it.
            val helpersHashCode = layoutScope.b
            layoutScope.e()
            composer.K(1781675130)
            val refsScope = layoutScope.d().`this$0`
            val iconRef = refsScope.c()
            val titleRef = refsScope.c()
            val actionRef = refsScope.c()
            val container = refsScope.c()
            val currentPage = (viewModel.pageState as O0_2).h()
            val pageState = viewModel.pageState
            // The guide icon is hidden on pages 4 and 5; every other page value shows it.
            val showGuideIcon = currentPage != 4 && (pageState as O0_2).h() != 5
            val modifier = G0.g_2.a_2.a
            val fillMaxSize = androidx.compose.foundation.layout.d_2.b
            composer.K(1997141535)
            // Built only when w() returns the empty marker; ConstrainedLayoutLambda captures
            // nothing, so one instance serves every pass.
            var rememberedValue = composer.w()
            val empty = a_2.a_3.a
            if (rememberedValue === empty) {
                rememberedValue = ConstrainedLayoutLambda
                composer.q(rememberedValue)
            }
            val containerConstraints = rememberedValue as (H1.e_2) -> Unit
            composer.E()
            val containerModifier = H1.p_2.b(fillMaxSize, container, containerConstraints)
            val measurePolicy = j0.g_2.d(G0.b_2.a_2.a, false)
            val compositeKeyHash = composer.l().hashCode()
            val localMap = composer.n()
            val materializedModifier = G0.f_2.a(containerModifier, composer)
            val constructor = g1.g_2.a_2.b_5
            // A null j() ends composition with NullPointerException before any node is set up.
            if (composer.j() == null) {
                coroutines.core.D_2.m()
                throw NullPointerException()
            }
            composer.A()
            if (composer.g()) {
                composer.u(constructor)
            } else {
                composer.o()
            }
            Cd.c_2.h(composer, g1.g_2.a_2.e, measurePolicy)
            Cd.c_2.h(composer, g1.g_2.a_2.d_4, localMap)
            val setCompositeKeyHash = g1.g_2.a_2.f
            // The key hash is written only on the g() path or when the stored value differs, so an
            // unchanged hash is not written again.
            if (composer.g() || composer.w() != compositeKeyHash) {
                composer.q(compositeKeyHash)
                composer.b(setCompositeKeyHash, compositeKeyHash)
            }
            Cd.c_2.h(composer, g1.g_2.a_2.c_4, materializedModifier)
            val guideModifier = androidx.compose.foundation.layout.c_2.e(
                modifier, 0.0f, B1.p_2.k(2131165597, composer), 0.0f, 0.0f, 13
            )
            // The guide is always drawn first; the page blocks below are drawn after it in the
            // same container.
            TransferSendGuideScreen.TransferSendGuide(
                guideModifier,
                onSelectFile,
                onSendFile,
                viewModel,
                composer,
                0
            )
            // Pages 4, 5, 6 and 7 each pick one overlay; any other value leaves only the guide.
            // Each check reads h() again.
            composer.K(1644058772)
            val pageStateImpl = pageState as O0_2
            if (pageStateImpl.h() == 4) {
                PairingPage(viewModel, composer, 0)
            }
            composer.E()
            composer.K(1644062952)
            if (pageStateImpl.h() == 5) {
                TransferProgressScreens.ProgressScreen(viewModel, onRetry, 0, composer, 0)
            }
            composer.E()
            composer.K(1644068565)
            if (pageStateImpl.h() == 6) {
                // The log and the analytics events below run on every pass through this branch
                // while page 6 is showing, not once per error.
                LogUtils.logValue(viewModel.errorType, "TransferSendGuide show error page, type=", "msg")
                // errorType values without a case, including 0 and 1, are reported as "unknown".
                val start2: String = when (viewModel.errorType) {
                    2 -> "camera_unavailable"
                    3 -> "analysis_error"
                    4 -> "invalid_link"
                    5 -> "connect_failed"
                    6 -> "empty_playlist"
                    else -> "unknown"
                }
                Analytics.logEvent(
                    "p2t_status_error",
                    d2.c_2.a(Tc.k_2("detail_type", start2))
                )
                // Only errorType 6 gets the empty-playlist page and its extra event; every other
                // error uses the shared content screen.
                if (viewModel.errorType == 6) {
                    composer.K(-572858873)
                    Analytics.logEvent("p2t_status_no_playlist", null)
                    emptyErrorPage(viewModel, composer, 0)
                    composer.E()
                } else {
                    composer.K(-572678670)
                    TransferSendScreen.Content(viewModel, composer, 0)
                    composer.E()
                }
            }
            composer.E()
            composer.K(1644098550)
            if (pageStateImpl.h() == 7) {
                TransferSendContent.SendContent(viewModel, composer, 0)
            }
            composer.E()
            composer.r()
            composer.K(1997205234)
            if (showGuideIcon) {
                val painter = l1.c_2.a(2131231250, composer, 0)
                val iconModifier = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.c(modifier, B1.p_2.k(2131165597, composer)),
                    B1.p_2.k(2131165597, composer)
                )
                composer.K(1997216666)
                var rememberedValue2 = composer.w()
                if (rememberedValue2 === empty) {
                    rememberedValue2 = GuideIconConstraints
                    composer.q(rememberedValue2)
                }
                val iconConstraints = rememberedValue2 as (H1.e_2) -> Unit
                composer.E()
                val constrainedIcon = H1.p_2.b(iconModifier, iconRef, iconConstraints)
                composer.K(1997221578)
                // The click lambda is rebuilt only when J() reports a different onBackClick;
                // otherwise the earlier one is reused.
                val backClick = onBackClick
                val backClickChanged = composer.J(backClick)
                var rememberedValue3 = composer.w()
                if (backClickChanged || rememberedValue3 === empty) {
                    rememberedValue3 = IconClickLambda(backClick)
                    composer.q(rememberedValue3)
                }
                val onIconClick = rememberedValue3 as () -> Unit
                composer.E()
                f0.U_2.a(
                    painter,
                    "",
                    androidx.compose.foundation.b_2.b(constrainedIcon, onIconClick, 15),
                    null,
                    null,
                    0.0f,
                    composer,
                    48,
                    120
                )
            }
            composer.E()
            val b: String = T9.e_2.r(2131821222, composer)
            val textColor = N0.J_2.c
            composer.K(665085742)
            val dimension = (composer.C(androidx.compose.ui.platform.d_2.b_5) as Context).resources
                .getDimension(2131166210)
            val localDensity = composer.C(h1.p0_2.h_3) as B1.d_2
            val density = localDensity.density
            // Text size is the pixel dimension divided by density times O0(); 42 px at density 3.0
            // with O0() of 1.0 gives 14.
            val textUnit = T9.e_2.p(4294967296L, dimension / (localDensity.O0() * density))
            composer.E()
            val fontWeight = t1.l_2.e
            val layoutTopHorizontally = androidx.compose.foundation.layout.c_2.e(
                modifier, B1.p_2.k(2131165395, composer), 0.0f, 0.0f, 0.0f, 14
            )
            composer.K(1997238885)
            // TitleConstraints takes both showGuideIcon and iconRef, so it is rebuilt when either
            // changes and the title follows the icon.
            val titleChanged = composer.c(showGuideIcon) or composer.J(iconRef)
            var rememberedValue4 = composer.w()
            if (titleChanged || rememberedValue4 === empty) {
                rememberedValue4 = TitleConstraints(showGuideIcon, iconRef)
                composer.q(rememberedValue4)
            }
            val titleConstraints = rememberedValue4 as (H1.e_2) -> Unit
            composer.E()
            r0.h_2.a(
                b,
                H1.p_2.b(layoutTopHorizontally, titleRef, titleConstraints),
                textColor,
                textUnit,
                fontWeight,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                196992,
                0,
                131024
            )
            composer.K(1997251485)
            // The playlist action icon appears only on pages 0 and 3.
            if (pageStateImpl.h() == 0 || pageStateImpl.h() == 3) {
                val a2 = l1.c_2.a(2131231343, composer, 0)
                val modifier2 = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.c(modifier, B1.p_2.k(2131165597, composer)),
                    B1.p_2.k(2131165597, composer)
                )
                composer.K(1997265398)
                var rememberedValue5 = composer.w()
                if (rememberedValue5 === empty) {
                    rememberedValue5 = StateIconConstraints
                    composer.q(rememberedValue5)
                }
                val actionConstraints = rememberedValue5 as (H1.e_2) -> Unit
                composer.E()
                val modifier3 = H1.p_2.b(modifier2, actionRef, actionConstraints)
                composer.K(1997271528)
                // Created once on the first pass and handed unchanged to the click modifier on
                // every later pass.
                var rememberedValue6 = composer.w()
                if (rememberedValue6 === empty) {
                    rememberedValue6 = h0.j_2()
                    composer.q(rememberedValue6)
                }
                val mutableInteractionSource = rememberedValue6 as h0.i_2
                composer.E()
                composer.K(1997274990)
                val actionClick = onPlaylistClick
                // Rebuilt only when onPlaylistClick changes, so the click modifier keeps the same
                // lambda otherwise.
                val actionClickChanged = composer.J(actionClick)
                var rememberedValue7 = composer.w()
                if (actionClickChanged || rememberedValue7 === empty) {
                    rememberedValue7 = ActionLambda(actionClick, 1)
                    composer.q(rememberedValue7)
                }
                val onActionClick = rememberedValue7 as () -> Unit
                composer.E()
                f0.U_2.a(
                    a2,
                    "",
                    androidx.compose.foundation.b_2.a(modifier3, mutableInteractionSource, onActionClick),
                    null,
                    null,
                    0.0f,
                    composer,
                    48,
                    120
                )
            }
            composer.E()
            composer.E()
            // The constraint helpers changed while composing, so the layout has to be refreshed.
            if (layoutScope.b != helpersHashCode) {
                onLayoutChanged()
            }
        }
    }
}
