/*
 * An Error subclass that passes its message and cause to Error.
 */
package coroutines.core

class CoroutineInternalError(message: String?, cause: Throwable?) : Error(message, cause)
