/*
 * On API levels 26 and 27 only, it passes a coroutine exception to Thread's uncaught-exception
 * pre-handler. The static getUncaughtExceptionPreHandler method is found by reflection once. The
 * result, a Method or null, is cached in _preHandler, so later calls skip the lookup. On any other
 * API level, b0 does nothing.
 */
package dispatch.android

import android.os.Build
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import coroutines.core.w_2

class AndroidExceptionHandler : AbstractCoroutineContextElement(w_2.a_2.a), w_2 {

    // Holds this instance until the lookup ran, then the found method or null
    @Volatile
    private var _preHandler: Any? = this

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun b0(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT in 26..27) {
            val current = _preHandler
            val getUncaughtExceptionPreHandler = (
                if (current !== this) current as Method?
                else (try {
                    // Accepted only if it is both public and static, because invoke(null) below
                    // needs a static target.
                    Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler").takeIf {
                        Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers)
                    }
                } catch (e: Throwable) {
                    // A failed lookup turns into null, and that null is cached, so a method that
                    // is missing is not searched for again.
                    null
                }).also {
                    _preHandler = it
                }
                )?.invoke(null)

            (getUncaughtExceptionPreHandler as? Thread.UncaughtExceptionHandler)?.apply {
                // Runs only when the invoked method returned a Thread.UncaughtExceptionHandler; a
                // null or other result skips this call.
                uncaughtException(Thread.currentThread(), exception)
            }
        }
    }

}
