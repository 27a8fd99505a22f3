/*
 * Turns a callback into a corruption handler. On corrupted data, the callback gets the exception,
 * and whatever it returns is used as the data.
 */
package datastore.handler

import androidx.datastore.core.CorruptionException
import callback.BooleanCallback
import datastore.DataCorruptionHandler
import java.io.IOException

class CallbackCorruptionHandler<T>(
    val callback: BooleanCallback<CorruptionException, T>
) : DataCorruptionHandler<T> {
    @Throws(IOException::class)
    override fun handleCorruption(exception: CorruptionException): T {
        return callback(exception)
    }
}
