/*
 * Building a VastAd sets the media item and calls prepare at once, so the file starts loading
 * before the video page plays it. VastAdEventListener returns no ads loader for any configuration,
 * so nothing is inserted into the media. current is a single shared reference that the last
 * assignment replaces.
 */
package app.ads.vast

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ads.AdsLoader

/**
 * One loaded VAST video: its media file, prepared in a player of its own. current is the ad the
 * video page (VastAdBingActivityIptv) plays.
 */
class VastAd(context: Context, val mediaUrl: String) {
    val mediaSourceFactory = DefaultMediaSourceFactory(context)
    val player: ExoPlayer = ExoPlayer.Builder(context).setMediaSourceFactory(mediaSourceFactory).build().apply {
        setMediaItem(MediaItem.fromUri(mediaUrl))
        prepare()
    }
    var showing = false
    var finished = false
    var showCallback: VastShowCallback? = null

    companion object {
        var current: VastAd? = null
    }
}

/**
 * The ads loader the video page gives the ad's media source factory: the VAST media file is the
 * content itself, so no ad is inserted into it.
 */
class VastAdEventListener(val vastAd: VastAd) : AdsLoader.Provider {
    override fun getAdsLoader(adsConfiguration: MediaItem.AdsConfiguration): AdsLoader? = null
}
