/*
 * OkHttp callback for a VAST ad request. A transport failure, a status that is not a success, or a
 * reply with no MediaFile each map to an error kind, while the first MediaFile URL becomes a
 * VastAd. Every outcome is posted to the main thread.
 */
package app.http

import app.ads.vast.ErrorKind
import app.ads.vast.VastAd
import app.ads.vast.VastRequestCallback
import app.timezone.MainHandler
import com.quanorel.player.iptv.IPTVApp
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Answer of the VAST ad server: the first MediaFile of the VAST document becomes the ad; an empty
 * answer (no content, or a VAST without a MediaFile) is no fill. Results reach the request callback
 * on the main thread.
 */
class VastHttpCallback(val callback: VastRequestCallback, val app: IPTVApp) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        MainHandler.post { callback.onRequestFailed(ErrorKind.CONNECTION_FAIL) }
    }

    override fun onResponse(call: Call, response: Response) {
        // A successful reply with no body reads as an empty string, so it reaches the regex and
        // ends as no fill rather than a wrong request.
        val body = response.use { if (it.isSuccessful) it.body?.string().orEmpty() else null }
        if (body == null) {
            MainHandler.post { callback.onRequestFailed(ErrorKind.WRONG_REQUEST) }
            return
        }
        // The URL may sit inside a CDATA section, and the whitespace around it is trimmed.
        val mediaUrl = Regex("<MediaFile[^>]*>\\s*(?:<!\\[CDATA\\[)?\\s*([^<\\]]+?)\\s*(?:]]>)?\\s*</MediaFile>").find(body)?.groupValues?.get(1)
        MainHandler.post {
            if (mediaUrl == null) callback.onRequestFailed(ErrorKind.NO_FILL) else callback.onAdLoaded(VastAd(app, mediaUrl))
        }
    }
}
