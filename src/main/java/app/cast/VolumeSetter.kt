/*
 * Applies a volume to the Cast session stored under the given id and then reports it to the cast
 * controller. The device decides the route: "Chromecast Ultra", and any other model whose name
 * starts with "Chromecast", get a stream volume on the remote media client. Every other receiver
 * gets the session volume.
 */
package app.cast

import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient

internal class VolumeSetter(private val sessionId: String, private val volume: Double) : Runnable {
    override fun run() {
        val castSession: CastSession? = CastManager.sessions[sessionId]
        val castDevice: CastDevice? = castSession?.castDevice
        // A missing session or device maps to Unsupported, where the safe call on a null session
        // does nothing.
        val model = when {
            castDevice == null ->
                CastModel.Unsupported

            castDevice.modelName == "Chromecast Ultra" ->
                CastModel.Ultra

            else -> {
                val name = castDevice.modelName

                // Other Chromecast models are told apart by capability 2048
                if (name.startsWith("Chromecast")) {
                    if (castDevice.hasCapability(2048)) {
                        CastModel.Gen2
                    } else {
                        CastModel.Gen1
                    }
                } else {
                    CastModel.Unsupported
                }
            }
        }

        // Chromecast models take the stream volume, other receivers the device volume
        when (model) {
            CastModel.Gen2,
            CastModel.Gen1,
            CastModel.Ultra -> {
                val remoteMediaClient: RemoteMediaClient? = castSession?.remoteMediaClient
                remoteMediaClient?.setStreamVolume(volume)
            }

            CastModel.Unsupported -> {
                castSession?.setVolume(volume)
            }
        }

        // The controller is notified whichever route was taken, even when no session was found for
        // the id.
        CastManager.castController?.onVolumeSet(sessionId, volume)
    }
}
