package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callback.BooleanCallback
import app.favorite.FavoriteSeriesCallback
import app.transfer.send.UiEventHandler
import app.ui.callback2.MultiActionCallback
import com.quanorel.player.iptv.db.xtream_home.XtreamSeriesHomeDB
import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB

class XtreamListViewModel : ViewModel() {
    val pages = MutableLiveData<Any>()

    companion object {
        @JvmStatic
        fun loadLivePage(callback: BooleanCallback, severUrl: String, userName: String, page: Int) {
            XtreamStreamHomeDB.getListPages(
                severUrl,
                userName,
                "live",
                50,
                page * 50,
                MultiActionCallback(callback, 4)
            )
        }

        @JvmStatic
        fun loadSeriesPage(callback: BooleanCallback, severUrl: String, userName: String, page: Int) {
            XtreamSeriesHomeDB.getListPages(
                severUrl,
                userName,
                50,
                page * 50,
                UiEventHandler(callback, 11)
            )
        }

        @JvmStatic
        fun loadMoviePage(callback: BooleanCallback, severUrl: String, userName: String, page: Int) {
            XtreamStreamHomeDB.getListPages(
                severUrl,
                userName,
                "movie",
                50,
                page * 50,
                FavoriteSeriesCallback(4, callback)
            )
        }
    }
}
