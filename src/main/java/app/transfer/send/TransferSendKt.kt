package app.transfer.send

import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.a_2
import app.toast.ActionButton
import app.toast.ToastHost
import app.toast.ToastHostState
import lambdas.ViewModelAction
import compose.runtime.j0_2
import app.transfer.viewmodel.TransferSendViewModel

/**
 * Error page shown for errorType 6: illustration, message text, two buttons and a toast host at
 * the bottom.
 */
fun emptyErrorPage(
    transferSendViewModel: TransferSendViewModel,
    composer: a_2,
    changed: Int
) {
    val it = composer.h(-635128480)
    // changed gets bit 4 when y() reports a new viewModel, else bit 2; with changed = 0 an
    // unchanged model gives 2 and 3 = 2 and may skip, a new one gives 4 and 3 = 0 and runs.
    if (((changed or (if (it.y(transferSendViewModel)) 4 else 2)) and 3) == 2 && it.i()) {
        it.B()
    } else {
        it.K(-1174872493)
        var rememberedValue = it.w()
        val empty = a_2.a_3.a
        if (rememberedValue === empty) {
            // Starts false, so no message is posted on the first pass.
            rememberedValue = androidx.compose.runtime.l_2.d(false)
            it.q(rememberedValue)
        }
        val visibleState = rememberedValue as j0_2<Boolean>
        it.S(false)
        val localContext = androidx.compose.ui.platform.d_2.b_5
        val context = it.C(localContext) as Context
        it.K(-151800064)
        it.K(-1404831596)
        var rememberedValue2 = it.w()
        if (rememberedValue2 === empty) {
            rememberedValue2 = ToastHostState()
            it.q(rememberedValue2)
        }
        val toastHostState = rememberedValue2 as ToastHostState
        it.S(false)
        it.S(false)
        var rememberedValue3 = it.w()
        if (rememberedValue3 === empty) {
            rememberedValue3 = compose.runtime.L_2.d(it)
            it.q(rememberedValue3)
        }
        val coroutineScope = rememberedValue3 as sd.z_2
        val visible: Boolean = visibleState.value
        it.K(-1174866348)
        // The effect block is rebuilt whenever the scope, the toast state or the context changes,
        // so it never holds stale ones.
        val changedEffect = it.y(coroutineScope) or it.J(toastHostState) or it.y(context)
        var rememberedValue4 = it.w()
        if (changedEffect || rememberedValue4 === empty) {
            val effect = EmptyErrorVisibilityCoroutine(coroutineScope, visibleState, toastHostState, context, null)
            it.q(effect)
            rememberedValue4 = effect
        }
        val effectBlock = rememberedValue4 as (Any?, Any?) -> Any?
        it.S(false)
        // visible is passed with effectBlock, tying the block to the current flag value.
        compose.runtime.L_2.b(it, effectBlock, visible)
        val packedValue = l1.c_2.a(2131230924, it, 0).d()
        // packedValue holds width Float bits in the upper 32 bits and height in the lower; 320 by
        // 180 gives 1.7777778.
        val widthBits = (packedValue shr 32).toInt()
        val heightBits = (packedValue and 0xffffffffL).toInt()
        // Aspect ratio of the illustration, 16:9 when its size is unknown.
        val ratio: Float =
            if (Float.fromBits(widthBits) > 0.0f && Float.fromBits(heightBits) > 0.0f) {
                Float.fromBits(widthBits) / Float.fromBits(heightBits)
            } else {
                1.7777778f
            }
        val modifier = G0.g_2.a_2.a
        val fillMaxSize = androidx.compose.foundation.layout.d_2.b
        val maybeCache = j0.g_2.d(G0.b_2.a_2.a, false)
        // Read before the node is set up and compared at the setter below, so an unchanged hash is
        // not written again.
        val hashCode = it.S.hashCode()
        val currentCompositionLocalMap = it.M()
        val boxModifier = G0.f_2.a(fillMaxSize, it)
        val constructor = g1.g_2.a_2.b_5
        it.A()
        if (it.R) {
            it.u(constructor)
        } else {
            it.o()
        }
        val setMeasurePolicy = g1.g_2.a_2.e
        Cd.c_2.h(it, setMeasurePolicy, maybeCache)
        val setCompositionLocalMap = g1.g_2.a_2.d_4
        Cd.c_2.h(it, setCompositionLocalMap, currentCompositionLocalMap)
        val setCompositeKeyHash = g1.g_2.a_2.f
        if (it.R || it.w() != hashCode) {
            Bc.m0_2.b(hashCode, it, hashCode, setCompositeKeyHash)
        }
        val setModifier = g1.g_2.a_2.c_4
        Cd.c_2.h(it, setModifier, boxModifier)
        val backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxSize, B0.d_2.d(4279572000L), N0.e0_2.a)
        val columnPolicy = j0.k_2.a(j0.c_2.c, G0.b_2.a_2.m, it, 54)
        val hashCode2 = it.S.hashCode()
        val currentCompositionLocalMap2 = it.M()
        val columnModifier = G0.f_2.a(backgroundModifier, it)
        it.A()
        if (it.R) {
            it.u(constructor)
        } else {
            it.o()
        }
        Cd.c_2.h(it, setMeasurePolicy, columnPolicy)
        Cd.c_2.h(it, setCompositionLocalMap, currentCompositionLocalMap2)
        if (it.R || it.w() != hashCode2) {
            Bc.m0_2.b(hashCode2, it, hashCode2, setCompositeKeyHash)
        }
        Cd.c_2.h(it, setModifier, columnModifier)
        f0.U_2.a(
            l1.c_2.a(2131230924, it, 0),
            null,
            androidx.compose.foundation.layout.a_2.a(
                androidx.compose.foundation.layout.d_2.c(modifier, B1.p_2.k(2131165760, it)),
                ratio
            ).s(HorizontalAlignElement()),
            null,
            null,
            0.0f,
            it,
            48,
            120
        )
        A.x_2.e(androidx.compose.foundation.layout.d_2.c(modifier, B1.p_2.k(2131165551, it)), it)
        val string: String = T9.e_2.r(2131821183, it)
        val textColor = l1.a_2.a(2131099719, it)
        it.K(665085742)
        val dimension = (it.C(localContext) as Context).resources.getDimension(2131166204)
        val localDensity = it.C(h1.p0_2.h_3) as B1.d_2
        val density = localDensity.density
        val textUnit = T9.e_2.p(4294967296L, dimension / (localDensity.O0() * density))
        it.S(false)
        val fontWeight = t1.l_2.c
        r0.h_2.a(
            string,
            androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
                B1.p_2.k(2131165597, it),
                0.0f,
                2
            ),
            textColor,
            textUnit,
            fontWeight,
            0L,
            A1.h_2(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            it,
            196608,
            0,
            130512
        )
        A.x_2.e(androidx.compose.foundation.layout.d_2.c(modifier, B1.p_2.k(2131165688, it)), it)
        val primaryModifier = androidx.compose.foundation.layout.d_2.c(
            androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.d_2.b(modifier, 1.0f).s(HorizontalAlignElement()),
                B1.p_2.k(2131165597, it),
                0.0f,
                2
            ),
            B1.p_2.k(2131165691, it)
        )
        it.K(-654061515)
        val viewModelChanged = it.y(transferSendViewModel)
        var rememberedValue5 = it.w()
        if (viewModelChanged || rememberedValue5 === empty) {
            // Rebuilt only when y() reports a different view model.
            rememberedValue5 = ViewModelAction(transferSendViewModel, 1)
            it.q(rememberedValue5)
        }
        val onPrimaryClick = rememberedValue5 as () -> Unit
        it.S(false)
        val clickablePrimary = androidx.compose.foundation.b_2.b(primaryModifier, onPrimaryClick, 15)
        val primaryText: String = T9.e_2.r(2131820582, it)
        val primaryTextColor = B0.d_2.d(4293965083L)
        val primaryBackground = B0.d_2.d(4293965083L)
        val sharedColor = N0.J_2.f
        ActionButton(
            clickablePrimary,
            2131231301,
            primaryText,
            2131166204,
            primaryTextColor,
            primaryBackground,
            sharedColor,
            2131165507,
            2131165507,
            0,
            2131165372,
            2131165417,
            2131165439,
            false,
            0,
            it,
            1794048,
            0,
            50176
        )
        A.x_2.e(androidx.compose.foundation.layout.d_2.c(modifier, B1.p_2.k(2131165417, it)), it)
        val secondaryModifier = androidx.compose.foundation.layout.c_2.c(
            androidx.compose.foundation.layout.d_2.c(
                androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
                B1.p_2.k(2131165691, it)
            ),
            B1.p_2.k(2131165597, it),
            0.0f,
            2
        )
        it.K(-654022569)
        var rememberedValue6 = it.w()
        if (rememberedValue6 === empty) {
            // Built once: visibleState is the same remembered instance on every pass, so it never
            // needs rebuilding.
            rememberedValue6 = StateToggleLambda(visibleState, 0)
            it.q(rememberedValue6)
        }
        val onSecondaryClick = rememberedValue6 as () -> Unit
        it.S(false)
        ActionButton(
            androidx.compose.foundation.b_2.b(secondaryModifier, onSecondaryClick, 15),
            null,
            T9.e_2.r(2131821223, it),
            2131166204,
            l1.a_2.a(2131099724, it),
            l1.a_2.a(2131099713, it),
            sharedColor,
            2131165507,
            2131165507,
            0,
            2131165372,
            2131165417,
            2131165439,
            false,
            0,
            it,
            1572864,
            0,
            50178
        )
        it.S(true)
        ToastHost(
            toastHostState,
            androidx.compose.foundation.layout.c_2.e(modifier, 0.0f, 0.0f, 0.0f, B1.p_2.k(2131165747, it), 7),
            it,
            0
        )
        it.S(true)
    }
    // When U() returns a scope, it gets a RestartLambda holding the same view model and changed
    // bits.
    val restartScope = it.U()
    if (restartScope != null) {
        restartScope.d = RestartLambda(transferSendViewModel, changed, 0)
    }
}
