/*
 * Plays a stream in an ExoPlayer inside a styled player view, or hands playback to a connected
 * cast device reported by the activity-scoped detail view model. The item to play and the detail
 * controller are read from companion fields. onViewCreated builds the player and wires the view
 * listeners, the LiveData observers and a broadcast receiver for cast notifications; onDestroy
 * releases the player and unregisters the receiver. playUrl loads a URL and calls startPlayback,
 * which either resumes on the cast device or seeks and plays locally, while showError and
 * setLoadingVisible drive the overlays. When a stream fails online and another item follows in the
 * current page, a six-second countdown asks the controller for the next episode.
 */
package app.handlers

import app.base.AppBaseFragment
import app.cast.CastManager
import app.player.PlaybackState
import app.timezone.MainHandler
import app.display.DisplayUtils
import app.iptv.FeatureGate
import app.iptv.ToastUtils
import analytics.Analytics
import network.NetworkUtil as NetworkMonitor
import app.tasks.TaskContinuation
import app.text.TextSpans
import app.util.TimeFormatter
import app.viewmodel.XtreamDetailViewModel
import detail.callbacks.DetailController
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.xtream.PlayHistoryStreamItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.caster.entity.CastMediaItem
import com.quanorel.player.iptv.databinding.FragmentPlayerViewBinding
import com.quanorel.player.iptv.ui.view.DefaultTimeBar
import com.quanorel.player.iptv.ui.view.FavoriteImageView
import com.quanorel.player.iptv.ui.view.StyledPlayerView

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.util.EventLogger
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.TimeBar
import androidx.media3.ui.TimeBar.OnScrubListener as ScrubListener

import java.io.IOException

class PlayerFragment : AppBaseFragment<FragmentPlayerViewBinding>() {
    /**
     * Process-wide fields shared by every instance. streamItem has to be assigned before
     * onViewCreated runs, or isLive stays false.
     */
    companion object {
        @JvmField
        var streamItem: Any? = null

        @JvmField
        var castAnalyticsParams: Analytics.AnalyticsParams? = null

        @JvmField
        var playbackCallback: DetailController? = null
    }

    /**
     * Built in onViewCreated, then released and set to null in onDestroy. Every use is a null-safe
     * call, so calls made after destroy have no effect.
     */
    var exoPlayer: ExoPlayer? = null
    /**
     * Taken from the host activity's ViewModelProvider, so it is the activity-scoped instance. It
     * stays null if no activity is attached at view creation.
     */
    var viewModel: XtreamDetailViewModel? = null
    var playerView: StyledPlayerView? = null
    var ratioIndex: Int = 0
    var isSmallWindow: Boolean = false
    /**
     * Read from the play_video_ratio preference in onViewCreated, defaulting to 0. setVideoRatio
     * writes to the same key.
     */
    var savedRatio = 0
    /**
     * Keys 0 to 4 are the only ratios setVideoRatio accepts; it returns early for any other index.
     * The same index selects entries in ratioLabels and ratioNames.
     */
    val ratioIcons: Map<Int, Int> =
        mapOf(
            Pair(0, R.drawable.boost_ic_exoplayer_ratio_1),
            Pair(1, R.drawable.boost_ic_exoplayer_ratio_2),
            Pair(2, R.drawable.boost_ic_exoplayer_ratio_3),
            Pair(3, R.drawable.boost_ic_exoplayer_ratio_4),
            Pair(4, R.drawable.boost_ic_exoplayer_ratio_5),
        )
    /**
     * Localized labels for ratios 0 to 2, plus the literal 4:3 and 16:9, filled in onViewCreated.
     * Before then the toast text passed is null.
     */
    var ratioLabels: ArrayList<String>? = null
    /**
     * Fixed names sent to analytics, indexed the same way as ratioIcons.
     */
    val ratioNames: List<String> = listOf("Fit", "Original", "Fill", "4:3", "16:9")
    /**
     * Only created outside TV mode, and only when both the activity and the binding exist.
     */
    var touchGestureListener: VolumeBrightnessTouchListener? = null
    /**
     * Set once in onViewCreated from streamItem. It locks the time bar in startPlayback and swaps
     * the EPG and MIME-tip visibility in updateLayoutForOrientation.
     */
    var isLive: Boolean = false
    /**
     * True when the view model reports a connected cast device. It is recomputed in startPlayback
     * and toggleCasting, and while it is true the aspect-ratio listener ignores changes.
     */
    var hasStream: Boolean = false
    /**
     * The last message shown by showError, which also passes it to playbackCallback.
     */
    var errorMessage: String? = null
    var wasPlaying: Boolean = false
    var isResuming: Boolean = false

