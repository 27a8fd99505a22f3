package app.player.ui

import A.x_2
import Bc.m0_2
import L0.y_2
import N0.J_2
import androidx.compose.ui.focus.FocusTargetNode
import f0.U_2
import screens.ButtonsRestart
import compose.runtime.q0_2

/**
 * Column with an image, a 32 spacer, a title, a 12 spacer and a subtitle. successBtnRequester is
 * attached to the column, and backBtnRequester is set through its focus properties.
 */
fun showResultButtons(
    successBtnRequester: y_2,
    backBtnRequester: y_2,
    composer: androidx.compose.runtime.a_2,
    changed: Int
) {
    val restartGroup = composer.h(-1964658714)
    // The body is skipped when the masked changed flags equal 18 and the group allows skipping.
    if ((changed and 0x13) == 18 && restartGroup.i()) {
        restartGroup.B()
    } else {
        val modifier = G0.g_2.a_2.a
        val focusedModifier = androidx.compose.ui.focus.c_2.a(
            androidx.compose.foundation.layout.d_2.b, successBtnRequester
        )
        // The focus-properties lambda is stored on first composition and reused afterwards, so it
        // keeps the first backBtnRequester.
        restartGroup.K(558092021)
        var focusAction = restartGroup.w()
        if (focusAction == androidx.compose.runtime.a_2.a_3.a) {
            focusAction = PlayerUiCallback(backBtnRequester, 0)
            restartGroup.q(focusAction)
        }
        @Suppress("UNCHECKED_CAST")
        val focusProperties = focusAction as (L0.q_2) -> Unit
        restartGroup.S(false)
        val columnModifier = androidx.compose.ui.focus.b_2.a(focusedModifier, focusProperties)
            .s(FocusTargetNode.FocusTargetElement.a)
        val measurePolicy = j0.k_2.a(j0.c_2.c, G0.b_2.a_2.m, restartGroup, 54)
        val hashCode = restartGroup.S.hashCode()
        val localMap: q0_2 = restartGroup.M()
        val materialized = G0.f_2.a(columnModifier, restartGroup)
        val constructor = g1.g_2.a_2.b_5
        restartGroup.A()
        // While inserting, a new node is created with constructor, and otherwise the existing node
        // is reused.
        if (restartGroup.R) {
            restartGroup.u(constructor)
        } else {
            restartGroup.o()
        }
        Cd.c_2.h(restartGroup, g1.g_2.a_2.e, measurePolicy)
        Cd.c_2.h(restartGroup, g1.g_2.a_2.d_4, localMap)
        val setCompositeKeyHash = g1.g_2.a_2.f
        // The composite key hash is written only on insert or when the stored value differs.
        if (restartGroup.R || restartGroup.w() != hashCode) {
            m0_2.b(hashCode, restartGroup, hashCode, setCompositeKeyHash)
        }
        Cd.c_2.h(restartGroup, g1.g_2.a_2.c_4, materialized)
        U_2.a(
            l1.c_2.a(2131230924, restartGroup, 0), "",
            androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.f(modifier, 158), 118),
            null, null, 0.0f, restartGroup, 432, 120
        )
        x_2.e(androidx.compose.foundation.layout.d_2.c(modifier, 32), restartGroup)
        r0.h_2.a(
            T9.e_2.r(2131821205, restartGroup), null, J_2.c, T9.e_2.l(16), t1.l_2.e, 0L, A1.h_2(3), 0L, 0, false, 0,
            0, null, restartGroup, 200064, 0, 130514
        )
        x_2.e(androidx.compose.foundation.layout.d_2.c(modifier, 12), restartGroup)
        r0.h_2.a(
            T9.e_2.r(2131821204, restartGroup), null, l1.a_2.a(2131099719, restartGroup), T9.e_2.l(12), t1.l_2.c, 0L,
            null, 0L, 0, false, 0, 0, null, restartGroup, 199680, 0, 131026
        )
        restartGroup.S(true)
    }
    // The restart scope re-runs this function through ButtonsRestart with the same arguments.
    val scope = restartGroup.U()
    if (scope != null) {
        scope.d = ButtonsRestart(successBtnRequester, changed, 1, backBtnRequester)
    }
}
