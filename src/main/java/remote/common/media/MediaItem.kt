/*
 * A parcelable media record of an id, a title, a MIME type and a type code. writeToParcel and
 * CREATOR must keep the same field order, or values are read into the wrong fields.
 */
package remote.common.media

import android.os.Parcel
import android.os.Parcelable

open class MediaItem(
    val mediaId   : Long,
    open val title: String,
    val mimeType  : String,
    val mediaType : Int,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(mediaId)
        dest.writeString(title)
        dest.writeString(mimeType)
        dest.writeInt(mediaType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaItem> = object : Parcelable.Creator<MediaItem> {
            // Always builds a plain MediaItem, and readString()!! throws if a title or MIME type
            // was written as null.
            override fun createFromParcel(source: Parcel) = MediaItem(
                source.readLong(), source.readString()!!,
                source.readString()!!,
                source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<MediaItem?>(size)
        }
    }
}
