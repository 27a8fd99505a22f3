// STAND-IN DEVICE (not an SDK class): one Chromecast on the LAN for runs without Google Play services; see the
// comment on StandInCastReceiver below and stubs/README.md.
package castdevice

import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteDescriptor
import androidx.mediarouter.media.MediaRouteDiscoveryRequest
import androidx.mediarouter.media.MediaRouteProvider
import androidx.mediarouter.media.MediaRouteProviderDescriptor
import androidx.mediarouter.media.MediaRouter
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.PendingResults
import com.google.android.gms.common.api.Status
import java.util.concurrent.CopyOnWriteArrayList

/**
 * STAND-IN DEVICE, not part of any SDK: one Chromecast on the LAN, for runs without Google Play
 * services (Robolectric). The Cast framework (play-services-cast-framework) and MediaRouter are the
 * real libraries; only what Play services and a device would do is played here, through the real
 * libraries' own extension points:
 * - discovery: a MediaRouteProvider (install) that publishes one route, "Living Room TV", for every
 *   Cast category the app's selector asks for, as the Cast framework's own route provider does;
 * - sessions: selecting that route starts a session as the Cast framework's SessionManager would,
 *   telling the SessionManagerListeners registered here (addSessionManagerListener stands for
 *   CastContext.getSessionManager().addSessionManagerListener, which needs Play services);
 *   failNextConnect makes the next start fail (onSessionStartFailed, then the route is unselected);
 * - playback: the session's RemoteMediaClient answers load, play, pause, seek and stream volume as
 *   the default media receiver would (result SUCCESS, player state, position, volume) and reports
 *   each change to its registered callbacks (onStatusUpdated) on the main looper.
 * CastSession and RemoteMediaClient are subclassed (their constructors run; the parts that need
 * Play services are not reached); CastDevice has no public constructor and is made by reflection.
 */
object StandInCastReceiver {
    const val DEVICE_ID = "standin-cast-0001"
    const val FRIENDLY_NAME = "Living Room TV"

    val sessionListeners = CopyOnWriteArrayList<SessionManagerListener<CastSession>>()
    var failNextConnect = false
    var session: StandInCastSession? = null
    private val main = Handler(Looper.getMainLooper())

    /**
     * Puts the device on the network: MediaRouter discovery finds its route from now on. The session listeners that
     * the app's start registers on CastContext's SessionManager (CastProvider's and CastSessionController's, a
     * registration that needs Play services) are held here, as Play services would hold them.
     */
    fun install(context: Context) {
        MediaRouter.getInstance(context).addProvider(RouteProvider(context.applicationContext))
        addSessionManagerListener(cast.bridge.CastProvider.sessionListener)
        addSessionManagerListener(castsession.CastSessionController.sessionListener)
    }

    fun addSessionManagerListener(listener: SessionManagerListener<CastSession>) {
        sessionListeners.addIfAbsent(listener)
    }

    val castDevice: CastDevice by lazy {
        val c = CastDevice::class.java.declaredConstructors.first { it.parameterTypes.size == 19 }
        c.isAccessible = true
        c.newInstance(
            DEVICE_ID, "192.168.1.50", FRIENDLY_NAME, "Chromecast", "1.56", 8009, emptyList<Any>(),
            CastDevice.CAPABILITY_VIDEO_OUT or CastDevice.CAPABILITY_AUDIO_OUT, -1, null, null, -1, null, null, null,
            false, null, null, null
        ) as CastDevice
    }

    private fun connect(context: Context) {
        val s = StandInCastSession(context)
        main.post {
            sessionListeners.forEach { it.onSessionStarting(s) }
            if (failNextConnect) {
                failNextConnect = false
                sessionListeners.forEach { it.onSessionStartFailed(s, 7) } // CastStatusCodes.NETWORK_ERROR
                // As the Cast framework does after a failed start: the route is no longer selected.
                MediaRouter.getInstance(context).unselect(MediaRouter.UNSELECT_REASON_UNKNOWN)
            } else {
                session = s
                sessionListeners.forEach { it.onSessionStarted(s, s.sessionIdText) }
            }
        }
    }

    private fun disconnect() {
        val s = session ?: return
        session = null
        main.post {
            sessionListeners.forEach { it.onSessionEnding(s) }
            sessionListeners.forEach { it.onSessionEnded(s, 0) }
        }
    }

    private class RouteProvider(context: Context) : MediaRouteProvider(context) {
        override fun onDiscoveryRequestChanged(request: MediaRouteDiscoveryRequest?) {
            val categories = request?.selector?.controlCategories.orEmpty()
                .filter { it.startsWith("com.google.android.gms.cast.CATEGORY_CAST") }
            if (categories.isEmpty()) {
                descriptor = null
                return
            }
            val filter = IntentFilter().apply {
                categories.forEach { addCategory(it) }
                addCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
            }
            val route = MediaRouteDescriptor.Builder(DEVICE_ID, FRIENDLY_NAME)
                .setDescription("Chromecast")
                .addControlFilter(filter)
                .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                .setVolumeHandling(MediaRouter.RouteInfo.PLAYBACK_VOLUME_VARIABLE)
                .setVolumeMax(20)
                .setVolume(10)
                .build()
            descriptor = MediaRouteProviderDescriptor.Builder().addRoute(route).build()
        }

