/*
 * Shows whether an item is a favorite. checkFavorite chooses the store by the item's class: Xtream
 * stream, series or M3U item. It looks up that item's keys and passes the result to a callback;
 * any other class gets false at once. refreshFavorite shows that result, and toggleFavorite posts
 * a FavoriteVodTask carrying the state found before the change. setState keeps isFavorite, the
 * selected state and the icon in step.
 */
package com.quanorel.player.iptv.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import app.favorite.listeners.FavoriteVodTask
import app.timezone.MainHandler
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.db.FavoriteDB
import com.quanorel.player.iptv.db.favorite.FavoriteSeriesDB
import com.quanorel.player.iptv.db.favorite.FavoriteStreamDB

class FavoriteImageView(context: Context, attributeSet: AttributeSet?): AppCompatImageView(context, attributeSet, 0) {

    interface FavoriteListener{
        fun onFavoriteChanged()
    }
    val listeners: ArrayList<FavoriteListener> = arrayListOf()
    /**
     * Changing these ids, directly or through setIcon, does not redraw the view; the new icon
     * appears on the next setState.
     */
    var normalIconRes = R.drawable.icon_favorite_normal
    var favoriteIconRes = R.drawable.icon_favorite_select

    fun refreshFavorite(item: Any){
        checkFavorite({
            setState(it)
        }, item)
    }

    // The state last shown.
    var isFavorite = false

    fun setIcon(normal: Int, selected: Int) {
        normalIconRes = normal
        favoriteIconRes = selected
    }

    /** Shows the state, then tells onShown. */
    fun setState(isFavorite: Boolean, onShown: (Boolean) -> Unit) {
        setState(isFavorite)
        onShown(isFavorite)
    }

    /** Marks or unmarks the item from its current state (FavoriteVodTask kind 1, on the main thread). */
    fun toggleFavorite(item: Any) {
        checkFavorite({
            // The value passed on is the state before toggling, so the task can decide which way
            // to switch.
            MainHandler.post(FavoriteVodTask(item, this, it))
        }, item)
    }

    fun setState(isFavorite: Boolean){
        this.isFavorite = isFavorite
        // Setting the selected state lets state-list drawables and tints follow the favorite state
        // as well.
        isSelected = isFavorite
        if(isFavorite){
            setImageResource(favoriteIconRes)
        }else{
            setImageResource(normalIconRes)
        }
    }

    companion object{

        @JvmStatic
        fun checkFavorite(callback: (Boolean) -> Unit, item: Any){

            // Each lookup uses the keys stored for that kind: server URL, user name and stream or
            // series id for Xtream items, and playlist URL, channel name and stream URL for M3U
            // items.
            if(item is XteamStreamItem){
                FavoriteStreamDB.isFavorite(item.severUrl, item.userName, item.streamId) {
                    callback(it)
                }
                return
            }

            if(item is SeriesStreamItem){
                FavoriteSeriesDB.isFavorite(item.severUrl, item.userName, item.seriesId) {
                    callback(it)
                }
                return
            }

            if(item is M3UItem){
                FavoriteDB.isFavorite(item.m3uUrl, item.channelName, item.streamURL) {
                    callback(it)
                }
                return
            }

            // Unsupported item types reach here and get false synchronously.
            callback(false)
        }

    }

}
