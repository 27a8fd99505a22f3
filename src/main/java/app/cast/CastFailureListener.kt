/*
 * Handles a failed attempt to get the shared CastContext by logging the exception's message under
 * the CastGoogle tag; nothing is retried.
 */
package app.cast

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/** CastContext could not be had (no Play services, no options provider): only logged. */
class CastFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Log.e("CastGoogle", "CastContext.getSharedInstance failed with exception " + exception.message)
    }
}
