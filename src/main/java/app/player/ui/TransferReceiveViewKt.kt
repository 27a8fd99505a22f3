package app.player.ui

import Bc.m0_2
import Tc.A_2
import player.compose.S_2
import player.compose.x_2
import f0.U_2
import compose.runtime.L_2
import compose.runtime.Q0_2
import viewmodel.TransferReceiveViewModel

/**
 * Receive-progress screen; the remembered animatable starts at 0f, and its value is clamped to
 * 0..100 and passed on as an Int.
 */
fun showTransferProgress(
    transferReceiveViewModel: TransferReceiveViewModel,
    modifier: G0.g_2.a_2,
    durationMillis: Int,
    composer: androidx.compose.runtime.a_2,
    changed: Int
) {
    var modifier = modifier
    var durationMillis = durationMillis
    val composerImpl = composer.h(-201957052)
    // Bit 4 marks the view model as changed and 2 as unchanged; 0x1b0 fixes the modifier and
    // duration slots, since both are overwritten below.
    val dirty = (if (composerImpl.y(transferReceiveViewModel)) 4 else 2) or changed or 0x1b0
    // Skips recomposition when nothing changed and skipping is allowed.
    if ((dirty and 0x93) != 146 || !composerImpl.i()) {
        // Defaults are applied on every run, and the restart at the end captures these values
        // rather than the caller's.
        modifier = G0.g_2.a_2.a
        durationMillis = 3000
        val max = Math.max(3000, 3000)
        composerImpl.K(1155927562)
        // The animatable is remembered in this slot, so recomposition keeps the same instance and
        // progress does not reset to 0.
        var cached = composerImpl.w()
        val empty = androidx.compose.runtime.a_2.a_3.a
        cached = if (cached == empty) {
            val floatConverter = d0.e_2.a
            val created = d0.d_2<Float>(0f, 0.01f)
            composerImpl.q(created)
            created
        } else {
            cached
        }
        val animatable = cached as d0.d_2<Float>
        composerImpl.S(false)
        val key = A_2.a
        composerImpl.K(1155929507)
        // The cached block is rebuilt only when the animatable instance or max changes; otherwise
        // the stored one is reused.
        val invalid = composerImpl.y(animatable) or composerImpl.e(max)
        var cachedEffect = composerImpl.w()
        cachedEffect = if (invalid || cachedEffect == empty) {
            val created = ReceivingProgressAnimation(animatable, max, null)
            composerImpl.q(created)
            created
        } else {
            cachedEffect
        }
        val effect = cachedEffect as gd.p_2<Any?, Any?, Any?>
        composerImpl.S(false)
        L_2.b(composerImpl, effect, key)
        TransferProgressContent(
            transferReceiveViewModel,
            id.a_2.b(md.e_2.c(((animatable.a.b as Q0_2<*>).getValue() as Number).toFloat(), 0f, 100f)),
            modifier,
            composerImpl,
            (dirty and 0xe) or 0x180
        )
    } else {
        composerImpl.B()
    }
    // With no restart scope there is nothing to re-run, so no restart block is registered.
    val scope = composerImpl.U() ?: return
    scope.d = TransferProgressRestart(transferReceiveViewModel, modifier, durationMillis, changed)
}

/**
 * Draws a rotating image inside a fixed ring, the percent label, a title and a hint, stacked in a
 * column.
 */
