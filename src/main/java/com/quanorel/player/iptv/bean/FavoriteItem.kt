package com.quanorel.player.iptv.bean

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class FavoriteItem: M3UItem(), Parcelable {
    /**
     * The inherited writeToParcel does not write this field, so it does not survive parceling.
     */
    var favoriteTime: Long = 0

    /** Set by the favourites page's heart as it marks or unmarks the channel; not stored. */
    var isFavorite = false
}
