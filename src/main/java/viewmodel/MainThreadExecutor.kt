/*
 * Holds the list LiveData for two pages and routes work and the favourites load onto the main
 * thread through MainHandler.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.timezone.MainHandler
import com.quanorel.player.iptv.db.FavoriteDB
import com.quanorel.player.iptv.db.favorite.FavoriteStreamDB

/**
 * The favourites page's and the Xtream search page's model: the lists their tabs show (live,
 * movies, series) and the favourites load; work handed to it runs on the main thread.
 */
class MainThreadExecutor(val context: Context) {
    val liveData = MutableLiveData<List<Any>>()
    val vodList = MutableLiveData<List<Any>>()
    val seriesList = MutableLiveData<List<Any>>()

    fun post(block: () -> Unit) {
        // Wraps the lambda as a Runnable for MainHandler.
        MainHandler.post(Runnable(block))
    }

    /**
     * The live favourites, the M3U channels (FavoriteItem) then the Xtream live streams, given on
     * the main thread.
     */
    fun loadFavorites(callback: (List<Any>?) -> Unit) {
        FavoriteDB.getAll { channels ->
            FavoriteStreamDB.getAllLive { streams ->
                val list = ArrayList<Any>(channels)
                list.addAll(streams)
                // Always hands over the combined list, never null, though the parameter allows
                // null.
                MainHandler.post { callback(list) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun execute(runnable: Runnable) {
            MainHandler.post(runnable)
        }
    }
}