        override fun onCreateRouteController(routeId: String): RouteController {
            return object : RouteController() {
                override fun onSelect() = connect(context)
                override fun onUnselect(reason: Int) = disconnect()
            }
        }
    }
}

/** The stand-in device's session (see StandInCastReceiver). */
class StandInCastSession(context: Context) :
    CastSession(context, "standin", "standin-session-" + System.nanoTime(), CastOptions.Builder().build(), null, null) {
    val sessionIdText = "standin-" + System.nanoTime()
    private val client = StandInMediaClient()
    private var volumeLevel = 0.5
    override fun getCastDevice(): CastDevice = StandInCastReceiver.castDevice
    override fun getRemoteMediaClient(): RemoteMediaClient = client
    override fun getVolume(): Double = volumeLevel
    /**
     * Always false here; the real session reports the mute state that the receiver sends.
     */
    override fun isMute(): Boolean = false
    /**
     * Only stores the level that getVolume returns and fires no listener; the real CastSession
     * sends the new volume to the receiver device.
     */
    override fun setVolume(volume: Double) {
        volumeLevel = volume
    }
}

/** The stand-in device's media channel: the default media receiver's answers (see StandInCastReceiver). */
class StandInMediaClient : RemoteMediaClient(com.google.android.gms.cast.internal.zzar(null)) {
    private val main = Handler(Looper.getMainLooper())
    // Nullable: RemoteMediaClient's constructor registers its own callback before this is set.
    private val callbacks: MutableList<Callback>? = CopyOnWriteArrayList()
    private var state = MediaStatus.PLAYER_STATE_IDLE
    private var idle = MediaStatus.IDLE_REASON_NONE
    private var media: MediaInfo? = null
    private var positionMs = 0L
    var streamVolume = 1.0
        private set

    /**
     * Applies the change at once, posts onStatusUpdated to the registered callbacks and returns a
     * result that is already complete with SUCCESS; the real client sends the request to the
     * receiver and completes the result only when the receiver answers, which can be an error.
     */
    private fun answer(change: () -> Unit): PendingResult<MediaChannelResult> {
        change()
        main.post { callbacks?.forEach { it.onStatusUpdated() } }
        return PendingResults.immediatePendingResult(object : MediaChannelResult {
            override fun getStatus(): Status = Status.RESULT_SUCCESS
            override fun getMediaError() = null
            override fun getCustomData() = null
        })
    }

    override fun load(request: MediaLoadRequestData): PendingResult<MediaChannelResult> = answer {
        media = request.mediaInfo
        positionMs = request.currentTime
        state = if (request.autoplay == true) MediaStatus.PLAYER_STATE_PLAYING else MediaStatus.PLAYER_STATE_PAUSED
    }

    override fun play(): PendingResult<MediaChannelResult> = answer { state = MediaStatus.PLAYER_STATE_PLAYING }
    override fun pause(): PendingResult<MediaChannelResult> = answer { state = MediaStatus.PLAYER_STATE_PAUSED }
    override fun seek(position: Long): PendingResult<MediaChannelResult> = answer { positionMs = position }
    override fun seek(options: MediaSeekOptions): PendingResult<MediaChannelResult> = answer { positionMs = options.position }
    override fun setStreamVolume(volume: Double): PendingResult<MediaChannelResult> = answer { streamVolume = volume }
    override fun stop(): PendingResult<MediaChannelResult> = answer {
        state = MediaStatus.PLAYER_STATE_IDLE
        idle = MediaStatus.IDLE_REASON_CANCELED
    }

    override fun getPlayerState(): Int = state
    override fun getIdleReason(): Int = idle
    override fun getMediaInfo(): MediaInfo? = media
    /**
     * Returns the last loaded or sought position as it stands; the real client estimates the
     * position by adding the time played since the receiver's last status, so here it does not
     * advance during playback.
     */
    override fun getApproximateStreamPosition(): Long = positionMs
    override fun getStreamDuration(): Long = media?.streamDuration ?: 0L
    override fun isPlaying(): Boolean = state == MediaStatus.PLAYER_STATE_PLAYING
    override fun isPaused(): Boolean = state == MediaStatus.PLAYER_STATE_PAUSED
    override fun hasMediaSession(): Boolean = media != null
    override fun registerCallback(callback: Callback) {
        callbacks?.add(callback)
    }
    override fun unregisterCallback(callback: Callback) {
        callbacks?.remove(callback)
    }
    /**
     * Reports progress once, on the main looper; the real client calls the listener again every
     * periodInMs while media plays.
     */
    override fun addProgressListener(listener: ProgressListener, periodInMs: Long): Boolean {
        main.post { listener.onProgressUpdated(positionMs, getStreamDuration()) }
        return true
    }
}
