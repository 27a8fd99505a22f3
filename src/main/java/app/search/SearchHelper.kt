/*
 * Holds a searchable item list, its own search thread and handler, and the state shared with
 * SearchHandler. Keyword is set from the UI, and the match lists are read and written on the
 * search thread.
 */
package app.search

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

class SearchHelper<T>(
    val items: List<T>,
    val onResult: SearchResultCallback,
) {
    /**
     * Each helper starts its own HandlerThread named by the items' hash code.
     */
    val handler =
        SearchHandler(
            helper = this as SearchHelper<Any>,
            looper =
                HandlerThread(items.hashCode().toString())
                    .apply { start() }
                    .getLooper(),
        )
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Volatile because the UI thread writes it and the search thread reads it.
     */
    @Volatile
    var keyword: String = ""

    var lastQuery: String = ""
    val matches = mutableListOf<T>()
    val prefixMatches = mutableListOf<T>()
    val containsMatches = mutableListOf<T>()
    var searching = false

    /** Gives the current results again, on the main thread (a favourite change rebinds them). */
    fun filter(callback: (List<T>) -> Unit) {
        // Posting to the search handler reads the lists on the thread that writes them, then hands
        // a copy to the main thread.
        handler.post {
            val result = ArrayList<T>(prefixMatches)
            result.addAll(containsMatches)
            mainHandler.post { callback(result) }
        }
    }
}