fun TransferProgressContent(
    transferReceiveViewModel: TransferReceiveViewModel,
    progress: Int,
    modifier: G0.g_2,
    composer: androidx.compose.runtime.a_2,
    changed: Int
) {
    val composerImpl = composer.h(-886639655)
    // Each slot is queried only when the caller left its bits unset: 4/2 for the view model, 32/16
    // for progress, 256/128 for the modifier.
    val withViewModel = if ((changed and 6) == 0) {
        val changedViewModel = composerImpl.y(transferReceiveViewModel)
        changed or if (changedViewModel) 4 else 2
    } else {
        changed
    }
    val withProgress = if ((changed and 0x30) == 0) {
        val changedProgress = composerImpl.e(progress)
        withViewModel or if (changedProgress) 32 else 16
    } else {
        withViewModel
    }
    val dirty = if ((changed and 0x180) == 0) {
        val changedModifier = composerImpl.J(modifier)
        withProgress or if (changedModifier) 256 else 128
    } else {
        withProgress
    }
    if ((dirty and 0x93) != 146 || !composerImpl.i()) {
        // Clamped to 0..99, so the label never shows 100 here, e.g. 100 shows 99 and -5 shows 0.
        val percent = md.e_2.d(progress, 0, 99)
        val percentKey: Int = percent
        composerImpl.K(1220038448)
        // Keyed by the clamped percent, so the text block is recreated for each new percent value
        // or view model.
        val invalid = composerImpl.e(percent) or composerImpl.y(transferReceiveViewModel)
        var cached = composerImpl.w()
        cached = if (invalid || cached == androidx.compose.runtime.a_2.a_3.a) {
            val created = ProgressTextContent(percent, transferReceiveViewModel, null)
            composerImpl.q(created)
            created
        } else {
            cached
        }
        val effect = cached as gd.p_2<Any?, Any?, Any?>
        composerImpl.S(false)
        L_2.b(composerImpl, effect, percentKey)
        // Rotation for the inner image, using a 1600 ms spec in Restart repeat mode.
        val rotation = d0.L_2.a(
            d0.L_2.b("ring-rotation", composerImpl),
            360f,
            B1.n_2.g(B1.n_2.p(1600, x_2.c, 2), S_2.Restart),
            "rotate",
            composerImpl
        )
        val columnModifier = modifier.s(androidx.compose.foundation.layout.d_2.b)
        val columnPolicy = j0.k_2.a(j0.c_2.c, G0.b_2.a_2.m, composerImpl, 54)
        val compositeKey = java.lang.Long.hashCode(composerImpl.S)
        val localMap = composerImpl.M()
        val materialized = G0.f_2.a(columnModifier, composerImpl)
        val nodeFactory = g1.g_2.a_2.b_5
        composerImpl.A()
        // A new node is created while inserting; otherwise the existing node is reused.
        if (composerImpl.R) {
            composerImpl.u(nodeFactory)
        } else {
            composerImpl.o()
        }
        val setMeasurePolicy = g1.g_2.a_2.e
        Cd.c_2.h(composerImpl, setMeasurePolicy, columnPolicy)
        val setLocalMap = g1.g_2.a_2.d_4
        Cd.c_2.h(composerImpl, setLocalMap, localMap)
        val setCompositeKey = g1.g_2.a_2.f
        // The composite key is written only on insert or when it differs from the stored one.
        if (composerImpl.R || composerImpl.w() != compositeKey) {
            m0_2.b(compositeKey, composerImpl, compositeKey, setCompositeKey)
        }
        val setModifier = g1.g_2.a_2.c_4
        Cd.c_2.h(composerImpl, setModifier, materialized)
        val base = G0.g_2.a_2.a
        // Shared by the box and the outer image; the rotating inner image is smaller at 160.
        val ringSize = 220f
        val boxModifier = androidx.compose.foundation.layout.d_2.d(base, ringSize)
        val boxPolicy = j0.g_2.d(G0.b_2.a_2.e, false)
        val boxKey = java.lang.Long.hashCode(composerImpl.S)
        val boxLocalMap = composerImpl.M()
        val boxMaterialized = G0.f_2.a(boxModifier, composerImpl)
        composerImpl.A()
        if (composerImpl.R) {
            composerImpl.u(nodeFactory)
        } else {
            composerImpl.o()
        }
        Cd.c_2.h(composerImpl, setMeasurePolicy, boxPolicy)
        Cd.c_2.h(composerImpl, setLocalMap, boxLocalMap)
        if (composerImpl.R || composerImpl.w() != boxKey) {
            m0_2.b(boxKey, composerImpl, boxKey, setCompositeKey)
        }
        Cd.c_2.h(composerImpl, setModifier, boxMaterialized)
        U_2.a(
            l1.c_2.a(2131231792, composerImpl, 0),
            null,
            androidx.compose.ui.graphics.a_2.c(
                androidx.compose.foundation.layout.d_2.d(base, 160f),
                0f,
                (rotation.getValue() as Number).toFloat(),
                null,
                524031
            ),
            null,
            null,
            0f,
            composerImpl,
            48,
            120
        )
        U_2.a(l1.c_2.a(2131231790, composerImpl, 0), null, androidx.compose.foundation.layout.d_2.d(base, ringSize), null, null, 0f, composerImpl, 432, 120)
        val percentText = L3.a_2.b(percent, "%")
        val typographyLocal = r0.m_2.a_5
        val typography = composerImpl.C(typographyLocal) as r0.l_2
        val fontWeight = t1.l_2.d
        val percentSize = T9.e_2.l(50)
        val percentColor = B0.d_2.d(4279138303L)
        r0.h_2.a(percentText, null, percentColor, percentSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, typography.h, composerImpl, 200064, 0, 65490)
        // Closes the box, so the spacers and texts below belong to the column.
        composerImpl.S(true)
        A.x_2.e(androidx.compose.foundation.layout.d_2.c(base, 32f), composerImpl)
        val title = T9.e_2.r(2131821208, composerImpl)
        val titleTypography = composerImpl.C(typographyLocal) as r0.l_2
        val titleColor = B0.d_2.d(4279399935L)
        val titleSize = T9.e_2.l(16)
        r0.h_2.a(title, null, titleColor, titleSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, titleTypography.h, composerImpl, 200064, 0, 65490)
        A.x_2.e(androidx.compose.foundation.layout.d_2.c(base, 12f), composerImpl)
        val hint = T9.e_2.r(2131821243, composerImpl)
        val hintTypography = composerImpl.C(typographyLocal) as r0.l_2
        val hintColor = l1.a_2.a(2131099719, composerImpl)
        val hintSize = T9.e_2.l(12)
        r0.h_2.a(hint, null, hintColor, hintSize, t1.l_2.c, 0L, null, 0L, 0, false, 0, 0, hintTypography.k, composerImpl, 199680, 0, 65490)
        // Closes the column opened above.
        composerImpl.S(true)
    } else {
        composerImpl.B()
    }
    val scope = composerImpl.U() ?: return
    scope.d = ReceivingProgressFinished(transferReceiveViewModel, progress, modifier, changed)
}
