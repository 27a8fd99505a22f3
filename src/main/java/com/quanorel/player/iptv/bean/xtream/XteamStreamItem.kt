/*
 * Maps one Xtream stream entry from JSON and carries it between Android components as a
 * Parcelable. Gson reads the snake_case keys named in @SerializedName. The parcel constructor and
 * writeToParcel must keep the same field order, because a Parcel stores no field names. The
 * streamType suffix marks an item as live or movie, and isFavorite uses that to pick which
 * favorites store to ask. Items sort newest first by their added value.
 */
package com.quanorel.player.iptv.bean.xtream

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanorel.player.iptv.db.favorite.FavoriteSeriesDB
import com.quanorel.player.iptv.db.favorite.FavoriteStreamDB

import com.google.gson.annotations.SerializedName

@Keep open class XteamStreamItem() : Parcelable, Comparable<XteamStreamItem> {
    @SerializedName("category_id")
    var categoryId: String? = ""
    @SerializedName("custom_sid")
    var customSid: String? = ""
    @SerializedName("direct_source")
    var directSource: String? = ""
    @SerializedName("epg_channel_id")
    var epgChannelId: String? = ""
    var name: String? = ""
    @SerializedName("stream_icon")
    var streamIcon: String? = ""
    @SerializedName("stream_type")
    var streamType: String? = ""
    @SerializedName("container_extension")
    var containerExtension: String? = ""
    var rating: String? = ""
    @SerializedName("rating_5based")
    var rating5based: Double? = 0.0
    var severUrl: String = ""
    var userName: String = ""
    var streamURL: String = ""
    var playListName: String = ""
    var customStreamType: String = ""
    var extend: String = ""
    @SerializedName("stream_id")
    var streamId: Int = 0
    var num: Int = 0
    @SerializedName("tv_archive")
    var tvArchive: Int = 0
    @SerializedName("tv_archive_duration")
    var tvArchiveDuration: Int = 0
    var favoriteTime: Long = 0
    var isSelected: Boolean = false
    var added: String? = ""

    /**
     * Builds an XtreamHomeStreamItem by copying values field by field. isSelected is not copied,
     * so the new item starts unselected.
     */
    fun createXtreamHomeStreamItem() = XtreamHomeStreamItem().let {
        it.streamId = streamId
        it.added = added
        it.categoryId = categoryId
        it.customSid = customSid
        it.directSource = directSource
        it.epgChannelId = epgChannelId
        it.name = name
        it.num = num
        it.streamIcon = streamIcon
        it.streamType = streamType
        it.tvArchive = tvArchive
        it.tvArchiveDuration = tvArchiveDuration
        it.containerExtension = containerExtension
        it.rating = rating
        it.rating5based = rating5based
        it.streamURL = streamURL
        it.playListName = playListName
        it.favoriteTime = favoriteTime
        it.customStreamType = customStreamType
        it.extend = extend
        it.severUrl = severUrl
        it.userName = userName
        it
    }

    /**
     * Naming the companion CREATOR makes it compile to the static CREATOR field that Android reads
     * when it rebuilds items from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<XteamStreamItem> {
        override fun createFromParcel(parcel: Parcel): XteamStreamItem {
            return XteamStreamItem(parcel)
        }

        override fun newArray(size: Int): Array<XteamStreamItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field on only one side shifts every later read.
     */
    constructor(parcel: Parcel) : this() {
        streamId = parcel.readInt()
        added = parcel.readString()
        categoryId = parcel.readString()
        customSid = parcel.readString()
        directSource = parcel.readString()
        epgChannelId = parcel.readString()
        name = parcel.readString()
        num = parcel.readInt()
        streamIcon = parcel.readString()
        streamType = parcel.readString()
        tvArchive = parcel.readInt()
        tvArchiveDuration = parcel.readInt()
        containerExtension = parcel.readString()
        rating = parcel.readString()
        // readValue returns a written null as null, and the safe cast turns any non-Double value
        // into null instead of throwing.
        rating5based = parcel.readValue(Double::class.java.classLoader) as? Double
        // Calling toString on a null string gives the text "null", so these non-null fields never
        // hold null after unparcelling.
        severUrl = parcel.readString().toString()
        userName = parcel.readString().toString()
        streamURL = parcel.readString().toString()
        playListName = parcel.readString().toString()
        favoriteTime = parcel.readLong()
        customStreamType = parcel.readString().toString()
        extend = parcel.readString().toString()
        // One byte carries the flag: 1 for true, 0 for false.
        isSelected = parcel.readByte() != 0.toByte()
    }

    /**
     * True only when streamType ends with "live"; a null streamType gives false.
     */
    val isLiveStream: Boolean
        get() = this.streamType?.endsWith("live") == true

    fun isVodStream(): Boolean {
        return this.streamType?.endsWith("movie") == true
    }

    // Sorts by "added" timestamp, newest first; missing values count as 0
    override fun compareTo(other: XteamStreamItem): Int {
        // Null, empty, the literal text "null" or any other non-numeric value count as 0.
        val first = this.added.takeIf { it.isNullOrEmpty().not() && it != "null" } ?: "0"
        val second = other.added.takeIf { it.isNullOrEmpty().not() && it != "null" } ?: "0"
        // The arguments are swapped to sort in descending order. With this.added "100" and
        // other.added "200", comparing 200 to 100 gives a positive result, so this item sorts
        // after the newer one.
        return (second.toLongOrNull() ?: 0L).compareTo(first.toLongOrNull() ?: 0L)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(streamId)
        parcel.writeString(added)
        parcel.writeString(categoryId)
        parcel.writeString(customSid)
        parcel.writeString(directSource)
        parcel.writeString(epgChannelId)
        parcel.writeString(name)
        parcel.writeInt(num)
        parcel.writeString(streamIcon)
        parcel.writeString(streamType)
        parcel.writeInt(tvArchive)
        parcel.writeInt(tvArchiveDuration)
        parcel.writeString(containerExtension)
        parcel.writeString(rating)
        // writeValue stores a type tag with the value, so a null rating5based survives the round
        // trip.
        parcel.writeValue(rating5based)
        parcel.writeString(severUrl)
        parcel.writeString(userName)
        parcel.writeString(streamURL)
        parcel.writeString(playListName)
        parcel.writeLong(favoriteTime)
        parcel.writeString(customStreamType)
        parcel.writeString(extend)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Answers through the callback rather than a return value. Movie items are checked in
     * FavoriteStreamDB and live items in FavoriteSeriesDB. Any other type reports false straight
     * away.
     */
    fun isFavorite(isFavorite: (Boolean) -> Unit) {
        if (this.isVodStream()) {
            FavoriteStreamDB.isFavorite(severUrl, name, streamId) { isFavorite.invoke(it) }
        } else {
            if (this.isLiveStream) {
                FavoriteSeriesDB.isFavorite(severUrl, name, streamId) { isFavorite.invoke(it) }
            } else {
                isFavorite.invoke(false)
            }
        }
    }
}
