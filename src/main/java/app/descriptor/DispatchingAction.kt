/*
 * Binds a target to an integer kind and gives a no-argument callable. invoke chooses a branch by
 * kind and casts target to the type that branch expects, so a target of the wrong type throws
 * ClassCastException. Kinds 0 to 5 are separate actions, and any other value enqueues a remote
 * command.
 */
package app.descriptor

import app.adbanner.NativeAdSmallPage
import android.content.Intent
import android.net.Uri
import android.view.ViewParent
import app.http2.RemoteController
import com.quanorel.player.iptv.transfer.ui.TransferSendActivity
import app.internal.descriptorValue
import app.provider.ProviderHolder
import app.bootstrap.IntPair
import app.bootstrap.PackedValue

class DispatchingAction(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val h = target as DescriptorHolder
                descriptorValue(h, h.payload)
            }
            1 -> {
                // The cast only checks the target's type. The report itself goes through
                // NativeAdSmallPage's static-style call.
                target as NativeAdSmallPage
                NativeAdSmallPage.reportAdRequest()
                Unit
            }
            2 -> {
                val outer = target as ProviderHolder
                outer.provider.provide(outer.request)
            }
            3 -> {
                // Opens the system app-details screen for this package in a new task, then resets
                // the view model's status to 0.
                val activity = target as TransferSendActivity
                val intent =
                    Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        data = Uri.fromParts("package", activity.packageName, null)
                    }
                activity.startActivity(intent)
                activity.getViewModel().setStatusChecked(0)
                Unit
            }
            4 -> {
                // For example, first = 1 and second = -1 gives 0x00000001FFFFFFFF. The mask keeps
                // the sign extension of a negative second out of the high half.
                val pair = target as IntPair
                // first in the high 32 bits, second in the low 32 bits
                PackedValue((pair.first.toLong() shl 32) or (pair.second.toLong() and 0xFFFFFFFFL))
            }
            // Returns the target itself once it passes the ViewParent type check.
            5 -> target as ViewParent
            else -> {
                RemoteController.enqueueCommand(target as String)
                Unit
            }
        }
}
