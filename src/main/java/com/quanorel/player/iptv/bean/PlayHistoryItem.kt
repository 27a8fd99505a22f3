/*
 * Adds a play timestamp to a channel entry; the inherited parcel methods write only M3UItem's
 * fields.
 */
package com.quanorel.player.iptv.bean

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class PlayHistoryItem: M3UItem(), Parcelable {
    var playTime: Long = 0
}
