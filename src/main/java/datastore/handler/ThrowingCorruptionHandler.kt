/*
 * A corruption handler that rethrows the same exception, so corrupted data reaches the caller as
 * an error and is never replaced.
 */
package datastore.handler

import androidx.datastore.core.CorruptionException
import datastore.DataCorruptionHandler

class ThrowingCorruptionHandler<T> : DataCorruptionHandler<T> {
    @Throws(CorruptionException::class)
    override fun handleCorruption(exception: CorruptionException): T {
        throw exception
    }
}
