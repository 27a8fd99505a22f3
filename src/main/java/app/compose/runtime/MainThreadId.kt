package app.compose.runtime

import android.os.Looper

/**
 * Falls back to -1 if reading the main looper throws. Java thread ids are positive, so then no
 * thread matches.
 */
val MAIN_THREAD_ID = run {
    var id = -1L
    try {
        val mainLooper = Looper.getMainLooper()
        id = mainLooper.thread.id
    } catch (@Suppress("SwallowedException") e: Exception) {
        // stays -1 when no main looper is available
    }
    id
}
