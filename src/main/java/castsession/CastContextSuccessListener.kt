/*
 * Forwards a successful CastContext task result to CastContextCallback, which keeps the task
 * listener apart from the setup code.
 */
package castsession

import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.tasks.OnSuccessListener

class CastContextSuccessListener(private val callback: CastContextCallback) : OnSuccessListener<CastContext> {
    override fun onSuccess(castContext: CastContext) {
        callback.onCastContext(castContext)
    }
}
