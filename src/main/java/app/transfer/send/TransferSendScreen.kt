package app.transfer.send

import T9.VodTextFormatter
import app.toast.CardButton
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.adbanner.DeferredAction
import app.callbacks.FunctionHelper
import e6.TextUtils
import app.transfer.viewmodel.TransferSendViewModel

/**
 * Connection-error screen: an image, an error title, a message, and a card button whose click is a
 * DeferredAction on the view model.
 */
object TransferSendScreen {
    @JvmStatic
    fun Content(transferSendViewModel: TransferSendViewModel, composer: androidx.compose.runtime.a_2, changed: Int) {
        val restartComposer = composer.h(-1685433698)
        // Skips only when the low two bits come out as 2 and the composer allows skipping. The 4
        // from y() is masked off by "and 3". Example: changed = 0 with an unchanged view model
        // gives (0 or 2) and 3 = 2, so it skips. With a changed view model it gives 0, so it
        // recomposes.
        if (((changed or (if (restartComposer.y(transferSendViewModel)) 4 else 2)) and 3) == 2 && restartComposer.i()) {
            restartComposer.B()
        } else {
            val modifier = G0.g_2.a_2.a
            val background = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.d_2.b,
                B0.d_2.d(4279572000L), N0.e0_2.a
            )
            val columnMeasurePolicy = j0.k_2.a(j0.c_2.c, G0.b_2.a_2.m, restartComposer, 54)
            val compositeKeyHash = restartComposer.S.hashCode()
            val localMap = restartComposer.M()
            val materialized = G0.f_2.a(background, restartComposer)
            val nodeConstructor = g1.g_2.a_2.b_5
            restartComposer.A()
            // R chooses between creating the column node with nodeConstructor and reusing the
            // current one.
            if (restartComposer.R) {
                restartComposer.u(nodeConstructor)
            } else {
                restartComposer.o()
            }
            Cd.c_2.h(restartComposer, g1.g_2.a_2.e, columnMeasurePolicy)
            Cd.c_2.h(restartComposer, g1.g_2.a_2.d_4, localMap)
            val setCompositeKeyHash = g1.g_2.a_2.f
            // The key hash is applied only on first insert or when the stored value differs. This
            // avoids rewriting it on every pass.
            if (restartComposer.R || restartComposer.w() != compositeKeyHash) {
                FunctionHelper.composeKeyed(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
            }
            Cd.c_2.h(restartComposer, g1.g_2.a_2.c_4, materialized)
            f0.U_2.a(
                l1.c_2.a(2131231798, restartComposer, 0), null,
                androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.c(modifier, B1.p_2.k(2131165726, restartComposer)),
                    B1.p_2.k(2131165770, restartComposer)
                ).s(HorizontalAlignElement()), null, null,
                0.0f, restartComposer, 48, 120
            )
            A.x_2.e(androidx.compose.foundation.layout.d_2.c(modifier, B1.p_2.k(2131165496, restartComposer)), restartComposer)
            val errorColor = N0.J_2.c
            val errorSize = TextUtils.textSize(2131166206, restartComposer)
            val fontWeight = t1.l_2.c
            r0.h_2.a(
                "Connecting error...",
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
                    B1.p_2.k(2131165573, restartComposer), 0.0f, 2
                ), errorColor, errorSize, fontWeight, 0L, A1.h_2(3), 0L, 0, false, 0, 0, null, restartComposer,
                196998, 0, 130512
            )
            A.x_2.e(androidx.compose.foundation.layout.d_2.c(modifier, B1.p_2.k(2131165395, restartComposer)), restartComposer)
            val message = VodTextFormatter.getString(2131821220, restartComposer)
            val messageColor = l1.a_2.a(2131099719, restartComposer)
            val messageSize = TextUtils.textSize(2131166204, restartComposer)
            r0.h_2.a(
                message,
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
                    B1.p_2.k(2131165573, restartComposer), 0.0f, 2
                ), messageColor, messageSize, fontWeight, 0L, A1.h_2(3), 0L, 0, false, 0, 0, null, restartComposer,
                196608, 0, 130512
            )
            A.x_2.e(androidx.compose.foundation.layout.d_2.c(modifier, B1.p_2.k(2131165597, restartComposer)), restartComposer)
            val cardModifier = androidx.compose.foundation.layout.d_2.j(modifier)
            restartComposer.K(-1149491977)
            val viewModelChanged = restartComposer.y(transferSendViewModel)
            var onCardClick = restartComposer.w()
            // The click lambda is remembered. It is rebuilt only when the view model changes or
            // the slot is still empty, so the card keeps the same callback across passes.
            if (viewModelChanged || onCardClick === androidx.compose.runtime.a_2.a_3.a) {
                onCardClick = DeferredAction(transferSendViewModel, 1)
                restartComposer.q(onCardClick)
            }
            val cardClickAction = onCardClick as () -> Unit
            restartComposer.S(false)
            CardButton.Content(
                androidx.compose.foundation.b_2.b(cardModifier, cardClickAction, 15), null,
                VodTextFormatter.getString(2131821309, restartComposer), 2131166206,
                B0.d_2.d(4293965083L), B0.d_2.d(4293965083L), N0.J_2.f, 0, 0, 0, 2131165372, 0, 0, true, 2131165720,
                restartComposer, 1794048, 24576, 14082
            )
            restartComposer.S(true)
        }
        // Registers a restart callback, so this screen can recompose on its own with the same view
        // model.
        val scope = restartComposer.U()
        if (scope != null) {
            scope.d = TransferSendLambda(transferSendViewModel, changed)
        }
    }
}
