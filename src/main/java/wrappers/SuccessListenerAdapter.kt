/*
 * Adapts a Kotlin lambda to the Play services task success listener and ignores its return value.
 */
package wrappers

import com.google.android.gms.tasks.OnSuccessListener

/** Hands a task's result to a plain callback. */
class SuccessListenerAdapter(private val callback: (Any?) -> Any?) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
