/*
 * Only title, isSelected and groupTitle become properties here; the other constructor values are
 * plain parameters.
 */
package remote.common.media.local

import android.net.Uri
import android.os.Parcelable

/**
 * One media file of the device's store as the local pickers list it; a subclass per kind (ImageItem)
 * keeps its own columns and writes itself to a Parcel. isSelected and groupTitle are list state only.
 */
abstract class LocalMediaItem(
    dateAdded: Long, title: String, mimeType: String, bucketId: Int, album: String,
    width: Int, height: Int, localUri: Uri, localPath: String,
    var isSelected: Boolean, var groupTitle: String?
) : Parcelable {
    /**
     * Open, so a subclass may override the title.
     */
    open var title: String = title
}
