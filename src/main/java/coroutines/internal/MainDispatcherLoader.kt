/*
 * Builds the fixed list of main-dispatcher factories, holding one AndroidExceptionHandler, and
 * rethrows any failure as ServiceConfigurationError.
 */
package coroutines.internal

import coroutines.core.MainDispatcherFactory
import dispatch.android.AndroidExceptionHandler
import java.util.ServiceConfigurationError

object MainDispatcherLoader {
    @JvmField
    val factories: Collection<MainDispatcherFactory> = try {
        arrayOf<MainDispatcherFactory>(AndroidExceptionHandler()).asList().iterator()
    } catch (e: Throwable) {
        throw ServiceConfigurationError(e.message, e)
    }.asSequence().toList()
}
