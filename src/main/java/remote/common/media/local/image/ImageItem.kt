/*
 * Holds a local image's metadata and flattens it to a Parcel. CREATOR rebuilds an item in three
 * steps: it reads the twelve values in the order writeToParcel wrote them, calls the constructor,
 * and then assigns every field again. The constructor forwards its arguments to LocalMediaItem and
 * copies most of them into this class's fields, leaving rotation, fileSize and duration at 0.
 * Items sort by title.
 */
package remote.common.media.local.image

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import remote.common.media.local.LocalMediaItem

open class ImageItem : LocalMediaItem, Comparable<ImageItem> {

    var dateAdded: Long = 0
    final override var title = ""

    var imageMimeType = ""
    var bucketId = 0
    var album = ""

    var width = 0
    var height = 0
    var localUri: Uri? = null
    var localPath: String? = null
    var rotation = 0
    var fileSize = 0
    var duration = 0

    /**
     * isSelected and groupTitle go only to the superclass; they are not stored in this class and
     * not written to the parcel.
     */
    constructor(
        dateAdded: Long, title: String, mimeType: String, bucketId: Int, album: String,
        width: Int, height: Int, localUri: Uri, localPath: String, isSelected: Boolean, groupTitle: String?
    ) : super(dateAdded, title, mimeType, bucketId, album, width, height, localUri, localPath, isSelected, groupTitle) {
        this.dateAdded = dateAdded
        this.title = title
        this.imageMimeType = mimeType
        this.bucketId = bucketId
        this.album = album
        this.width = width
        this.height = height
        this.localUri = localUri
        this.localPath = localPath
    }


    final override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel, so adding a field needs a
     * matching read at the same position.
     */
    final override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(dateAdded)
        dest.writeString(title)
        dest.writeString(imageMimeType)
        dest.writeInt(bucketId)
        dest.writeString(album)
        dest.writeInt(width)
        dest.writeInt(height)
        // An item can be read back only if localUri and localPath are non-null here, since
        // createFromParcel applies !! to both.
        dest.writeParcelable(localUri, flags)
        dest.writeString(localPath)
        dest.writeInt(rotation)
        dest.writeInt(fileSize)
        dest.writeInt(duration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageItem> = object : Parcelable.Creator<ImageItem> {
            override fun createFromParcel(`in`: Parcel): ImageItem {
                val dateAdded_tmp = `in`.readLong()
                val title_tmp = `in`.readString()
                val mimeType_tmp = `in`.readString()
                val bucketId_tmp = `in`.readInt()
                val album_tmp = `in`.readString()
                val width_tmp = `in`.readInt()
                val height_tmp = `in`.readInt()
                val localUri_tmp = `in`.readParcelable<Uri>(ImageItem::class.java.classLoader)
                val localPath_tmp = `in`.readString()
                val rotation_tmp = `in`.readInt()
                val fileSize_tmp = `in`.readInt()
                val duration_tmp = `in`.readInt()
                // The parcel carries no selection state or group title, so a rebuilt item passes
                // false and an empty string for them.
                val item = ImageItem(
                    dateAdded_tmp, title_tmp!!, mimeType_tmp!!, bucketId_tmp, album_tmp!!, width_tmp,
                    height_tmp, localUri_tmp!!, localPath_tmp!!, false, ""
                )
                // The constructor sets only the fields it takes, so without these assignments
                // rotation, fileSize and duration would keep 0 instead of the parcel values.
                item.dateAdded = dateAdded_tmp
                item.title = title_tmp
                item.imageMimeType = mimeType_tmp
                item.bucketId = bucketId_tmp
                item.album = album_tmp
                item.width = width_tmp
                item.height = height_tmp
                item.localUri = localUri_tmp
                item.localPath = localPath_tmp
                item.rotation = rotation_tmp
                item.fileSize = fileSize_tmp
                item.duration = duration_tmp
                return item
            }

            override fun newArray(size: Int): Array<ImageItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Compares titles with String.compareTo, which orders by UTF-16 code units and is
     * case-sensitive, so "Zebra" sorts before "apple" because 'Z' (90) is below 'a' (97).
     */
    final override fun compareTo(other: ImageItem): Int {
        return title.compareTo(other.title)
    }
}
