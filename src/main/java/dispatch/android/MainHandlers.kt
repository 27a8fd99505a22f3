/*
 * Builds a Handler that posts asynchronous messages. On API 28 and above it calls
 * Handler.createAsync through reflection. Below that it uses the (Looper, Callback, Boolean)
 * constructor with true. A main-looper dispatcher of type e_2 is created from such a handler when
 * the file loads.
 */
@file:JvmName("MainHandlers")

package dispatch.android

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import dispatch.android.e_2

@JvmField
val FLAGS = 0

// Built eagerly for the main looper; null when that fails
private val mainDispatcher: MainDispatcher? = runCatching {
    // runCatching swallows any failure, including reflection errors from createHandler, and leaves
    // mainDispatcher null.
    e_2(createHandler(Looper.getMainLooper()))
}.getOrNull()

fun createHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    }

    val constructor = try {
        Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
    } catch (e: NoSuchMethodException) {
        // Only a missing constructor falls back to a plain Handler; other exceptions from the
        // lookup propagate.
        return Handler(looper)
    }
    return constructor.newInstance(
        looper,
        null,
        true
    )
}

@Volatile
private var choreographer: Choreographer? = null
