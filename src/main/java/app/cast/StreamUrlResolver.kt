/*
 * Registers a remote URL or a local path with StreamRouter under the given extension. It returns
 * the local stream web server's base URL joined to the registered path.
 */
package app.cast

import com.quanorel.player.iptv.IPTVApp
import app.stream.StreamRouter

class StreamUrlResolver : (String, String, Boolean) -> String {
    override fun invoke(targetUrl: String, ext: String, isRemote: Boolean): String {
        val sourceType =
            if (isRemote) StreamRouter.SourceType.remoteUrL else StreamRouter.SourceType.localPath

        val path =
            StreamRouter.register(StreamRouter.Source(targetUrl, sourceType), ext)

        return "${CastManager.streamWebServer.buildBaseUrl(IPTVApp.instance)}/${path}"
    }
}
