/*
 * Converts a CastMediaItem and a playback URL into the Cast MediaInfo that CastManager.loadMedia
 * sends to the receiver.
 */
package app.cast

import com.quanorel.player.iptv.caster.entity.CastMediaItem
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata

fun buildMediaInfo(item: CastMediaItem, url: String): MediaInfo {
        item.let{
            // Metadata is always typed as movie. The item's creation time, as text, and its
            // mediaType go under custom string keys next to the standard title.
            val  mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            mediaMetadata.putString("remote.common.media.local.cast.METADATA_ID", item.createdTime.toString())
            mediaMetadata.putString(MediaMetadata.KEY_TITLE, item.title)
            mediaMetadata.putInt("remote.common.media.local.cast.METADATA_SIZE", item.mediaType)
            val mediaInfoBuilder = MediaInfo.Builder(url);

            // The two flags choose independently. A live M3U8 item is sent as a live stream with
            // the HLS playlist MIME type, and a non-live, non-M3U8 item is sent as buffered
            // video/mp4.
            if (item.isLive) {
                mediaInfoBuilder.setStreamType(MediaInfo.STREAM_TYPE_LIVE);
            } else {
                mediaInfoBuilder.setStreamType(MediaInfo.STREAM_TYPE_BUFFERED);
            }
            if (item.isM3u8) {
                mediaInfoBuilder.setContentType("application/x-mpegurl");
            } else {
                mediaInfoBuilder.setContentType("video/mp4");
            }
            mediaInfoBuilder.setMetadata(mediaMetadata);
            // The item's duration is passed through unchanged, including for live items.
            mediaInfoBuilder.setStreamDuration(item.duration);
            return mediaInfoBuilder.build();
        }
}
