/*
 * Posts one toast when the visibility flag is set, then clears the flag.
 */
package app.transfer.send

import android.content.Context
import androidx.compose.runtime.MutableState
import app.toast.ToastHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EmptyErrorVisibilityCoroutine(
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val visibleState: MutableState<Boolean>,
    @JvmField val toastHostState: ToastHostState,
    @JvmField val context: Context
) {

    suspend operator fun invoke() {
        if (visibleState.value) {
            // The toast runs in the given outer scope, so clearing the flag and restarting the
            // caller's keyed effect does not cancel it.
            coroutineScope.launch { EmptyErrorStateCoroutine(toastHostState, context)(this) }
            visibleState.value = false
        }
    }
}
