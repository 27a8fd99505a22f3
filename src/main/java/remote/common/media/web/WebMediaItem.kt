/*
 * Extends MediaItem with a web URL, a date, a size, a cover URL and a format, and flattens all ten
 * values to a Parcel. The four base fields are written first and the six web fields after them,
 * and CREATOR reads them back in that same order.
 */
package remote.common.media.web

import android.os.Parcel
import android.os.Parcelable

import remote.common.media.MediaItem

open class WebMediaItem constructor(
    val mediaId2  : Long,
    val title2    : String,
    val mimeType2 : String,
    val mediaType2: Int,

    open val url       : String,
    open val dateAdded : Long,
    val width          : Int,
    val height         : Int,
    val coverUrl       : String,
    open val format    : String,
) : MediaItem(mediaId2, title2, mimeType2, mediaType2) {


    /**
     * Returns title2, the same value passed to the base constructor, so title matches what the
     * base class holds.
     */
    override val title: String
        get() = title2

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest:Parcel, flags:Int) {
        dest.writeLong(mediaId2)
        dest.writeString(title2)
        dest.writeString(mimeType2)
        dest.writeInt(mediaType2)

        dest.writeString(url)
        dest.writeLong(dateAdded)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(coverUrl)
        dest.writeString(format)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WebMediaItem> = object : Parcelable.Creator<WebMediaItem> {
            // Each readString()!! holds for parcels written by writeToParcel, because every
            // written string comes from a non-null String property.
            override fun createFromParcel(source:Parcel):WebMediaItem  = WebMediaItem(
                source.readLong(), source.readString()!!, source.readString()!!, source.readInt(),
                source.readString()!!, source.readLong(), source.readInt(), source.readInt(), source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size:Int):Array<WebMediaItem?> = arrayOfNulls(size)
        }
    }
}
