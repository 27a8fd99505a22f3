/*
 * Logs a failed task's message for the caller picked by kind. Other kinds are ignored, and the
 * exception is never rethrown.
 */
package callbacks

import app.main.Logcat
import com.google.android.gms.tasks.OnFailureListener

/** Logs a failed task; kind 3 is Home's in-app update query. */
class FailureHandler(private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        when (kind) {
            3 -> Logcat.e { "requestUpdateInfo failed ${e.message}" }
        }
    }
}
