/*
 * Adds play start time and play time, both defaulting to 0, to XteamStreamItem.
 */
package com.quanorel.player.iptv.bean.xtream

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class PlayHistoryStreamItem : XteamStreamItem(), Parcelable {
    var playStartTime: Long = 0L
    var playTime: Long = 0L
}
