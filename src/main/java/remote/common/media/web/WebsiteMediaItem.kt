/*
 * Extends WebMediaItem with a page URL, a quality, playable and downloadable flags and a string
 * map of extras, and flattens all fields to a Parcel in a fixed order that CREATOR reads back. The
 * overridden url, dateAdded, title and format return the same values that were passed to the
 * superclass constructor. Because writeToParcel is final, subclasses cannot add fields to the
 * parcel.
 */
package remote.common.media.web

import android.os.Parcel
import android.os.Parcelable

open class WebsiteMediaItem constructor(
    val mediaId3  : Long,
    val title3    : String,
    val mimeType3 : String,
    val mediaType3: Int,

    val url2: String,
    val dateAdded2: Long,
    val width2: Int,
    val height2: Int,
    val coverUrl2: String,
    val format2: String,

    val pageUrl: String,
    val quality: String,
    open val playable: Boolean,
    open val downloadable: Boolean,

    val extras: Map<String, String>
) : WebMediaItem(
    mediaId3, title3, mimeType3, mediaType3, url2,
    dateAdded2, width2, height2, coverUrl2, format2
) {

    override val url: String
        get() = url2

    override val dateAdded: Long
        get() = dateAdded2

    override val title: String
        get() = title3

    override val format: String
        get() = format2

    final override fun describeContents(): Int {
        return 0
    }

    final override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeLong(mediaId3)
        dest.writeString(title3)
        dest.writeString(mimeType3)
        dest.writeInt(mediaType3)

        dest.writeString(url2)
        dest.writeLong(dateAdded2)
        dest.writeInt(width2)
        dest.writeInt(height2)
        dest.writeString(coverUrl2)
        dest.writeString(format2)

        dest.writeString(pageUrl)
        dest.writeString(quality)
        // Booleans are written as 1 or 0, and any nonzero value read back means true.
        dest.writeInt(if (playable) 1 else 0)
        dest.writeInt(if (downloadable) 1 else 0)
        // Extras are written as a count followed by the key and then the value of each entry, so
        // {"a": "1", "b": "2"} becomes 2, "a", "1", "b", "2".
        dest.writeInt(extras.size)
        for ((key, value) in extras) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WebsiteMediaItem> = object : Parcelable.Creator<WebsiteMediaItem> {
            // Declared nullable but always returns an item, or throws when a required string reads
            // as null.
            override fun createFromParcel(source: Parcel): WebsiteMediaItem? {
                val mediaId3   :Long = source.readLong()
                val title3     :String = source.readString()!!
                val mimeType3  :String = source.readString()!!
                val mediaType3 :Int = source.readInt()

                val url2      :String = source.readString()!!
                val dateAdded2 :Long = source.readLong()
                val width2     :Int = source.readInt()
                val height2    :Int = source.readInt()
                val coverUrl2  :String = source.readString()!!
                val format2    :String = source.readString()!!

                val pageUrl      :String = source.readString()!!
                val quality      :String = source.readString()!!
                val playable     :Boolean = source.readInt() != 0
                val downloadable :Boolean = source.readInt() != 0
                // An extras count of 0 skips the loop and yields an empty map.
                val extrasSize      :Int = source.readInt()

                val extras       :MutableMap<String, String> = mutableMapOf()
                for (index in 0 until extrasSize step 1) {
                    // A null key or value becomes an empty string, so two null keys would collapse
                    // into a single entry. Entries keep the written order because mutableMapOf
                    // preserves insertion order.
                    extras[source.readString() ?: ""] = source.readString() ?: ""
                }

                return WebsiteMediaItem(
                    mediaId3, title3, mimeType3, mediaType3, url2,
                    dateAdded2, width2, height2, coverUrl2, format2,
                    pageUrl, quality, playable, downloadable, extras,
                )
            }
            override fun newArray(size: Int): Array<WebsiteMediaItem?> = arrayOfNulls(size)
        }
    }
}
