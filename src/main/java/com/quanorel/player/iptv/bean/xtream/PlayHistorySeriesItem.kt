/*
 * Adds play times, defaulting to 0, and episode and season counts, defaulting to 1, to
 * SeriesStreamItem.
 */
package com.quanorel.player.iptv.bean.xtream

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class PlayHistorySeriesItem : SeriesStreamItem(), Parcelable {
    var playStartTime: Long = 0L
    var playTime: Long = 0L
    var episodeCount: Int = 1
    var seasonCount: Int = 1
}
