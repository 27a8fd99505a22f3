/*
 * Bundles the app, the port and the StreamWebServer built on it with providers that can answer
 * requests first, and forms the base URL from the device IP.
 */
package app.stream

import com.quanorel.player.iptv.IPTVApp
import fi.iki.elonen.NanoHTTPD
import remote.common.utils.DeviceUtils
import java.util.concurrent.CopyOnWriteArrayList

class StreamServerHandle(
    val app: IPTVApp,
    val port: Int,
) {
    /**
     * Read by StreamWebServer on every routed request; a copy-on-write list lets providers be
     * added while a request iterates it.
     */
    val listeners = CopyOnWriteArrayList<ResponseProvider>()
    val httpd = StreamWebServer(this, port)

    fun buildBaseUrl(app: IPTVApp): String {
        return "http://${DeviceUtils.getIpAddress(app)}:$port"
    }


    interface ResponseProvider {
        fun provideResponse(): NanoHTTPD.Response?
    }
}