    /**
     * True while the up-next countdown runs. Each path that cancels or finishes the timer also
     * clears it.
     */
    var isAutoPlayCounting: Boolean = false
    /**
     * Starts true. It is cleared when local or cast playback is paused and set again when local
     * playback starts. showError offers auto-play-next only while it is true.
     */
    var isPlaying: Boolean = true

    /**
     * Attached to the exo_progress time bar in onViewCreated. It shows the position overlay only
     * while a drag is in progress.
     */
    val scrubListener: ScrubListener = object : ScrubListener {
        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            binding?.boostTimePosition?.root?.visibility = View.VISIBLE
            // Shows the player's current content position at the moment the drag starts, not the
            // touched position.
            binding?.boostTimePosition?.tvExoPosition?.text = exoPlayer?.let { TimeFormatter.format(it.contentPosition) }
        }

        override fun onScrubMove(timeBar: TimeBar, position: Long) {
            binding?.boostTimePosition?.tvExoPosition?.text = TimeFormatter.format(position)
        }

        // This handler seeks only the cast device; it does no local seek. The canceled flag is not
        // checked, so a canceled drag still seeks the cast session.
        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            // With no view model, no cast seek is attempted even if a session exists.
            if (viewModel != null) {
                val castSession = CastManager.sessions.keys.firstOrNull()
                if (castSession != null) {
                    // The seek goes to the first tracked cast session.
                    val deviceId = castSession
                    CastManager.seekTo(position, deviceId)
                }
            }
            binding?.boostTimePosition?.root?.visibility = View.GONE
        }
    }
    /**
     * Kept so that onDestroy can remove this specific observer from connectionEvents.
     */
    var playStateObserver: UiUpdateObserver? = null
    /**
     * Created with no looper argument, so it binds to the looper of the thread that constructs the
     * fragment. It delivers live-source load events and the delayed controller runnables.
     */
    val handler: Handler = Handler()
    /**
     * Counts down 6000 ms in 1000 ms ticks. Only showError starts it, and onFinish asks the
     * controller for the next episode.
     */
    val autoPlayNextTimer = object : CountDownTimer(6000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division gives whole seconds remaining; for example, 4999 ms becomes 4.
            val second = (millisUntilFinished / 1000).toInt().toString()
            binding?.boostTvToastMsgUpNext?.let {
                val format: String = context?.resources?.getString(R.string.boost_auto_play_next_toast_msg, second) ?: ""
                // Finds the first occurrence of the number in the formatted message and colors it.
                // If the message lacks it, or is empty because the context is gone, the text is
                // set without spans.
                val startIdx = format.indexOf(second)
                val spannableString = SpannableStringBuilder().append(format)
                if (startIdx >= 0) {
                    val endIdx = startIdx + second.length
                    spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFF0B51B")), startIdx, endIdx, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    TextSpans.applyStyle(0, spannableString, startIdx, endIdx, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                it.text = spannableString
            }
        }

        override fun onFinish() {
            isAutoPlayCounting = false
            // A process-wide counter. The logged bucket is the count itself for 1 to 3, then 4-6,
            // then >6; for example, the fifth auto-advance logs 4-6.
            Analytics.autoPlayNextCount += 1
            val autoPlayNext = Analytics.autoPlayNextCount
            val autoPlayNextEvent = when {
                autoPlayNext < 4 -> autoPlayNext.toString()
                autoPlayNext in 4..6 -> "4-6"
                else -> ">6"
            }
            Analytics.logEvent("auto_play_next", bundleOf("detail_type" to autoPlayNextEvent))
            // Passes true here, while the cast receiver's next action passes false.
            playbackCallback?.playNextEpisode(true)
            binding?.boostTvToastMsgUpNext?.visibility = View.GONE
        }
    }
    /**
     * Registered in onViewCreated for cast_notify_type and cast_service_stop, and unregistered in
     * onDestroy. Only cast_notify_type intents are acted on; others fall through the action check.
     */
    val castReceiverInstance = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == "cast_notify_type") {
                val actionType = intent.getSerializableExtra("type") as Enum<*>
                // Actions are dispatched by the ordinal of the sender's action enum, so reordering
                // that enum silently remaps previous, next, play and pause. Any ordinal above 3
                // throws.
                when (actionType.ordinal) {
                    0 -> playbackCallback?.playPreviousEpisode(false)
                    1 -> playbackCallback?.playNextEpisode(false)
                    2 -> {
                        // Calling startPlayback with false only resets the countdown, the error
                        // and loading overlays and the time bar; it does not seek or play. The
                        // controller is then asked to retry.
                        startPlayback(false)
                        playbackCallback?.retryPlay(false)
                    }
                    // Pauses whichever side is currently active, either the cast device or the
                    // local player.
                    3 -> toggleCasting()
                    else -> throw NoWhenBranchMatchedException()
                }

            }
        }
    }

    /**
     * Moves playback to the connected cast device. It saves the local position into the view model
     * and player, and writes a resume message naming the device into the empty view. It then
     * either resumes a paused cast session or loads the current content URL on it. Finally it
     * pauses the local player.
     */
    fun resumePlayback() {
        wasPlaying = false
        isResuming = true
        // setPosition stores the position in the view model as well, so a later local
        // startPlayback can seek back to it.
        setPosition(exoPlayer?.currentPosition ?: 0L)
        context?.let { ctx ->
            val boldText = viewModel?.getConnectedDevice()?.friendlyName ?: ""
            val originalText = ctx.resources?.getString(R.string.boost_exo_player_resume, boldText) ?: ""
            playerView?.findViewById<TextView>(R.id.iptv_tv_empty_view)?.let { tvEmpty ->
                val startIndex = originalText.indexOf(boldText)
                val spannableString = SpannableStringBuilder().append(originalText)
                if (startIndex >= 0) {
                    val endIndex = startIndex + boldText.length
                    spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#fff0b51b")), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    TextSpans.applyStyle(0, spannableString, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                tvEmpty.text = spannableString
            }
        }
        viewModel?.let {
            val castSession = CastManager.sessions.keys.firstOrNull()
            castSession?.let { state ->
                if (CastManager.getPlaybackState(CastManager.sessions[state]!!) == PlaybackState.PlaybackStatus.PAUSE) {
                    CastManager.play(state)
                } else {
                    // If the view model has no content URL, nothing is sent to the device.
                    it.playContent?.url?.let { castData ->
                        CastManager.loadMedia(state, CastMediaItem(0L, castData, "video/mp2t", 0, "", 0L, 0, 0, null, null, null, castData, false, false, null), castData)
                    }
                }
            }
        }
        // The local player is paused whether or not a cast session was found.
        exoPlayer?.pause()
        isPlaying = false
    }

    /**
     * Shows the thumbnail button only in landscape, and never for an XteamStreamItem VOD stream.
     * For example, a landscape live item shows it and a portrait item hides it. With no streamItem
     * the visibility is left unchanged.
     */
    fun updateThumbnail() {
        context?.let { ctx ->
            val isLandscape = ctx.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
            streamItem?.let {
                if (it is XteamStreamItem && it.isVodStream() || !isLandscape) {
                    playerView?.findViewById<ImageView>(R.id.iptv_exo_thumbnail)?.visibility = View.GONE
                } else {
                    playerView?.findViewById<ImageView>(R.id.iptv_exo_thumbnail)?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Any connected cast device forces the spinner hidden whatever the argument, so callers may
     * request true while casting.
     */
    fun setLoadingVisible(visible: Boolean) {
        viewModel?.getConnectedDevice()?.let {
            binding?.boostExoPlayerLoading?.visibility = View.GONE
        } ?: run {
            if (visible) binding?.boostExoPlayerLoading?.visibility = View.VISIBLE
            else binding?.boostExoPlayerLoading?.visibility = View.GONE
        }
    }

    /**
     * Pauses the first cast session when a device is connected. Otherwise it saves the local
     * position and pauses the local player. Either way it then hides loading and deselects
     * play/pause.
     */
    fun toggleCasting() {
        hasStream = viewModel?.getConnectedDevice() != null
        if (hasStream) {
            viewModel?.let {
                CastManager.sessions.keys.firstOrNull()?.let { id -> CastManager.pause(id) }
            }
        } else {
            setPosition(exoPlayer?.currentPosition ?: 0L)
            exoPlayer?.pause()
            isPlaying = false
        }
        setLoadingVisible(false)
        setControlsSelected(false)
    }

    /**
     * Runs after playUrl sets a source, and for retries. It resets the up-next countdown and shows
     * the error if offline. When continuePlayback is true, it either hands off to the cast device
     * or seeks the local player to the view model's stored position and plays. It then selects
     * play/pause, locks the time bar for live streams, hides the error and requests loading, which
     * is suppressed while casting.
     */
    fun startPlayback(continuePlayback: Boolean) {
        autoPlayNextTimer.cancel()
        isAutoPlayCounting = false
        binding?.boostTvToastMsgUpNext?.visibility = View.GONE
        binding?.boostTvToastMsgUpNext?.visibility = View.GONE
        if (!NetworkMonitor.isConnected()) {
            showError(true)
            return
        }
        hasStream = viewModel?.getConnectedDevice() != null
        if (continuePlayback) {
            if (hasStream) {
                resumePlayback()
            } else {
                // Seeks within the current media item so a stored position is restored; the
                // position is 0 when there is no view model.
                val seekMs = viewModel?.position ?: 0L
                exoPlayer?.let { it.seekTo(it.currentMediaItemIndex, seekMs) }
                exoPlayer?.prepare()
                exoPlayer?.play()
                isPlaying = true
            }
        }
        setControlsSelected(true)
        if (isLive) {
            // Live streams get a duration and position of 1, which fills the bar, and the bar is
            // force-disabled so it cannot be scrubbed.
            playerView?.findViewById<DefaultTimeBar>(R.id.exo_progress)?.apply {
                setDuration(1L)
                setPosition(1L)
                setForceDisabled(true)
            }
        } else {
            playerView?.findViewById<DefaultTimeBar>(R.id.exo_progress)?.setForceDisabled(false)
        }
        showError(false); setLoadingVisible(true)
    }

    /**
     * Clears the current items first, so an empty URL leaves the player empty behind the error
     * overlay. With a non-null item, live Xtream streams use a progressive source with a load
     * listener, and other items use a plain MediaItem; prepare runs before the network check. A
     * null streamItem loads nothing but still reaches startPlayback when online.
     */
    fun playUrl(streamItem: Any?, str: String) {
        exoPlayer?.clearMediaItems()
        if (str.isEmpty()) {
            showError(true)
            return
        }
        if (streamItem != null) {
            val mediaItem = MediaItem.fromUri(str)
            // The canvas becomes clickable only once an item is loaded; onViewCreated makes it
            // non-clickable.
            playerView?.findViewById<ImageView>(R.id.iptv_exo_canvas)?.isClickable = true
            if (streamItem is XteamStreamItem && streamItem.isLiveStream) {
                // Without an attached activity and context, the live branch sets no source, but
                // playWhenReady and prepare still run on the empty player.
                activity?.let { hostActivity ->
                    context?.let { ctx ->
                        val dataSourceFactory = DefaultDataSourceFactory(ctx, hostActivity.packageName)
                        val factory = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
                            .createMediaSource(mediaItem)
                        // Re-prepares the live source whenever a load fails or is canceled.
                        factory.addEventListener(handler, object : MediaSourceEventListener {
                            override fun onLoadError(
                                windowIndex: Int,
                                mediaPeriodId: MediaSource.MediaPeriodId?,
                                loadEventInfo: LoadEventInfo,
                                mediaLoadData: MediaLoadData,
                                error: IOException,
                                wasCanceled: Boolean
                            ) {
                                // Each load error immediately prepares the same source again; this
                                // listener has no counter or delay.
                                exoPlayer?.prepare(factory)
                            }

                            override fun onLoadCanceled(
                                windowIndex: Int,
                                mediaPeriodId: MediaSource.MediaPeriodId?,
                                loadEventInfo: LoadEventInfo,
                                mediaLoadData: MediaLoadData
                            ) {
                                // Prepares again only while this source's item is still current,
                                // so a canceled load from a replaced stream does not bring it
                                // back.
                                if (exoPlayer?.currentMediaItem == factory.mediaItem) {
                                    exoPlayer?.prepare(factory)
                                }
                            }
                        })
                        exoPlayer?.setMediaSource(factory)
                    }
                }
            } else {
                exoPlayer?.setMediaItem(mediaItem)
            }
            // Playback starts as soon as the player is ready after prepare, without a separate
            // play call.
            exoPlayer?.playWhenReady = true
            exoPlayer?.prepare()
        }

        if (!NetworkMonitor.isConnected()) {
            showError(true)
            return
        }
        startPlayback(true)
    }

    /**
     * Indices outside 0 to 4 return with no change. With showToast and an attached activity, it
     * shows the label unless the activity is finishing, logs analytics when params exist and saves
     * the ratio. Without showToast only the view and icon change, and nothing is saved.
     */
    fun setVideoRatio(ratio: Int, showToast: Boolean) {
        val iconRes = ratioIcons[ratio] ?: return
        playerView?.setVideoRatio(ratio)
        playerView?.findViewById<ImageView>(R.id.iptv_exo_ratio)?.setImageResource(iconRes)
        if (showToast) {
            val activity: Activity? = activity
            if (activity != null) {
                if (!activity.isFinishing) {
                    ToastUtils.showToast(activity, ratioLabels?.get(ratio))
                }
                castAnalyticsParams?.let {
                    Analytics.onRatioChanged(ratioNames[ratio], it)
                }
                // Saved under the same key that onViewCreated reads into savedRatio.
                IPTVApp.instance.prefs?.putInt(ratio, "play_video_ratio")
            }
        }
    }

    /**
     * Recomputes the toast margins for the current orientation first. While casting, the error
     * toast is always hidden. Otherwise, show=true picks the message by connectivity, may start
     * the up-next countdown, hides the controller, shows the toast, clears loading and play/pause,
     * and reports the failure to the controller.
     */
    fun showError(show: Boolean) {
        context?.let { ctx ->
            val orientation = ctx.resources?.configuration?.orientation
            updateErrorToastMargins(orientation == Configuration.ORIENTATION_LANDSCAPE)
            viewModel?.getConnectedDevice()?.let {
                binding?.boostErrorToast?.visibility = View.GONE
            } ?: run {
                if (show) {
                    if (!NetworkMonitor.isConnected()) {
                        // Offline uses custom_error_msg. Online failures use the network error tip
                        // and are the only case that can start auto-play-next.
                        errorMessage = ctx.resources?.getString(R.string.custom_error_msg)
                    } else {
                        errorMessage = ctx.resources?.getString(R.string.string_network_error_tip)
                        val hasNext = viewModel?.let {
                            // A next item exists when selectedIndex + 1 is a valid index in
                            // currentPage(). For example, index 3 in a page of 5 gives 4 <= 4,
                            // which is true; index 4 gives false.
                            it.selectedIndex + 1 <= it.currentPage().size - 1 && isPlaying
                        } ?: false
                        if (hasNext) {
                            // Cancelling before starting makes a running countdown restart from
                            // six seconds.
                            autoPlayNextTimer.cancel()
                            autoPlayNextTimer.start()
                            isAutoPlayCounting = true
                            binding?.boostTvToastMsgUpNext?.visibility = View.VISIBLE
                        }
                    }
                    playerView?.hideController()
                    binding?.boostTvToastMsg?.text = errorMessage
                    binding?.boostErrorToast?.visibility = View.VISIBLE
                    setLoadingVisible(false); setControlsSelected(false)
                    playbackCallback?.handlePlayResult(true, errorMessage ?: "", null)
                } else {
                    binding?.boostErrorToast?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Sizes the error toast from the full real display width. Landscape uses a 30% margin on each
     * side, leaving 40% of the width; portrait uses 5%. For example, a width of 1920 gives 576 per
     * side in landscape, and 1080 gives 54 in portrait. With no context the width and margins are
     * 0.
     */
    fun updateErrorToastMargins(isLandscape: Boolean) {
        binding?.boostErrorToast?.let { toast ->
            val width = context?.let {
                val displayMetrics = DisplayMetrics()
                val windowManager =
                    it.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getRealMetrics(displayMetrics)
                displayMetrics.widthPixels
            } ?: 0
            val params = toast.layoutParams as ConstraintLayout.LayoutParams
            if (isLandscape) {
                val margin = (width * 3) / 10
                params.setMarginStart(margin)
                params.setMarginEnd(margin)
            } else {
                val margin = width / 20
                params.setMarginStart(margin)
                params.setMarginEnd(margin)
            }
            toast.layoutParams = params
        }
    }

    /**
     * Only toggles the selected flag. Callers pass true when playback starts and false on pause or
     * error.
     */
    fun setControlsSelected(selected: Boolean) {
        playerView?.findViewById<ImageView>(R.id.iptv_exo_play_pause)?.isSelected = selected
    }

    /**
     * Keeps the view model's stored position in step with the local player; startPlayback seeks
     * back to the stored value later.
     */
    fun setPosition(position: Long) {
        viewModel?.setPosition(position)
        exoPlayer?.seekTo(position)
    }

    /**
     * Places guidelines and sets control visibility for portrait or landscape. Margins are
     * fractions of the real screen size; for example, 1080x2400 in portrait gives horizontalMargin
     * 43 and verticalMargin 24. Control sizes come from current view measurements, so they are 0
     * before the first layout.
     */
    fun updateLayoutForOrientation(isPortrait: Boolean) {
        updateErrorToastMargins(!isPortrait)
        // Posted 200 ms later on MainHandler's handler, not this fragment's handler.
        MainHandler.handler.postDelayed(ActionRunnable(isPortrait, this), 200)
        val activity: Activity? = activity
        // Also runs with no activity attached. Only a finishing activity skips the layout work.
        if (activity == null || !activity.isFinishing) {
            // Live items show the EPG text and hide the MIME tip; other items do the reverse.
            playerView?.findViewById<ViewGroup>(R.id.mime_type_tip_background)?.visibility = if (isLive) View.GONE else View.VISIBLE
            playerView?.findViewById<TextView>(R.id.iptv_tv_epg)?.visibility = if (isLive) View.VISIBLE else View.GONE
            context?.let {
                val displayMetrics = DisplayMetrics()
                val windowManager = it.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getRealMetrics(displayMetrics)
                val screenWidth = displayMetrics.widthPixels
                val verticalRef = DisplayMetrics()
                val windowManager1 = it.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager1.defaultDisplay.getRealMetrics(verticalRef)
                val screenHeight = verticalRef.heightPixels
                // The horizontal margin comes from the screen width and the vertical margin from
                // the height, with different fractions per orientation.
                val horizontalMargin = (screenWidth * (if (isPortrait) 0.04 else 0.05)).toInt()
                val verticalMargin = (screenHeight * (if (isPortrait) 0.01 else 0.04)).toInt()
                playerView?.findViewById<Guideline>(R.id.guideline11)?.setGuidelineEnd(verticalMargin)
                // These percentage guidelines mirror the 4% and 5% side margins.
                playerView?.findViewById<Guideline>(R.id.guideline5)?.setGuidelinePercent(if (isPortrait) 0.04f else 0.05f)
                playerView?.findViewById<Guideline>(R.id.guideline6)?.setGuidelinePercent(if (isPortrait) 0.96f else 0.95f)
                playerView?.findViewById<Guideline>(R.id.guideline)?.setGuidelineEnd(horizontalMargin)
                playerView?.findViewById<ImageView>(R.id.iptv_exo_next)?.visibility = if (isPortrait) View.GONE else View.VISIBLE
                playerView?.findViewById<ImageView>(R.id.iptv_exo_prev)?.visibility = if (isPortrait) View.GONE else View.VISIBLE
                playerView?.findViewById<ImageView>(R.id.iptv_exo_ratio)?.visibility = if (isPortrait) View.GONE else View.VISIBLE
                val playPauseWidth = playerView?.let { v ->
                    playerView?.findViewById<ImageView>(R.id.iptv_exo_play_pause)?.let { playPause ->
                        playPause.width
                    }
                } ?: 0
                val playPauseHeight = playerView?.let { v ->
                    playerView?.findViewById<ImageView>(R.id.iptv_exo_play_pause)?.let { playPause ->
                        playPause.height
                    }
                } ?: 0
                val leftLayoutWidth = playerView?.let { v ->
                    playerView?.findViewById<ViewGroup>(R.id.top_left_layout_container)?.let { layout ->
                        layout.width
                    }
                } ?: 0
                val progressBarHeight = playerView?.let { v ->
                    playerView?.findViewById<DefaultTimeBar>(R.id.exo_progress)?.let { progress ->
                        progress.height
                    }
                } ?: 0
                val fullscreenWidth = playerView?.let { v ->
                    playerView?.findViewById<ImageView>(R.id.iptv_exo_fullscreen)?.let { fullscreen ->
                        fullscreen.width
                    }
                } ?: 0
                // An 8 dp gap converted to pixels, added to the end-side guidelines in portrait.
                val dpToPx8 = DisplayUtils.dp2px(getContext(), 8f)
                if (isPortrait) {
                    // In portrait the play/pause sits at the start edge, with guideline8 at its
                    // center and guideline9 at its far edge. For example, a margin of 43 and a
                    // width of 120 give 103 and 163.
                    playerView?.findViewById<Guideline>(R.id.guideline8)?.setGuidelineBegin(horizontalMargin + (playPauseWidth / 2))
                    playerView?.findViewById<Guideline>(R.id.guideline9)?.setGuidelineBegin(horizontalMargin + playPauseWidth)
                    // Leaves room at the end for the fullscreen button, the top-left container and
                    // 8 dp.
                    playerView?.findViewById<Guideline>(R.id.guideline7)?.setGuidelineEnd(horizontalMargin + fullscreenWidth + leftLayoutWidth + dpToPx8)
                    playerView?.findViewById<Guideline>(R.id.iptv_exo_progress_guideline_right)?.setGuidelineEnd(verticalMargin)
                    playerView?.findViewById<Guideline>(R.id.iptv_exo_progress_guideline_left)?.setGuidelineBegin(verticalMargin)
                    playerView?.findViewById<Guideline>(R.id.iptv_exo_progress_live_guideline_begin)?.setGuidelineEnd(horizontalMargin + leftLayoutWidth + fullscreenWidth + dpToPx8)
                    playerView?.findViewById<Guideline>(R.id.iptv_exo_time_guideline_left)?.setGuidelineBegin(verticalMargin)
                    playerView?.findViewById<Guideline>(R.id.iptv_exo_progress_live_guideline_end)?.setGuidelineEnd(verticalMargin)
                } else {
                    // In landscape guideline8 is centered, and guideline9 and guideline7 are inset
                    // by five-sixths of the margin; for example, a margin of 120 gives 100.
                    playerView?.findViewById<Guideline>(R.id.guideline8)?.setGuidelineBegin(screenWidth / 2)
                    playerView?.findViewById<Guideline>(R.id.guideline9)?.setGuidelineBegin(horizontalMargin - (horizontalMargin / 6))
                    playerView?.findViewById<Guideline>(R.id.guideline7)?.setGuidelineEnd(horizontalMargin - (horizontalMargin / 6))
                    playerView?.findViewById<Guideline>(R.id.iptv_exo_progress_guideline_right)?.setGuidelineEnd(playPauseHeight + verticalMargin)
                    playerView?.findViewById<Guideline>(R.id.iptv_exo_progress_guideline_left)?.setGuidelineBegin(verticalMargin)
                    // Measured from the end, so screenWidth minus the margin puts the live
                    // progress start one margin from the start edge; for example, 2400 - 120 =
                    // 2280.
                    playerView?.findViewById<Guideline>(R.id.iptv_exo_progress_live_guideline_begin)?.setGuidelineEnd(screenWidth - horizontalMargin)
                    playerView?.findViewById<Guideline>(R.id.iptv_exo_time_guideline_left)?.setGuidelineBegin(verticalMargin)
                    // Stacks the progress bar and play/pause heights between two vertical margins
                    // above the bottom.
                    playerView?.findViewById<Guideline>(R.id.iptv_exo_progress_live_guideline_end)?.setGuidelineEnd(verticalMargin + progressBarHeight + playPauseHeight + verticalMargin)
                }
            }
            // Portrait is passed to the player view as the small-window state.
            playerView?.setIsSmallWindow(isPortrait)
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the time text is 22 sp in portrait and 30
            // sp in landscape.
            binding?.boostTimePosition?.tvExoPosition?.setTextSize(2, if (isPortrait) 22.0f else 30.0f)
            binding?.boostTimePosition?.tvExoDuration?.setTextSize(2, if (isPortrait) 22.0f else 30.0f)
            binding?.boostTimePosition?.viewLine?.setTextSize(2, if (isPortrait) 22.0f else 30.0f)
        }
    }

    /**
     * Any orientation other than portrait, including undefined, is laid out as landscape.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        updateLayoutForOrientation(isPortrait)
        updateThumbnail()
    }

    /**
     * Removes the stored observer explicitly, then all connectionEvents observers owned by this
     * fragment. It then releases the player and unregisters the cast receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        playStateObserver?.let {
            viewModel?.connectionEvents?.removeObserver(it)
        }
        viewModel?.connectionEvents?.removeObservers(this)
        exoPlayer?.release()
        exoPlayer = null
        context?.let {
            try {
                it.unregisterReceiver(castReceiverInstance)
            } catch (e: IllegalArgumentException) {
                // Receiver not registered, ignore
            }
        }
    }

    /**
     * Stops the up-next countdown so it cannot fire while paused, and saves the current position.
     * The player itself is not paused here.
     */
    override fun onPause() {
        super.onPause()
        autoPlayNextTimer.cancel()
        isAutoPlayCounting = false
        binding?.boostTvToastMsgUpNext?.visibility = View.GONE
        setPosition(exoPlayer?.currentPosition ?: 0L)
    }

    /**
     * Reads the view model and the live flag before building the player, so isLive is known before
     * any startPlayback. Registers observers with this fragment as lifecycle owner, wires the
     * control clicks, and registers the cast receiver last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = activity?.let {
            ViewModelProvider(it).get(XtreamDetailViewModel::class.java)
        }
        // Only stored here; no ratio is applied to the view in this method.
        savedRatio = IPTVApp.instance.prefs?.sharedPreferences?.getInt("play_video_ratio", 0) ?: 0
        val autoText = context?.resources?.getString(R.string.boost_zoom_autofit_str) ?: ""
        val originalText = context?.resources?.getString(R.string.boost_zoom_original_str) ?: ""
        val fillText = context?.resources?.getString(R.string.boost_zoom_fill_str) ?: ""
        ratioLabels = arrayListOf(autoText, originalText, fillText, "4:3", "16:9")


        streamItem?.let {
            // isLive is only ever set to true here, never reset.
            if (it is XteamStreamItem && it.isLiveStream) isLive = true
            if (it is PlayHistoryStreamItem && it.isLiveStream) isLive = true
        }
        playerView = binding?.boostExoPlayerView
        // Releases any earlier player before building a new one, so a recreated view does not keep
        // two players.
        exoPlayer?.release()
        exoPlayer = context?.let {
            // Seek-back and seek-forward steps are 5 seconds.
            ExoPlayer.Builder(it).setSeekBackIncrementMs(5000)
                .setSeekForwardIncrementMs(5000)
                .setRenderersFactory(DefaultRenderersFactory(it))
                .build()
                .also { ep ->
                    playerView?.setPlayer(ep)
                    // A vis value of 0 equals View.VISIBLE. Each branch posts a runnable after 200
                    // ms, with true when visible and false otherwise, and keeps the spinner hidden
                    // while the error toast shows.
                    playerView?.setControllerVisibilityListener(StyledPlayerView.ControllerVisibilityListener { vis ->
                        if (vis == 0) {
                            handler.postDelayed(ActionRunnable(true, this), 200)
                            binding?.let { b ->
                                if (b.boostErrorToast.visibility == View.VISIBLE) {
                                    setLoadingVisible(false)
                                }
                            }
                        } else {
                            handler.postDelayed(ActionRunnable(false, this), 200)
                            binding?.let { b ->
                                if (b.boostErrorToast.visibility == View.VISIBLE) {
                                    setLoadingVisible(false)
                                }
                            }
                        }
                    })
                }
        }

        exoPlayer?.also { ep ->
            ep.addListener(PlayerEventLogger())
        }
        // Ratio changes from the view are applied and saved only when the last recorded hasStream
        // is false.
        playerView?.setAspectRatioListener { ratio ->
            if (!hasStream) {
                setVideoRatio(ratio, true)
            }
        }

        if (!FeatureGate.isTvMode()) {
            val hostActivity = activity
            val currentBinding = binding
            if (hostActivity != null && currentBinding != null) {
                touchGestureListener = VolumeBrightnessTouchListener(
                    hostActivity,
                    currentBinding.boostPlayVolumeControl,
                    0
                ).apply {
                    tapListener = TaskContinuation(this@PlayerFragment, 2)
                    scrollLocked = false
                }
                playerView?.setOnTouchListener(touchGestureListener)
            }
        }
        // Being offline at creation shows the error right away; playback still waits for playUrl.
        if (!NetworkMonitor.isConnected()) {
            showError(true)
        }
        // Kept non-clickable until playUrl loads an item.
        playerView?.findViewById<ImageView>(R.id.iptv_exo_canvas)?.isClickable = false
        exoPlayer?.let { ep ->
            ep.addAnalyticsListener(EventLogger())
        }
        IPTVApp.instance
        // The canvas is hidden in TV mode and shown otherwise.
        if (FeatureGate.isTvMode()) {
            playerView?.findViewById<ImageView>(R.id.iptv_exo_canvas)?.visibility = View.GONE
        } else {
            playerView?.findViewById<ImageView>(R.id.iptv_exo_canvas)?.visibility = View.VISIBLE
        }
        updateThumbnail()
        playerView?.findViewById<DefaultTimeBar>(R.id.exo_progress)?.addListener(scrubListener)
        // Requests the spinner until startPlayback or an error changes it; it stays hidden while
        // casting.
        setLoadingVisible(true)
        viewModel?.castEvent?.observe(this, PlayerStateObserver(this, 0))
        viewModel?.cancelRequested?.observe(this, CastEventObserver(this, 0))
        // The same instance is stored in playStateObserver so onDestroy can remove it by
        // reference.
        UiUpdateObserver(this, 0).apply { playStateObserver = this }.let { viewModel?.connectionEvents?.observe(this, it) }
        viewModel?.deviceStatus?.observe(this, LiveDataObserver(this, 0))
        viewModel?.contentState?.observe(this, ContentStateObserver(this))
        viewModel?.loadFailed?.observe(this, SwitchingObserver(this, 1))
        playerView?.let {
            it.findViewById<ImageView>(R.id.iptv_exo_canvas)?.setOnClickListener(CanvasClickListener(this, 0))
            it.findViewById<ImageView>(R.id.iptv_exo_fullscreen)
                ?.setOnClickListener(FullscreenClickListener())
            it.findViewById<ImageView>(R.id.iptv_exo_cast)
                ?.setOnClickListener(ActionClickListener2(this, 0))
            it.findViewById<ImageView>(R.id.iptv_exo_thumbnail)
                ?.setOnClickListener(SidebarClickListener())
            it.findViewById<ImageView>(R.id.iptv_exo_ratio)
                ?.setOnClickListener(MultiClickListener(this, 0))
            it.findViewById<ImageView>(R.id.iptv_exo_prev)
                ?.setOnClickListener(PrevClickListener())
            it.findViewById<ImageView>(R.id.iptv_exo_next)
                ?.setOnClickListener(NextClickListener())
            it.findViewById<ImageView>(R.id.iptv_exo_play_pause)
                ?.setOnClickListener(ControlClickListener(this, 0))
            it.findViewById<ImageView>(R.id.iptv_exo_back)?.setOnClickListener(ActionClickListener(this, 0))
            it.findViewById<FavoriteImageView>(R.id.iptv_exo_favorite)?.run {
                visibility = View.GONE
                normalIconRes = R.drawable.ic_exo_favorite_normal
                favoriteIconRes = R.drawable.ic_exo_favorite_favorite
                setOnClickListener(FavoriteClickListener(this@PlayerFragment, this))
                viewModel?.busyLive?.observe(this@PlayerFragment, SwitchingObserver(this, 0))
            }
        }
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering to this receiver. It pairs with
        // the unregister in onDestroy.
        context?.let {
            val filter = IntentFilter().apply {
                addAction("cast_notify_type")
                addAction("cast_service_stop")
            }
            ContextCompat.registerReceiver(
                it,
                castReceiverInstance,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }
}
