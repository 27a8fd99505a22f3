/*
 * Runs one small action on target, chosen by kind. The actions are: fetch the fragment-scoped
 * NativeAdViewModel2, trigger back handling in the transfer send screen, log a finish click and
 * set the transfer status to 8, poll a channel without suspending, open the URL manager, wake the
 * recomposer's frame-clock awaiter, or enqueue a remote command string. target is cast to a
 * different type in each branch, so the kind and target must match.
 */
package app.adbanner

import app.ads.NativeAdViewModel2
import analytics.Analytics
import app.ui.callback2.HomeActivityCallback
import app.http2.RemoteController
import app.runtime.Recomposer
import app.transfer.viewmodel.TransferSendViewModel
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelExtras
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.quanorel.player.iptv.transfer.ui.TransferSendActivity
import com.quanorel.player.iptv.ui.page.HomeActivity
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.ReceiveChannel
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Reflection

internal class SafeInvokeTask(
    private val target: Any,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        var obj: Any? = null
        when (this.kind) {
            0 -> {
                // The provider uses the fragment's own store, factory and extras, so repeated
                // calls during the fragment's life return the instance stored for this class.
                val host = this.target as Fragment
                val viewModelStore: ViewModelStore = host.viewModelStore
                val factory: ViewModelProvider.Factory = host.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras: ViewModelExtras =
                    host.defaultViewModelCreationExtras
                val provider =
                    ViewModelProvider(
                        viewModelStore,
                        factory,
                        defaultViewModelCreationExtras
                    )
                val classReference =
                    Reflection.getOrCreateKotlinClass(NativeAdViewModel2::class.java)
                val viewModel =
                    provider.get(classReference.java as Class<NativeAdViewModel2>)
                return viewModel

            }
            1 -> {
                TransferSendActivity.handleBackPress(this.target as TransferSendActivity)
                return Unit
            }
            2 -> {
                // The click is logged before the status changes.
                Analytics.logEvent("p2t_finished_click_home", null)
                (this.target as TransferSendViewModel).setStatus(8)
                return Unit
            }
            3 -> {
                // A failed or closed receive yields null.
                obj = (this.target as ReceiveChannel<*>).tryReceive().getOrNull()
                return obj
            }
            4 -> {
                val state: HomeActivityCallback? = HomeActivity.sharedUrlItemCallback
                (this.target as HomeActivity).openUrlManager()
                return Unit
            }
            5 -> {
                // The awaiter is taken and the state is checked under recomposer.lock, so both
                // come from one consistent snapshot.
                val recomposer = this.target as Recomposer
                val continuation: CancellableContinuation<Unit>?
                synchronized(recomposer.lock) {
                    continuation = recomposer.awaitWorkInternal()
                    // In a state at or below ShuttingDown no frame will come, so the call throws a
                    // CancellationException whose cause is the recorder's failureCause. The taken
                    // continuation is not resumed in that case.
                    if (recomposer.stateFlow.value
                            .compareTo(Recomposer.State.ShuttingDown) <= 0
                    ) {
                        val d1 = recomposer.failureCause
                        val e = CancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume"
                        )
                        e.initCause(d1)
                        throw e
                    }
                }
                // The resume runs after the lock is released, so resumed code does not run while
                // the lock is held. If no awaiter was returned, nothing is resumed.
                continuation?.resume(Unit)
                return Unit
            }
            else -> {
                val workerThread = RemoteController.workerThread
                // target is the command string handed to RemoteController.
                RemoteController.enqueueCommand(
                    this.target as String
                )
                return Unit
            }
        }
    }
}
