package app.cast

import com.quanorel.player.iptv.IPTVApp
import server.StreamRegistry

class StreamUrlResolver : (String, String, Boolean) -> String {
    override fun invoke(targetUrl: String, ext: String, isRemote: Boolean): String {
        val sourceType =
            if (isRemote) StreamRegistry.SourceType.remoteUrL else StreamRegistry.SourceType.localPath

        val path =
            StreamRegistry.register(StreamRegistry.Source(targetUrl, sourceType), ext)

        // Returns the server's base URL and the registered path joined by one slash.
        return "${CastManager.streamWebServer.getServerUrl(IPTVApp.instance)}/${path}"
    }
}
