package app.transfer.send

import android.content.Context
import app.toast.ToastHostState
import compose.runtime.j0_2

@Zc.e_2(
    c = "com.example.player.iptv.transfer.ui.send.EmptyErrorPageKt\$EmptyErrorPage\$1\$1",
    f = "EmptyErrorPage.kt",
    l = [],
    m = "invokeSuspend"
)
/**
 * Block passed with visible in emptyErrorPage. It acts only while visibleState is true, then
 * resets it, so each true value posts one message.
 */
class EmptyErrorVisibilityCoroutine(
    @JvmField val coroutineScope: sd.z_2,
    @JvmField val visibleState: j0_2<Boolean>,
    @JvmField val toastHostState: ToastHostState,
    @JvmField val context: Context,
    completion: Xc.e_2<in EmptyErrorVisibilityCoroutine>?
) : Zc.i_2(2, completion as Xc.e_2<Any?>?), (Any?, Any?) -> Any? {

    /**
     * value is ignored; the new instance copies the captured fields and takes only the completion.
     */
    override fun create(value: Any?, completion: Xc.e_2<*>): Xc.e_2<Unit> {
        return EmptyErrorVisibilityCoroutine(
            coroutineScope,
            visibleState,
            toastHostState,
            context,
            completion as Xc.e_2<in EmptyErrorVisibilityCoroutine>
        ) as Xc.e_2<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as sd.z_2, p2 as Xc.e_2<*>) as EmptyErrorVisibilityCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        Tc.n_2.b(result)
        if (visibleState.value) {
            val showMessage = EmptyErrorStateCoroutine(toastHostState, context, null)
            sd.e_2.b(coroutineScope, null, showMessage, 3)
            // Cleared after the launch so a later true value triggers another message.
            visibleState.value = false
        }
        return Unit
    }
}
