package app.transfer.send

import android.content.Context
import app.toast.ShowToastJob
import app.toast.ToastHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Posts one message from resources to toastHostState, first cancelling any toast job still
 * running.
 */
class EmptyErrorStateCoroutine(
    @JvmField val toastHostState: ToastHostState,
    @JvmField val context: Context
) {

    /** Runs in the scope the caller launched it in. */
    operator fun invoke(coroutineScope: CoroutineScope) {
        val string = context.getString(2131821154)
        val hostState = toastHostState
        // Cancel the toast still showing before the new message is posted.
        val previousJob = hostState.job
        if (previousJob != null) {
            previousJob.cancel(null)
        }
        hostState.message.value = string
        // Kept in hostState.job so the next message finds and cancels it.
        hostState.job = coroutineScope.launch { ShowToastJob(hostState, string) }
    }
}
