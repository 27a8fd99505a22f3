package app.transfer.send

import android.content.Context
import app.toast.ShowToastJob
import app.toast.ToastHostState
import compose.runtime.Q0_2

@Zc.e_2(
    c = "com.example.player.iptv.transfer.ui.send.EmptyErrorPageKt\$EmptyErrorPage\$1\$1\$1",
    f = "EmptyErrorPage.kt",
    l = [],
    m = "invokeSuspend"
)
/**
 * Posts one message from resources to toastHostState, first cancelling any toast job still
 * running.
 */
class EmptyErrorStateCoroutine(
    @JvmField val toastHostState: ToastHostState,
    @JvmField val context: Context,
    completion: Xc.e_2<in EmptyErrorStateCoroutine>?
) : Zc.i_2(2, completion as Xc.e_2<Any?>?), (Any?, Any?) -> Any? {

    // Scope the block runs in, handed over by create.
    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Xc.e_2<*>): Xc.e_2<Unit> {
        val coroutine = EmptyErrorStateCoroutine(
            toastHostState,
            context,
            completion as Xc.e_2<in EmptyErrorStateCoroutine>
        )
        // invokeSuspend casts scope to sd.z_2, so an instance run without going through create
        // fails there.
        coroutine.scope = value
        return coroutine as Xc.e_2<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as sd.z_2, p2 as Xc.e_2<*>) as EmptyErrorStateCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        Tc.n_2.b(result)
        val coroutineScope = scope as sd.z_2
        val string = context.getString(2131821154)
        val hostState = toastHostState
        // Cancel the toast still showing before the new message is posted.
        val previousJob = hostState.job
        if (previousJob != null) {
            previousJob.b(null)
        }
        (hostState.messageState as Q0_2<String>).value = string
        // Kept in hostState.job so the next message finds and cancels it.
        hostState.job = sd.e_2.b(coroutineScope, null, ShowToastJob(hostState, string, null), 3)
        return Unit
    }
}
