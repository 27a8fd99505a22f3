/*
 * Gets the shared Cast context on a new single-thread executor, attaches success and failure
 * listeners, then registers DeviceManager's route listener with CastProvider right away, without
 * waiting for the success callback.
 */
package app.device

import android.content.Context
import app.cast.CastFailureListener
import cast.bridge.CastProvider
import cast.bridge.ContextCastInitListener
import com.google.android.gms.cast.framework.CastContext
import java.util.concurrent.Executors

class CastInitTask(val context: Context, val appId: String) : Runnable {
    override fun run() {
        val s = appId
        CastContext.getSharedInstance(context, Executors.newSingleThreadExecutor())
            .addOnSuccessListener(ContextCastInitListener(context, s)::invoke)
            .addOnFailureListener(CastFailureListener())
        CastProvider.listeners.add(DeviceManager.deviceListener)
    }
}
