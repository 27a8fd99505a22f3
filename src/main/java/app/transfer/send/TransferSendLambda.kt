/*
 * Packs two unrelated callbacks into one class: each constructor fixes kind and stores its
 * argument as target, and invoke casts target back to the type that kind implies.
 */
package app.transfer.send

import app.transfer.viewmodel.TransferSendViewModel
import qe.PlaySession
import qe.PlayStateListener
import compose.runtime.a1_2

/**
 * Shared two-argument callback: kind 0 restarts [TransferSendScreen.Content],
 * kind 1 clears the session listener and forwards the value to the cast implementation.
 */
class TransferSendLambda : (Any?, Any?) -> Unit {
    val kind: Int
    val target: Any

    constructor(transferSendViewModel: TransferSendViewModel, changed: Int) {
        kind = 0
        target = transferSendViewModel
    }

    constructor(playStateListener: PlayStateListener) {
        kind = 1
        target = playStateListener
    }

    override fun invoke(o: Any?, o1: Any?) {
        // Any kind other than 0 takes the listener branch; the casts throw ClassCastException if
        // the arguments are not of the expected types.
        when (kind) {
            0 -> {
                val composer = o as androidx.compose.runtime.a_2
                o1 as Int
                val changed = a1_2.b(1)
                TransferSendScreen.Content(target as TransferSendViewModel, composer, changed)
            }
            else -> {
                val playSession = o as PlaySession
                val playStateListener = target as PlayStateListener
                // The listener is detached from the session before the value is passed on.
                playSession.listener = null
                playStateListener.castImpl.handle(o1)
            }
        }
    }
}
