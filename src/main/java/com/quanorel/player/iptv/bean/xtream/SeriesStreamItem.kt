/*
 * Holds one series entry decoded from JSON, with Gson mapping snake_case keys onto the annotated
 * properties. The object moves between Android components through a Parcel. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so the two must change together.
 * compareTo orders entries by their numeric last_modified text. createXtreamHomeSeriesItem copies
 * all fields, so a new property must be added there as well.
 */
package com.quanorel.player.iptv.bean.xtream

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the class and its members, which name-based
 * JSON mapping depends on.
 */
@Keep
open class SeriesStreamItem() : Parcelable, Comparable<SeriesStreamItem> {
    @SerializedName("series_id")
    var seriesId: Int = 0
    @SerializedName("backdrop_path")
    var backdropPath: List<String>? = emptyList()
    @SerializedName("cast")
    var castText: String? = ""

    @SerializedName("category_id")
    var categoryId: String? = ""
    var cover: String? = ""
    var director: String? = ""
    @SerializedName("episode_run_time")
    var episodeRunTime: String? = ""
    var genre: String? = ""
    @SerializedName("last_modified")
    var lastModified: String? = ""
    var name: String? = ""
    var num: Int = 0
    var plot: String? = ""
    var rating: String? = ""
    @SerializedName("rating_5based")
    var rating5based: Double = 0.0
    /**
     * Without an annotation, Gson matches a property by its own name, so this field and the ones
     * below expect camelCase keys.
     */
    var releaseDate: String? = ""
    @SerializedName("youtube_trailer")
    var youtubeTrailer: String? = ""
    var severUrl: String = ""
    var userName: String = ""
    var streamURL: String = ""
    var playListName: String = ""
    var extend: String = ""
    var favoriteTime: Long = 0L

    /**
     * Delegates to this() so the defaults are set first, then overwrites each field in
     * writeToParcel's sequence; any mismatch shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        seriesId = parcel.readInt()
        backdropPath = parcel.createStringArrayList()
        castText = parcel.readString()
        categoryId = parcel.readString()
        cover = parcel.readString()
        director = parcel.readString()
        episodeRunTime = parcel.readString()
        genre = parcel.readString()
        lastModified = parcel.readString()
        name = parcel.readString()
        num = parcel.readInt()
        plot = parcel.readString()
        rating = parcel.readString()
        rating5based = parcel.readDouble()
        releaseDate = parcel.readString()
        youtubeTrailer = parcel.readString()
        // toString only narrows the nullable readString result to the non-null String these
        // properties require.
        severUrl = parcel.readString().toString()
        userName = parcel.readString().toString()
        streamURL = parcel.readString().toString()
        playListName = parcel.readString().toString()
        // favoriteTime is read before extend because writeToParcel writes them in that position,
        // which differs from the declaration order.
        favoriteTime = parcel.readLong()
        extend = parcel.readString().toString()
    }

    // Items with the larger last_modified value sort first; missing or invalid values count as 0
    override fun compareTo(other: SeriesStreamItem): Int {
        val lastModified2 = lastModified
        var lastModified3 = 0L
        // The literal text "null" is treated like a missing value, and a non-numeric string leaves
        // the value at 0 through the caught exception.
        if (lastModified2 != "null" && !(lastModified2).isNullOrEmpty()) {
            try {
                lastModified3 = lastModified2.toLong()
            } catch (e: NumberFormatException) {
            }
        }
        val lastModified4 = other.lastModified
        var lastModified5 = 0L
        if (lastModified4 != "null" && !(lastModified4).isNullOrEmpty()) {
            try {
                lastModified5 = lastModified4.toLong()
            } catch (e: NumberFormatException) {
            }
        }
        // The arguments are swapped to get descending order: with this at "12" and other at "5",
        // Long.compare(5, 12) is negative, so this item sorts first.
        return java.lang.Long.compare(lastModified5, lastModified3)
    }

    /**
     * Builds a new XtreamHomeSeriesItem and assigns each of the 22 properties one by one, with
     * nothing derived or converted.
     */
    fun createXtreamHomeSeriesItem(): XtreamHomeSeriesItem {
        val item = XtreamHomeSeriesItem()
        item.seriesId = seriesId
        item.backdropPath = backdropPath
        item.castText = castText
        item.categoryId = categoryId
        item.cover = cover
        item.director = director
        item.episodeRunTime = episodeRunTime
        item.genre = genre
        item.lastModified = lastModified
        item.name = name
        item.num = num
        item.plot = plot
        item.rating = rating
        item.rating5based = rating5based
        item.releaseDate = releaseDate
        item.youtubeTrailer = youtubeTrailer
        item.severUrl = severUrl
        item.userName = userName
        item.streamURL = streamURL
        item.playListName = playListName
        item.favoriteTime = favoriteTime
        item.extend = extend
        return item
    }

    /**
     * The flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(seriesId)
        parcel.writeStringList(backdropPath)
        parcel.writeString(castText)
        parcel.writeString(categoryId)
        parcel.writeString(cover)
        parcel.writeString(director)
        parcel.writeString(episodeRunTime)
        parcel.writeString(genre)
        parcel.writeString(lastModified)
        parcel.writeString(name)
        parcel.writeInt(num)
        parcel.writeString(plot)
        parcel.writeString(rating)
        parcel.writeDouble(rating5based)
        parcel.writeString(releaseDate)
        parcel.writeString(youtubeTrailer)
        parcel.writeString(severUrl)
        parcel.writeString(userName)
        parcel.writeString(streamURL)
        parcel.writeString(playListName)
        parcel.writeLong(favoriteTime)
        parcel.writeString(extend)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR on Parcelable classes, and naming the companion CREATOR
     * provides it.
     */
    companion object CREATOR : Parcelable.Creator<SeriesStreamItem> {
        override fun createFromParcel(parcel: Parcel): SeriesStreamItem {
            return SeriesStreamItem(parcel)
        }

        override fun newArray(size: Int): Array<SeriesStreamItem?> {
            return arrayOfNulls(size)
        }
    }
}
