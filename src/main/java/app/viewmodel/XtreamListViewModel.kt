/*
 * Loads rows of Xtream streams and series for one account, filtered by server url and user,
 * through the home DB objects. The live and movie tabs share XtreamStreamHomeDB and differ only by
 * the "live" or "movie" type string. Series use XtreamSeriesHomeDB, which takes no type.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.timezone.MainHandler
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.db.xtream_home.XtreamSeriesHomeDB
import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB

/**
 * Pages of 50 rows of the Xtream tabs, read from the stored account. The DB answers on its worker
 * thread; each result is handed to the tab on the main thread.
 */
class XtreamListViewModel : ViewModel() {
    val pages = MutableLiveData<Any>()

    /**
     * page is zero-based and the offset is page * 50. For example, page 2 asks for rows 100
     * through 149.
     */
    fun loadLivePage(onReceiveData: (List<XteamStreamItem>) -> Any?, url: String, user: String, page: Int) {
        XtreamStreamHomeDB.getListPages(
            url,
            user,
            "live",
            50,
            page * 50
        ) { MainHandler.post { onReceiveData(it) } }
    }

    /**
     * Uses the same offset rule as the live tab, but takes the callback as its last parameter.
     */
    fun loadSeriesPage(url: String, user: String, page: Int, onReceiveData: (List<SeriesStreamItem>) -> Any?) {
        XtreamSeriesHomeDB.getListPages(
            url,
            user,
            50,
            page * 50
        ) { MainHandler.post { onReceiveData(it) } }
    }

    fun loadMoviePage(onReceiveData: (List<XteamStreamItem>) -> Any?, url: String, user: String, page: Int) {
        XtreamStreamHomeDB.getListPages(
            url,
            user,
            "movie",
            50,
            page * 50
        ) { MainHandler.post { onReceiveData(it) } }
    }

    /**
     * Not paged: the whole category comes back in one list, and type is passed through unchanged.
     */
    fun getListByCategoryId(url: String, user: String, type: String, categoryId: String, onReceiveData: (List<XteamStreamItem>) -> Any?) {
        XtreamStreamHomeDB.getListByCategoryId(url, user, type, categoryId) { MainHandler.post { onReceiveData(it) } }
    }

    /**
     * Like getListByCategoryId but for series, so no type string is needed.
     */
    fun querySeriesListByCategoryId(url: String, user: String, categoryId: String, onReceiveData: (List<SeriesStreamItem>) -> Any?) {
        XtreamSeriesHomeDB.getListByCategoryId(url, user, categoryId) { MainHandler.post { onReceiveData(it) } }
    }
}
