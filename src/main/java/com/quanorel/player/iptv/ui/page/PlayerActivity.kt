/*
 * Plays one M3U channel full screen and lets the user move through its group or hand the stream to
 * a cast device. onCreate finds the views, builds an ExoPlayer and reads the item from the intent
 * or the companion fallback. It then reaches playItem, either through setChannelGroup or through
 * the channel observers. Every channel switch runs through playItem, which records history,
 * refreshes the favourite and cast text, and loads the stream. Next and previous walk
 * currentGroup's list by currentChannelIndex, which is mirrored into PlaybackQueue. Casting state
 * is shared between CastViewModel and the casting and dialogShowing flags. The player listener
 * hands local playback over to the cast session whenever the cast button is selected. Each
 * orientation change recomputes margins from screen width, and a PlayerHandler shows or hides the
 * lock controls through queued messages.
 */
package com.quanorel.player.iptv.ui.page

import android.annotation.SuppressLint
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.transition.TransitionManager
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.GroupM3UItem
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.PlayHistoryItem
import com.quanorel.player.iptv.databinding.ActivityPlayerBinding
import com.quanorel.player.iptv.db.DataBase
import com.quanorel.player.iptv.ui.view.ConnectDeviceDialog
import com.quanorel.player.iptv.ui.view.DefaultTimeBar
import com.quanorel.player.iptv.ui.view.FavoriteImageView
import com.quanorel.player.iptv.ui.view.ProgressBarView
import com.quanorel.player.iptv.ui.view.ShadowLayout
import com.quanorel.player.iptv.ui.view.StyledPlayerView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.TimeBar

import app.ads.AdDestination
import app.ads.manager.InterstitialManager
import analytics.Analytics as PlayAnalytics
import app.base.AdAwareActivity
import app.base.OrientationWatcher
import app.handlers.VolumeBrightnessTouchListener
import app.iptv.FeatureGate
import app.main.PlayerClickListener
import app.ui.callback2.ActionClickListener
import app.ui.callback2.NavigationClickListener
import app.ui.callback2.PlayerFocusListener
import callbacks.MediaSourceCallback
import callbacks.OrientationChangeTask
import callbacks.PlayerDataObserver
import app.cast.CastManager
import castselect.CastSelectCallback
import device.discovery.ConnectState
import app.device.DeviceManager
import com.quanorel.player.iptv.db.history.PlayHistoryDB
import network.NetworkUtil
import player.SimplePlayerListener
import app.display.DisplayUtils
import app.timezone.MainHandler
import app.iptv.PlaybackQueue
import utils.PlayStatus
import app.iptv.ToastUtils
import app.text.TextSpans
import viewmodel.CastViewModel
import viewmodel.ChannelViewModel
import viewmodel.ChannelViewModelFactory
import viewmodel.PlayerViewModel

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

/**
 * The view fields are lateinit and only assigned in onCreate, so any method that touches them
 * before onCreate has set them throws UninitializedPropertyAccessException.
 */
class PlayerActivity : AdAwareActivity<ActivityPlayerBinding>() {
    /**
     * onStart installs an implementation whose applyOrientation posts an OrientationChangeTask for
     * the requested orientation 500 ms later.
     */
    interface OrientationCallback {
        fun applyOrientation(orientation: Int)
    }

    /**
     * updateEpgVisibility reads these modes. EPG_NONE hides the panel, EPG_LIST shows the panel
     * with its list, and EPG_ABB shows the panel without the list.
     */
    enum class EpgMode { EPG_LIST, EPG_ABB, EPG_NONE }

    /**
     * Starts at EPG_NONE, so the EPG panel stays hidden until something changes the mode.
     */
    var epgMode = EpgMode.EPG_NONE

    /**
     * Scoped to this activity and created lazily on first access. It holds the play url, the
     * connected device, the cast session and the cast LiveData that onCreate observes.
     */
    val viewModel: CastViewModel by lazy {
        ViewModelProvider(this)[CastViewModel::class.java]
    }

    /**
     * Filled by findCachedView and never cleared, so entries live as long as the activity.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * A hit returns the stored view without a new lookup. A lookup that finds nothing is not
     * stored, so an id missing from the layout is searched again on every call.
     */
    fun findCachedView(id: Int): View? = viewCache[id] ?: findViewById<View>(id)?.also {
        viewCache[id] = it
    }

    fun hideLoading() {
        loadingView.visibility = View.GONE
    }

    /**
     * Set only after playItem has passed the network check and loaded the media.
     * onRenderedFirstFrame reads it to tell demo items apart.
     */
    var playingItem: M3UItem? = null
    val epgProgramUtils by lazy { app.iptv.EpgProgramUtils() }

    /** The programme's detail in the EPG dialog (ActionClickListener kind 2). */
    fun showEpgDetail(fragmentManager: androidx.fragment.app.FragmentManager, program: com.quanorel.player.iptv.bean.epg.EPGProgram?) {
        // A new dialog is built on every call, with the programme assigned before show, under a
        // fixed fragment tag.
        app.dialog.EpgContentDialog().also { it.program = program }.show(fragmentManager, "EpgContentDialog")
    }
    /**
     * Set by setChannelGroup. Its list, together with currentChannelIndex, drives playNext,
     * playPrevious and the dimming of the prev and next buttons.
     */
    var currentGroup: GroupM3UItem? = null
    /**
     * Starts as an ArrayList and is only cleared and appended to, which keeps the ArrayList cast
     * in onCreate valid. It is filled from PlaybackQueue only when the play_list extra is true.
     */
    var channelList: MutableList<M3UItem> = ArrayList()
    var player: ExoPlayer? = null
    /**
     * savedWindowIndex and savedPosition are written only by releasePlayer and replayed by seekTo
     * in playItem. Until a release they are 0, so a stream starts at its beginning.
     */
    var savedWindowIndex = 0
    var savedPosition = 0L
    var channelViewModel: ChannelViewModel? = null
    val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this)[PlayerViewModel::class.java]
    }
    var currentItem: M3UItem? = null
    /**
     * -1 means the current item was not found in the group. From -1, prev is dimmed and playNext
     * moves to index 0, because -1 + 1 = 0 is not greater than size - 1.
     */
    var currentChannelIndex: Int = -1
    /**
     * Flipped only when the slide animation ends. A second call during the 300 ms slide still sees
     * the old value and starts another animation from the same state.
     */
    var channelListShown = false
    /**
     * Slides the view horizontally by its own width: in from the right when showing, out to the
     * right when hiding. The call does nothing when the panel is already in the requested state.
     * The visibility change at the end applies to channelListGroup, not to the animated view.
     */
    fun showSideView(view: View, show: Boolean) {
        var animation: Animation? = null
        if (show && !channelListShown) {
            animation = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f)
        }
        if (!show && channelListShown) {
            animation = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f)
        }
        animation?.let {
            it.duration = 300
            it.repeatMode = TranslateAnimation.REVERSE
            it.interpolator = AccelerateInterpolator()
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // When hiding, one back-stack entry is popped first, if there is one, and then
                    // the group is set to GONE. When showing, the group becomes VISIBLE and the
                    // flag turns true.
                    channelListShown = if (channelListShown) {
                        if (supportFragmentManager.backStackEntryCount > 0) {
                            supportFragmentManager.popBackStack()
                        }
                        channelListGroup.visibility = View.GONE
                        false
                    } else {
                        channelListGroup.visibility = View.VISIBLE
                        true
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            view.startAnimation(it)
        }
    }
    /**
     * Mirrors the database lookup made in updateFavorite and drives the favourite button's state.
     */
    var isFavorite = false
    /**
     * Read from the play_source extra (default 0) and passed to ChannelViewModelFactory.
     */
    var playSource: Int = 0

    // views
    var channelFragment: PlayerChannelFragment? = null
    lateinit var favoriteButton: FavoriteImageView
    lateinit var channelListButton: ImageView
    lateinit var backButton: ImageView
    lateinit var castButton: ImageView
    lateinit var rotateClick: View
    lateinit var scaleClick: View
    lateinit var scaleImageView: ImageView
    lateinit var pipClick: View
    lateinit var rotateGroup: Group
    lateinit var scaleGroup: Group
    lateinit var pipGroup: Group
    lateinit var playerMaskView: View
    lateinit var epgView: View
    lateinit var epgDownView: View
    lateinit var epgBgDownView: View
    lateinit var channelListView: FrameLayout
    lateinit var channelNameView: TextView
    lateinit var recordView: TextView
    lateinit var statusBarPlaceholder: View
    lateinit var channelListGroup: Group
    lateinit var toastView: ShadowLayout
    lateinit var errorMsgView: TextView
    lateinit var loadingView: View
    lateinit var topBarGroup: Group
    lateinit var exoDurationView: TextView
    lateinit var positionView: ConstraintLayout
    lateinit var exoPositionView: TextView
    lateinit var exoProgressView: DefaultTimeBar
    lateinit var exoControlPositionView: TextView
    lateinit var rotateImageView: ImageView
    lateinit var playerView: StyledPlayerView
    lateinit var exoPauseView: ImageView
    lateinit var exoPlayView: ImageView
    lateinit var exoPrevView: View
    lateinit var exoNextView: View
    lateinit var exoPrevImageView: ImageView
    lateinit var exoNextImageView: ImageView
    lateinit var exoNextBgView: View
    lateinit var exoPrevBgView: View
    lateinit var exoPlayBgView: View
    var focusedView: View? = null
    var pendingFocusView: View? = null
    var awaitingFocus = false
    lateinit var lockClickView: View
    lateinit var lockImageView: ImageView
    lateinit var lockGroup: Group
    lateinit var pipImageView: ImageView
    lateinit var volumeControl: ProgressBarView
    lateinit var audioManager: AudioManager
    /**
     * While true, onKeyDown drops the BACK key and updateLockState shows the locked icon and locks
     * the player controls. Its value is copied into the gesture listener when that listener is
     * created.
     */
    var locked = false
    /**
     * True from startCast until the device dialog reports a selection or a cancel. While it is
     * true, onRenderedFirstFrame does not start casting on its own.
     */
    var dialogShowing = false
    var castRequested = false
    var gestureListener: VolumeBrightnessTouchListener? = null
    /**
     * An index from 0 to 4 into ratioIcons, ratioLabels and ratioNames. It is loaded from the
     * play_video_ratio preference, with 0 used when the preference is missing.
     */
    var scaleMode: Int = 0
    var ratioLabels: List<String>? = null
    var userInteracted = false
    /**
     * Its keys 0 to 4 also set the valid range for applyScaleMode. Any other index, such as 5,
     * finds no icon and the call does nothing.
     */
    val ratioIcons = mapOf(
        0 to R.drawable.boost_icon_ratio_type0,
        1 to R.drawable.boost_icon_ratio_type1,
        2 to R.drawable.boost_icon_ratio_type2,
        3 to R.drawable.boost_icon_ratio_type3,
        4 to R.drawable.boost_icon_ratio_type4
    )
    /**
     * Fixed names sent to analytics. They stay the same whatever the localized ratioLabels say.
     */
    val ratioNames = listOf("Fit", "Original", "Fill", "4:3", "16:9")

    // cast
    var casting = false
    var castDialog: ConnectDeviceDialog? = null
    var connectDialog: ConnectDeviceDialog? = null
    /**
     * The last error message shown. It is cleared when a frame renders.
     */
    var errorText: String? = null
    /**
     * Created while the activity is being constructed, so it posts to the main looper. It delivers
     * the media source events in playItem.
     */
    var mainHandler: Handler = Handler()
    /**
     * Null until the end of onCreate. The scheduling methods call it through ?., so they send
     * nothing while it is null.
     */
    var uiHandler: PlayerHandler? = null
    var focusListener: View.OnFocusChangeListener = PlayerFocusListener(this)
    /**
     * Keeps the local ExoPlayer's state in step with the on-screen controls, analytics and the
     * cast handoff.
     */
    val playerListener = object : SimplePlayerListener() {

        // On a playback error: log it, hide the spinner, mark the cast view model as not playing
        // if a device is selected, show the error toast, and mark the play as failed.
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            PlayAnalytics.onPlayError(PlayAnalytics.AnalyticsParams.M3U_LIVE)
            hideLoading()
            if (castButton.isSelected) {
                viewModel.setPlaying(false)
            }
            showError()
            PlayStatus.isPlaySuccess = false
        }

        // A demo item logs its own event and leaves PlayStatus.isPlaySuccess untouched. With the
        // cast button selected and no cast running, the local player is paused and the cast
        // starts, unless the device dialog is still open.
        override fun onRenderedFirstFrame() {
            errorText = null
            hideLoading()
            PlayAnalytics.onPlaySuccess(PlayAnalytics.AnalyticsParams.M3U_LIVE)
            if (playingItem?.isDemo() == true) {
                PlayAnalytics.logEvent("play_demo_vdieo_successful", PlayAnalytics.commonParams())
            } else {
                PlayStatus.isPlaySuccess = true
            }
            if (castButton.isSelected && !casting) {
                if (player?.isPlaying == true) {
                    pausePlayer()
                }
                if (!dialogShowing) {
                    startCastPlayback()
                }
            }
        }

        // The play/pause button follows the local player only while not casting. When local
        // playback starts with a device selected and no cast running, it is paused at once and the
        // cast session takes over.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            if (!casting) {
                setPlayPauseVisible(isPlaying)
            }
            if (isPlaying) {
                hideLoading()
            }
            if (castButton.isSelected && !casting && isPlaying) {
                pausePlayer()
                startCastPlayback()
            }
        }
    }
    val clickListener: View.OnClickListener = PlayerClickListener(this, 3)
    /**
     * Times are formatted with SimpleDateFormat in GMT, so a millisecond count reads as elapsed
     * time. From 3,600,000 ms (one hour) upward the hours are included: 125,000 gives 02:05 and
     * 3,725,000 gives 01:02:05.
     */
    val timeBarListener = object : TimeBar.OnScrubListener {
        // Shows the position overlay and fills the duration text once per scrub. With no player
        // the text is set to null and shows empty.
        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            positionView.visibility = View.VISIBLE
            exoDurationView.text = player?.duration?.let {
                if (it >= 3600000L)
                    SimpleDateFormat("hh:mm:ss").apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date(it))
                else
                    SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date(it))
            }
        }

        override fun onScrubMove(timeBar: TimeBar, position: Long) {
            exoPositionView.text = if (position >= 3600000L)
                SimpleDateFormat("hh:mm:ss").apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date(position))
            else
                SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date(position))
        }

        // Only hides the overlay. The position passed in is not used here.
        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            positionView.visibility = View.GONE
        }

    }

    companion object {
        /**
         * The two what values that PlayerHandler acts on. They toggle the lock group.
         */
        const val MSG_HIDE_CONTROLS = 1
        const val MSG_SHOW_CONTROLS = 2

        /** The item to play when the intent carries none (set by the history and search pages). */
        @JvmStatic
        var currentM3uItem: M3UItem? = null

        @JvmStatic
        fun start(
            context: Context,
            item: M3UItem,
            groupTitle: String?,
            settingType: Int,
            playSource: Int
        ) {
            val intent = Intent(context, PlayerActivity::class.java)
            intent.putExtra("play_item", item)
            intent.putExtra("groupTitle", groupTitle)
            intent.putExtra("orientation", settingType)
            intent.putExtra("play_source", playSource)
            context.startActivity(intent)
        }
    }

    /**
     * The layout resource for this screen. The views are found by id in onCreate.
     */
    fun getLayoutId() = R.layout.activity_player

    /**
     * The order matters. Views are looked up before anything touches them. The player is built
     * before setChannelGroup reaches playItem. The observers are attached last, once the player
     * and the channel view model exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val decorView = window.decorView
        // Immersive sticky mode hides the status and navigation bars until the user swipes. finish
        // clears these flags again.
        val option = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        decorView.systemUiVisibility = option
        // preData
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        ratioLabels = listOf(
            resources.getString(R.string.video_ratio_fit_screen),
            resources.getString(R.string.video_ratio_original),
            resources.getString(R.string.video_ratio_full_screen),
            "4:3",
            "16:9"
        )
        // Falls back to 0 (Fit) when prefs or the key is missing.
        scaleMode = IPTVApp.instance.prefs?.sharedPreferences?.getInt("play_video_ratio", 0) ?: 0

        // init view
        this.toastView = findViewById(R.id.view_toast)
        this.errorMsgView = findViewById(R.id.tv_toast_msg)
        this.exoDurationView = findViewById(R.id.tv_exo_duration)
        this.positionView = findViewById(R.id.view_postion)
        this.loadingView = findViewById(R.id.player_view_loading)
        this.channelListGroup = findViewById(R.id.channel_list_group)
        this.topBarGroup = findViewById(R.id.group_top_bar)
        this.exoPositionView = findViewById(R.id.tv_exo_position)
        this.exoControlPositionView = findViewById(R.id.exo_position)
        this.recordView = findViewById(R.id.tv_record)
        this.channelNameView = findViewById(R.id.iv_channel_name)
        this.channelListButton = findViewById(R.id.iv_channel_list)
        this.backButton = findViewById(R.id.iv_back)
        this.castButton = findViewById(R.id.iv_cast)
        this.rotateClick = findViewById(R.id.view_rotate_click)
        this.scaleClick = findViewById(R.id.view_scale_click)
        this.scaleImageView = findViewById(R.id.iv_scale)
        this.pipClick = findViewById(R.id.view_pip_click)
        this.rotateGroup = findViewById(R.id.group_rotate)
        this.pipGroup = findViewById(R.id.group_pip)
        this.scaleGroup = findViewById(R.id.group_scale)
        this.playerMaskView = findViewById(R.id.view_mask)
        this.epgView = findViewById(R.id.ll_epg_panel)
        this.epgDownView = findViewById(R.id.rcv_epg_list)
        this.epgBgDownView = findViewById(R.id.divide_line_epg_t)
        this.statusBarPlaceholder = findViewById(R.id.status_bar_placeholder)
        this.favoriteButton = findViewById(R.id.iv_favorite)
        this.volumeControl = findViewById(R.id.view_volume_control)
        this.lockImageView = findViewById(R.id.iv_lock)
        this.lockClickView = findViewById(R.id.view_lock_click)
        this.lockGroup = findViewById(R.id.group_lock)
        this.pipImageView = findViewById(R.id.iv_pip)

        // event
        channelListButton.setOnClickListener(clickListener)
        backButton.setOnClickListener(clickListener)
        castButton.setOnClickListener(clickListener)
        rotateClick.setOnClickListener(clickListener)
        playerMaskView.setOnClickListener(clickListener)
        favoriteButton.setOnClickListener(clickListener)
        // playingItem is still null at this point, so the name starts empty. playItem fills it
        // later.
        channelNameView.text = playingItem?.channelName
        recordView.setOnClickListener(clickListener)
        scaleClick.setOnClickListener(clickListener)
        pipClick.setOnClickListener(clickListener)
        lockClickView.setOnClickListener(clickListener)

        // init tv
        val currentUiModeType = (IPTVApp.instance.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType
        if (currentUiModeType != Configuration.UI_MODE_TYPE_TELEVISION) {
            if (Build.MODEL?.trim()?.replace("\\s*".toRegex(), "") != "octopus") {
                rotateGroup.visibility = View.VISIBLE
            } else {
                rotateGroup.visibility = View.GONE
            }
        } else {
            rotateGroup.visibility = View.GONE
        }
        // INVISIBLE rather than GONE, so picture-in-picture keeps its space in the layout while
        // hidden.
        pipGroup.visibility = View.INVISIBLE
        // On TV the back button takes the initial focus, the top buttons share the focus listener,
        // and D-pad down from them goes to the prev control.
        if ((IPTVApp.instance.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            backButton.requestFocus()
            backButton.onFocusChangeListener = focusListener
            channelListButton.onFocusChangeListener = focusListener
            channelListButton.nextFocusDownId = R.id.view_exo_prev_click
            backButton.nextFocusDownId = R.id.view_exo_prev_click
            val isModalMode = FeatureGate.isTvMode()
            // With the TV feature gate on, the favourite and scale controls are removed and a hide
            // of the lock controls is requested at once.
            if (isModalMode) {
                (findCachedView(R.id.iv_favorite) as FavoriteImageView).visibility = View.GONE
                scaleGroup.visibility = View.GONE
                scheduleControlsHide(true, 0)
            }
            castButton.visibility = View.GONE
        }


        // Sets the cast overlay's biases and margins for the current orientation before any cast
        // starts.
        updateCastLayout(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)

        // cast
        castDialog = ConnectDeviceDialog()
        connectDialog = ConnectDeviceDialog()

        // init view - 2
        this.exoProgressView = findViewById(R.id.exo_progress)
        this.rotateImageView = findViewById(R.id.iv_rotate)
        this.channelListView = findViewById(R.id.fragment_channel_list)
        this.channelListView.setOnClickListener(clickListener)
        val controllerContainer: ConstraintLayout = findViewById(R.id.exo_cl_container)
        this.playerView = findViewById(R.id.player_view)
        this.exoPauseView = findViewById(R.id.boost_exo_pause)
        this.exoPlayView = findViewById(R.id.boost_exo_play)
        val exoPlayControl: RelativeLayout = findViewById(R.id.exo_play_control)
        this.exoPrevView = findViewById(R.id.view_exo_prev_click)
        this.exoNextView = findViewById(R.id.view_exo_next_click)
        this.exoPrevImageView = findViewById(R.id.exo_play_prev)
        this.exoNextImageView = findViewById(R.id.exo_play_next)
        this.exoNextBgView = findViewById(R.id.view_exo_next_bg)
        this.exoPrevBgView = findViewById(R.id.view_exo_prev_bg)
        this.exoPlayBgView = findViewById(R.id.view_exo_play_bg)
        // Must run after the second batch of lookups, because it writes layout params on
        // exoProgressView, rotateImageView, channelListView and playerView.
        applyLayoutForOrientation(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        exoPrevView.setOnClickListener(NavigationClickListener(this, 2))
        exoNextView.setOnClickListener(ActionClickListener(this, 2))
        exoPauseView.setOnClickListener(app.dispatch3.ActionClickListener(this, 4))
        exoPlayView.setOnClickListener(app.dispatch3.ActionClickListener(this, 4))
        // On TV, D-pad up from any of the four transport controls goes to the channel list button.
        if ((IPTVApp.instance.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            exoPrevView.onFocusChangeListener = focusListener
            exoNextView.onFocusChangeListener = focusListener
            exoPauseView.onFocusChangeListener = focusListener
            exoPlayView.onFocusChangeListener = focusListener
            exoPrevView.nextFocusUpId = R.id.iv_channel_list
            exoNextView.nextFocusUpId = R.id.iv_channel_list
            exoPauseView.nextFocusUpId = R.id.iv_channel_list
            exoPlayView.nextFocusUpId = R.id.iv_channel_list
        }
        favoriteButton.normalIconRes = R.drawable.icon_home_favorite_empty
        favoriteButton.favoriteIconRes = R.drawable.icon_home_favorite_yellow

        // player
        val seekParameters = ExoPlayer.Builder(this)
        seekParameters.setSeekBackIncrementMs(5000L)
        seekParameters.setSeekForwardIncrementMs(5000L)
        val renderersFactory = DefaultRenderersFactory(this)
        seekParameters.setRenderersFactory(renderersFactory)
        val exoPlayer = seekParameters.build()
        playerView.setPlayer(exoPlayer)
        // The controller's visibility value is passed straight to the top bar group, so the two
        // show and hide together.
        playerView.setControllerVisibilityListener(StyledPlayerView.ControllerVisibilityListener { topBarGroup.visibility = it })
        this.player = exoPlayer
        exoPlayer.addListener(playerListener)
        exoProgressView.addListener(timeBarListener)
        // Touch gestures and the aspect-ratio listener are attached only outside TV mode. The
        // saved ratio is restored with share false, so no toast, no analytics and no save happen.
        // Later changes from the listener pass true and are toasted, logged and saved.
        if (!FeatureGate.isTvMode()) {
            gestureListener = VolumeBrightnessTouchListener(this, volumeControl, null).apply {
                this.scrollLocked = this@PlayerActivity.locked
            }
            playerView.setOnTouchListener(gestureListener)
            playerView.setAspectRatioListener(StyledPlayerView.AspectRatioListener { applyScaleMode(it, true) })
            applyScaleMode(scaleMode, false)
        }
        // init vm
        currentItem = intent.getParcelableExtra("play_item") ?: currentM3uItem
        currentItem?.takeIf { it.isDemo().not() }?.also {
            // An interstitial is requested only for a non-demo item. Both failure and dismiss are
            // ignored.
            AdDestination.display(this, AdDestination.AdPlacement.PLAYER_ACTIVITY, object : AdDestination.AdShowListener {
                override fun onShowAd(intersAd: InterstitialManager?) {
                    intersAd?.let { AdDestination.showInterstitial(this@PlayerActivity, it) }
                }

                override fun onFailedShow() {}

                override fun dismiss() {}
            }, "player")
        }
        // Kotlin's elvis binds tighter than &&, so this is true only off TV with a non-null,
        // non-demo item.
        val canShowAd = currentUiModeType != Configuration.UI_MODE_TYPE_TELEVISION
                && currentItem?.isDemo()?.not() ?: false
        // open: MainHandler.runOnMain(f0_2(this, canShowAd)) ran a lost runnable (obfuscated name, no class left)

        val groupTitle = intent.getStringExtra("groupTitle") ?: ""
        currentOrientation = intent.getIntExtra("orientation", -1)
        playSource = intent.getIntExtra("play_source", 0)
        // start never sets this extra. Only callers that also fill PlaybackQueue use it.
        val isFromPlayList = intent.getBooleanExtra("play_list", false)
        // Copies only the M3UItem entries of the queue. Entries of other types are skipped.
        if (isFromPlayList) {
            channelList.clear()
            for (itemI in PlaybackQueue.playingList) {
                if (itemI is M3UItem) {
                    channelList.add(itemI)
                }
            }
        }
        // The view model is keyed by the current item's m3u url, the group title (empty when
        // absent) and the play source.
        val channelListFactory = ChannelViewModelFactory(currentItem?.m3uUrl, groupTitle, playSource)
        channelViewModel = ViewModelProvider(
            this, channelListFactory
        )[ChannelViewModel::class.java]
        val m3uURL = currentItem?.m3uUrl
        val urlItem = if (m3uURL != null) {
            DataBase.instance(this).urlListDao.getItemByUrl(m3uURL)
        } else {
            null
        }
        urlItem?.urlName
        // init data
        if (channelList.isNotEmpty()) {
            setChannelGroup(GroupM3UItem("", channelList as ArrayList<M3UItem>, channelList.size, false))
        }
        // Each observer is bound to this activity's lifecycle. The integer picks which update
        // PlayerDataObserver handles.
        channelViewModel?.groupData?.observe(this, PlayerDataObserver(this, 0))
        viewModel.connectStateData.observe(this, PlayerDataObserver(this, 1))
        viewModel.castStateData.observe(this, PlayerDataObserver(this, 2))
        viewModel.castErrorData.observe(this, PlayerDataObserver(this, 3))
        viewModel.castProgressData.observe(this, PlayerDataObserver(this, 4))
        channelViewModel?.channelData?.observe(this, PlayerDataObserver(this, 5))
        playerViewModel.retryPlayLiveData.observe(this, PlayerDataObserver(this, 6))
        updateFavorite(currentItem)
        // This selected flag is what the playback and listener code checks to decide whether to
        // route playback to a cast device. It starts true when a device is already connected.
        castButton.isSelected = viewModel.connectedDevice() != null
        uiHandler = PlayerHandler(this)
    }

    /**
     * Only the two handled states change anything. For any other state, or with no session,
     * casting and the UI stay as they were. Both branches disable the local progress bar through
     * setProgressVisible(true).
     */
    fun startCastPlayback() {
        val session = viewModel.currentSession()
        // ordinal 4 (PAUSE) resumes the paused cast session, ordinal 0 (IDLE) starts the current url anew
        when (session?.let { CastManager.getPlaybackState(it) }?.ordinal) {
            4 -> {
                viewModel.play()
                casting = true
                updateCastingUi()
                setProgressVisible(true)
            }
            0 -> {
                // With no play url nothing is sent to the device, yet casting is still marked
                // true.
                viewModel.playUrl?.let { viewModel.castUrl(it) }
                casting = true
                updateCastingUi()
                setProgressVisible(true)
            }
        }
    }

    /**
     * Plays the new item directly, without changing currentItem, currentGroup or
     * currentChannelIndex. A missing extra only refreshes the button alphas.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        playItem(intent.getParcelableExtra("play_item"))
    }

    /**
     * The pause button shows first and the error toast is cleared. With a device selected, the
     * cast starts. The local player is started only if it is not already playing, and the spinner
     * stays until a frame or the playing state hides it.
     */
    fun startPlayback() {
        setPlayPauseVisible(true)
        toastView.visibility = View.GONE
        viewModel.setPlaying(true)
        if (castButton.isSelected) {
            startCastPlayback()
        }
        if (player?.isPlaying != true) {
            loadingView.visibility = View.VISIBLE
            player?.play()
        }
    }

    /**
     * The reverse of startPlayback. onStop calls it, so leaving the screen pauses both the cast
     * device and the local player.
     */
    fun stopPlayback() {
        setPlayPauseVisible(false)
        hideLoading()
        if (castButton.isSelected) {
            viewModel.pause()
        }
        if (player?.isPlaying == true) {
            pausePlayer()
        }
    }

    /**
     * Button alphas come from currentChannelIndex before anything plays, so callers must update
     * the index first. For example, with 3 channels at index 2, next dims to 0.4 and prev stays at
     * 1.
     */
    fun playItem(item: M3UItem?) {
        val list = currentGroup?.list
        val index = currentChannelIndex
        exoNextImageView.alpha = if (list == null || list.isEmpty() || index + 1 > list.size - 1) 0.4f else 1f
        exoPrevImageView.alpha = if (list == null || list.isEmpty() || index - 1 < 0) 0.4f else 1f
        if(item == null || item.streamURL.isNullOrEmpty()) return
        // 存储
        val historyPlayList = PlayHistoryItem().apply {
            playTime = System.currentTimeMillis()
            m3uUrl = item.m3uUrl
            logoURL = item.logoURL
            dLNAExtras = item.dLNAExtras
            groupTitle = item.groupTitle
            channelName = item.channelName
            duration = item.duration
            streamURL = item.streamURL
            type = item.type
            extend = item.extend
            plugin = item.plugin
        }
        // History is stored before the network check, so an item is recorded even when it then
        // fails offline.
        PlayHistoryDB.add(item)
        channelNameView.text = item.channelName
        updateCastingUi()
        updateFavorite(item)
        // open: MainHandler.runOnMain(f0_2(this, !item.isLocalRes())) ran a lost runnable (obfuscated name, no class left)

        if (NetworkUtil.isConnected().not()) {
            showError()
            return
        }
        toastView.visibility = View.GONE
        // startCast and startCastPlayback read this url to send the stream to a device.
        viewModel.playUrl = item.streamURL
        if (item.isLocalRes()) {
            // 2 is Media3's REPEAT_MODE_ALL, so a local file loops.
            player?.repeatMode = 2
            player?.setMediaItem(MediaItem.fromUri(item.streamURL!!))
            // Seeking before prepare applies the saved index and position, which are zero unless
            // releasePlayer has run.
            player?.seekTo(savedWindowIndex, savedPosition)
            player?.playWhenReady = true
            player?.prepare()
            startPlayback()
            playingItem = item
        } else {
            val url = MediaItem.fromUri(item.streamURL!!)
            // The remote path builds a progressive source from a default data source (user agent =
            // package name), default extractors, the default DRM provider's manager for this item,
            // and the default load-error policy. Loading is rechecked every 1,048,576 bytes (1024
            // × 1024).
            val factory = DefaultDataSourceFactory(this, packageName)
            val h1Factory = DefaultExtractorsFactory()
            val provider = DefaultDrmSessionManagerProvider()
            val mediaSourceFactory = DefaultLoadErrorHandlingPolicy()
            val fallback = provider.get(url)
            val mediaSource = ProgressiveMediaSource.Factory(factory, h1Factory).setDrmSessionManagerProvider { fallback }.setLoadErrorHandlingPolicy(mediaSourceFactory).setContinueLoadingCheckIntervalBytes(1024 * 1024).createMediaSource(url)
            // The callback receives the source's load events on the main looper through
            // mainHandler.
            mediaSource.addEventListener(mainHandler, MediaSourceCallback(this, mediaSource))
            player?.setMediaItem(url)
            // Setting a source replaces the playlist set on the line before, so the source built
            // above is what plays.
            player?.setMediaSource(mediaSource)
            player?.playWhenReady = true
            player?.seekTo(savedWindowIndex, savedPosition)
            player?.prepare()
            playingItem = item
            startPlayback()
        }
    }

    /** Shows the EPG panel unless the EPG mode is off. */
    fun updateEpgVisibility(isLandscape: Boolean) {
        epgView.visibility = if (epgMode == EpgMode.EPG_NONE) View.GONE else View.VISIBLE
        // The list part shows only in EPG_LIST. EPG_ABB keeps the panel without the list.
        epgDownView.visibility = if (epgMode == EpgMode.EPG_LIST) View.VISIBLE else View.GONE
    }

    fun updateEpgLayout(isLandscape: Boolean, animate: Boolean) {
        // The transition on the play content animates the visibility change made next.
        if (animate) TransitionManager.beginDelayedTransition(findViewById(R.id.view_play_content))
        updateEpgVisibility(isLandscape)
    }

    /** Asks for the notification permission that casting needs; either answer goes on to the cast dialog. */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        // Records that the request was made, whatever the answer, before going on.
        IPTVApp.instance.prefs?.putBoolean("HAS_REQUEST_NOTIFICATION_PERMISSION", true)
        if (it) startCast() else onNotificationPermissionDenied()
    }

    fun onNotificationPermissionDenied() {
        startCast()
    }

    /** Shows or hides the player's controller (the channel list hides it while open). */
    fun setControllerVisible(visible: Boolean) {
        if (visible) playerView.showController() else playerView.hideController()
    }

    fun pausePlayer() {
        player?.pause()
    }

    /**
     * Clears the immersive flags so the screen behind is not left in full-screen mode.
     */
    override fun finish() {
        window.decorView.systemUiVisibility = 0
        super.finish()
    }

    /**
     * Saves the index and position for a later playItem, then releases. After this, player is null
     * and every player?. call does nothing. The cast view model is released as well.
     */
    fun releasePlayer() {
        player?.let {
            savedPosition = it.currentPosition
            savedWindowIndex = it.currentMediaItemIndex
            it.playWhenReady = it.playWhenReady
            it.isPlaying
            it.release()
        }
        player = null
        viewModel.release()
    }

    /**
     * The message is chosen by connectivity at the time of the call. The controller hides, the
     * play button shows, and the local player pauses.
     */
    fun showError() {
        toastView.visibility = View.VISIBLE
        errorText = if (NetworkUtil.isConnected().not()) {
            resources.getString(R.string.network_error_hint2)
        } else {
            resources.getString(R.string.resource_exception)
        }
        playerView.hideController()
        errorMsgView.text = errorText
        setPlayPauseVisible(false)
        pausePlayer()
    }

    /**
     * Both the m3u url and the channel name must be non-empty for the lookup. Otherwise isFavorite
     * is false without a query. A null stream url is looked up as an empty string.
     */
    fun updateFavorite(item: M3UItem?) {
        val m3uURL = item?.m3uUrl ?: ""
        val name = item?.channelName ?: ""
        isFavorite = if (m3uURL.isNotEmpty() && name.isNotEmpty()) {
            DataBase.instance(this).favoriteDao.getItemByM3uUrlAndChannelNameAndStreamUrl(m3uURL, name, item?.streamURL ?: "") != null
        } else {
            false
        }
        favoriteButton.setState(isFavorite)
    }

    /**
     * The index is found by matching streamURL. With duplicate urls the last match wins, and with
     * no match the previous index is kept (initially -1). The queue is then updated and the
     * current item played.
     */
    fun setChannelGroup(item: GroupM3UItem) {
        currentGroup = item
        item.list?.run {
            if (this.isNotEmpty()) {
                var index = 0
                for (channelItem: M3UItem in this) {
                    if (channelItem.streamURL == currentItem?.streamURL) {
                        currentChannelIndex = index
                    }
                    index++
                }
            }
        }
        // The channel list panel shows this group from the play queue.
        PlaybackQueue.setPlayingGroup(item.groupTitle, ArrayList<Any>(item.list))
        PlaybackQueue.setCurrentIndex(currentChannelIndex)
        playItem(currentItem)
    }

    /** Moves to the next channel of the playing group; nothing past its end. */
    fun playNext(fromUser: Boolean) {
        val list = currentGroup?.list ?: return
        if (currentChannelIndex + 1 > list.size - 1) return
        // The index and queue are updated before playItem, because playItem computes the button
        // alphas from currentChannelIndex. With 5 channels at index 4, the check 5 > 4 returns
        // early.
        currentChannelIndex++
        PlaybackQueue.setCurrentIndex(currentChannelIndex)
        currentItem = list[currentChannelIndex]
        playItem(currentItem)
    }

    /** Moves to the previous channel of the playing group; nothing before its start. */
    fun playPrevious(fromUser: Boolean) {
        val list = currentGroup?.list ?: return
        if (currentChannelIndex - 1 < 0) return
        // With index 0, the check -1 < 0 returns early, so nothing plays.
        currentChannelIndex--
        PlaybackQueue.setCurrentIndex(currentChannelIndex)
        currentItem = list[currentChannelIndex]
        playItem(currentItem)
    }

    /** True while the player shows its pause button (while casting it follows the device, not the muted local player). */
    val playPauseState: Boolean
        get() = exoPauseView.visibility == View.VISIBLE

    /** The play/pause button: pauses what plays, plays what is paused. */
    fun updatePlayPause(playing: Boolean) {
        // The argument is the current state, as given by playPauseState: true pauses and false
        // plays.
        if (playing) stopPlayback() else startPlayback()
    }

    /**
     * With a fragment on the back stack, Back closes the channel panel instead of leaving. The
     * cast view model is released in either case.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            hidePanels()
        } else {
            super.onBackPressed()
        }
        viewModel.release()
    }

    /**
     * Slides the panel out, makes the TV controls focusable again, and gives focus to the channel
     * list button so the D-pad has a target.
     */
    fun hidePanels() {
        showSideView(channelListView, false)
        setButtonsFocusable(true)
        channelListButton.requestFocus()
    }

    /**
     * Acts only on TV. Elsewhere the player view's click and focus state is left alone.
     */
    fun setPlayerFocusable(isFocusable: Boolean) {
        val currentUiModeType =
            (IPTVApp.instance.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType
        if (currentUiModeType != Configuration.UI_MODE_TYPE_TELEVISION) {
            return
        }
        playerView.run {
            isClickable = isFocusable
            setFocusable(isFocusable)
            setFocusableInTouchMode(isFocusable)
        }
    }

    /**
     * Acts only on TV. hidePanels turns these controls back on after they have been made
     * unfocusable.
     */
    fun setButtonsFocusable(isFocusable: Boolean) {
        val currentUiModeType =
            (IPTVApp.instance.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType
        if (currentUiModeType != Configuration.UI_MODE_TYPE_TELEVISION) {
            return
        }
        channelListButton.isFocusable = isFocusable
        backButton.isFocusable = isFocusable
        exoPrevView.isFocusable = isFocusable
        exoNextView.isFocusable = isFocusable
        exoPauseView.isFocusable = isFocusable
        exoPlayView.isFocusable = isFocusable
    }

    // 切换导致横竖屏变更
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Orientations other than landscape and portrait leave the layout as it is.
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                applyLayoutForOrientation(true)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                applyLayoutForOrientation(false)
            }
            else -> {}
        }
    }

    /**
     * true shrinks the scrubber to 0, disables scrubbing, dims the bar and hides the position
     * overlay. false reverses this. A running animation is cancelled first, so the new one starts
     * from the current scale.
     */
    fun setProgressVisible(isProgressVisible: Boolean) {
        if (exoProgressView.scrubberScalingAnimator.isStarted) {
            exoProgressView.scrubberScalingAnimator.cancel()
        }
        if (isProgressVisible) {
            exoProgressView.scrubberScalingAnimator.setFloatValues(exoProgressView.scrubberScale, 0.0f)
            exoProgressView.scrubberScalingAnimator.duration = 500L
            exoProgressView.scrubberScalingAnimator.start()
            exoProgressView.setForceDisabled(true)
            exoProgressView.alpha = 0.4f
            positionView.visibility = View.GONE
        } else {
            exoProgressView.scrubberScalingAnimator.setFloatValues(exoProgressView.scrubberScale, 1.0f)
            exoProgressView.scrubberScalingAnimator.duration = 500L
            exoProgressView.scrubberScalingAnimator.start()
            exoProgressView.setForceDisabled(false)
            exoProgressView.alpha = 1f
        }
    }

    /**
     * Called from onResume, so the lock icon and the control lock match locked each time the
     * screen returns.
     */
    fun updateLockState() {
        if (locked) {
            lockImageView.setImageResource(R.drawable.icon_locking)
            playerView.lockControls()
        } else {
            lockImageView.setImageResource(R.drawable.icon_lock_open)
            playerView.unlockControls()
        }
    }

    /**
     * Drops any pending show or hide and queues a show with no delay. It still runs later, through
     * the message queue.
     */
    fun scheduleControlsShow() {
        uiHandler?.removeMessages(MSG_HIDE_CONTROLS)
        uiHandler?.removeMessages(MSG_SHOW_CONTROLS)
        val msg = Message.obtain()
        msg.what = MSG_SHOW_CONTROLS
        uiHandler?.sendMessageDelayed(msg, 0)
    }

    /**
     * With cancelPre false, messages already queued stay. A pending show can then run after this
     * hide, depending on its delay.
     */
    fun scheduleControlsHide(cancelPre: Boolean, delayMillis: Long) {
        if (cancelPre) {
            uiHandler?.removeMessages(MSG_HIDE_CONTROLS)
            uiHandler?.removeMessages(MSG_SHOW_CONTROLS)
        }
        val msg = Message.obtain()
        msg.what = MSG_HIDE_CONTROLS
        uiHandler?.sendMessageDelayed(msg, delayMillis)
    }

    /**
     * A new watcher is created and enabled on each start, and disabled in onStop.
     */
    override fun onStart() {
        super.onStart()
        playerCallback = object : PlayerActivity.OrientationCallback {
            override fun applyOrientation(orientation: Int) {
                MainHandler.handler.postDelayed(OrientationChangeTask(this@PlayerActivity, orientation), 500L)
            }
        }
        orientationHelper = OrientationWatcher(this).also { it.enable() }
    }

    /**
     * Pauses the cast device and the local player whenever the screen stops.
     */
    override fun onStop() {
        super.onStop()
        stopPlayback()
        orientationHelper?.disable()
    }

    /**
     * The orientation is locked before super.onResume. With the default -1, or any other value,
     * requestedOrientation is left as it is.
     */
    override fun onResume() {
        when (currentOrientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        super.onResume()
        updateLockState()
    }

    /**
     * Focus moves to the visible button so a D-pad remote does not lose it. userInteracted is set
     * even when the call comes from the player listener.
     */
    fun setPlayPauseVisible(value: Boolean) {
        if (value) {
            exoPauseView.visibility = View.VISIBLE
            exoPlayView.visibility = View.GONE
            exoPauseView.requestFocus()
        } else {
            exoPauseView.visibility = View.GONE
            exoPlayView.visibility = View.VISIBLE
            exoPlayView.requestFocus()
        }
        userInteracted = true
    }

    /**
     * An index without an icon does nothing. With share, the label is toasted (unless the activity
     * is finishing), the English name is logged, and the choice is saved.
     */
    fun applyScaleMode(index: Int, share: Boolean) {
        ratioIcons[index]?.let { iconRes ->
            playerView.setVideoRatio(index)
            scaleImageView.setImageResource(iconRes)
            if (share) {
                if (!isFinishing) ToastUtils.showToast(this, ratioLabels?.get(index))
                PlayAnalytics.onRatioChanged(ratioNames[index], PlayAnalytics.AnalyticsParams.M3U_LIVE)
                IPTVApp.instance.prefs?.putInt(index, "play_video_ratio")
            }
        }
    }

    /**
     * Resets the cast flags and marks the dialog as open. Choosing a device calls startPlayback,
     * which starts the cast if the cast button is selected by then.
     */
    fun startCast() {
        casting = false
        castRequested = false
        dialogShowing = true
        if (window.decorView.rootView.isShown) {
            castDialog?.showDialog(supportFragmentManager, viewModel.playUrl, object : CastSelectCallback {
                override fun onDeviceSelected(url: String, channel: Int, type: Int) {
                    dialogShowing = false
                    startPlayback()
                }

                override fun onCancel() {
                    dialogShowing = false
                }
            })
        }
    }

    /**
     * The first connected device's name is coloured inside the formatted text. If the name TV sat
     * at offset 11, the span would cover 11 to 13. While casting, the video surface is hidden, the
     * local player muted and the cast overlay shown.
     */
    fun updateCastingUi() {
        val deviceName = DeviceManager.getDevices(ConnectState.CONNECTED).let {
            if (it.isNotEmpty()) it[0] else null
        }?.friendlyName
        val sourceString = resources.getString(R.string.string_casting_to_s, deviceName)
        val sp = findCachedView(R.id.tv_during_cast) as TextView
        val text: CharSequence = if (deviceName == null) {
            resources.getString(R.string.string_casting_to_s, "")
        } else {
            SpannableStringBuilder().also {
                val start: Int = sourceString.indexOf(deviceName)
                val end: Int = start + deviceName.length
                it.append(sourceString)
                it.setSpan(ForegroundColorSpan(Color.parseColor("#fff0b51b")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                TextSpans.applyStyle(0, it, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        sp.text = text
        if (casting) {
            playerView.setSurfaceViewVisibility(View.INVISIBLE)
            playerView.player?.volume = 0f
            (findCachedView(R.id.during_cast_group) as ConstraintLayout).visibility = View.VISIBLE
            hideLoading()
        } else {
            playerView.setSurfaceViewVisibility(View.VISIBLE)
            (findCachedView(R.id.during_cast_group) as ConstraintLayout).visibility = View.INVISIBLE
            playerView.player?.volume = 1f
        }
        hideLoading()
    }

    /**
     * Margins scale with screen width: width / 26 in landscape and width / 50 in portrait, plus a
     * dp offset. At 1920 px that is 73 px plus the offset. The channel list takes 1920 / 3 = 640
     * px in landscape, and 1080 / 3 × 2 = 720 px in portrait.
     */
    fun applyLayoutForOrientation(isLandscape: Boolean) {
        updateCastLayout(isLandscape)
        val channelListViewParams = channelListView.layoutParams as ConstraintLayout.LayoutParams
        val channelListButtonParams = channelListButton.layoutParams as ConstraintLayout.LayoutParams
        val backButtonParams = backButton.layoutParams as ConstraintLayout.LayoutParams
        val playParams = playerView.layoutParams as ConstraintLayout.LayoutParams
        val lockImageViewParams = lockImageView.layoutParams as ConstraintLayout.LayoutParams
        val toastViewParams = toastView.layoutParams as ConstraintLayout.LayoutParams
        val exoControlPositionViewParams = exoControlPositionView.layoutParams as ConstraintLayout.LayoutParams
        val exoProgressViewParams = exoProgressView.layoutParams as ConstraintLayout.LayoutParams
        val rotateImageViewParams = rotateImageView.layoutParams as ConstraintLayout.LayoutParams
        var lockMargin = 0
        val screenWidth = resources.displayMetrics.widthPixels

        if (isLandscape) {
            channelListViewParams.width = resources.displayMetrics.widthPixels / 3
            channelListViewParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            channelListButtonParams.rightMargin = screenWidth / 26 + DisplayUtils.dp2px(this, 16f)
            backButtonParams.topMargin = DisplayUtils.dp2px(this, 16f)
            backButtonParams.leftMargin = screenWidth / 26 + DisplayUtils.dp2px(this, 16f)
            exoControlPositionViewParams.leftMargin = screenWidth / 26 + DisplayUtils.dp2px(this, 16f)
            exoProgressViewParams.leftMargin = screenWidth / 26 + DisplayUtils.dp2px(this, 10f)
            exoProgressViewParams.rightMargin = screenWidth / 26 + DisplayUtils.dp2px(this, 10f)
            rotateImageViewParams.rightMargin = screenWidth / 26 + DisplayUtils.dp2px(this, 16f)
            playParams.bottomMargin = 1
            playerView.layoutParams = playParams
            lockMargin = screenWidth / 26 + DisplayUtils.dp2px(this, 16f)
            toastViewParams.marginStart = DisplayUtils.dp2px(this, 120f)
            toastViewParams.marginEnd = DisplayUtils.dp2px(this, 120f)
        } else {
            channelListViewParams.width = resources.displayMetrics.widthPixels / 3 * 2
            channelListViewParams.height = resources.displayMetrics.heightPixels
            backButtonParams.topMargin = DisplayUtils.dp2px(this, 33f)
            backButtonParams.leftMargin = screenWidth / 50 + DisplayUtils.dp2px(this, 16f)
            channelListButtonParams.rightMargin = screenWidth / 50 + DisplayUtils.dp2px(this, 16f)
            exoProgressViewParams.leftMargin = screenWidth / 50 + DisplayUtils.dp2px(this, 10f)
            exoProgressViewParams.rightMargin = screenWidth / 50 + DisplayUtils.dp2px(this, 10f)
            exoControlPositionViewParams.leftMargin = screenWidth / 50 + DisplayUtils.dp2px(this, 16f)
            rotateImageViewParams.rightMargin = screenWidth / 50 + DisplayUtils.dp2px(this, 16f)
            // In portrait the player's bottom margin is the system navigation_bar_height
            // dimension, read through the application's resources.
            val resources: Resources? = IPTVApp.instance.resources
            @SuppressLint("DiscouragedApi")
            val resourceId: Int = resources?.getIdentifier("navigation_bar_height", "dimen", "android") ?: 0
            val navHeight = resources?.getDimensionPixelSize(resourceId) ?: 0
            Log.v("dbw", "Navi height:$navHeight")
            playParams.bottomMargin = navHeight
            playerView.layoutParams = playParams
            lockMargin = screenWidth / 50 + DisplayUtils.dp2px(this, 16f)
            toastViewParams.marginStart = DisplayUtils.dp2px(this, 60f)
            toastViewParams.marginEnd = DisplayUtils.dp2px(this, 60f)
        }
        // The channel fragment, if it exists, sets its own top margin for the new orientation.
        channelFragment?.updateTopMargin(isLandscape)
        channelListView.layoutParams = channelListViewParams
        toastView.layoutParams = toastViewParams
        channelListButton.layoutParams = channelListButtonParams
        exoProgressView.layoutParams = exoProgressViewParams
        exoControlPositionView.layoutParams = exoControlPositionViewParams
        rotateImageView.layoutParams = rotateImageViewParams
        // The lock icon's margin is applied 200 ms later. The lambda captures the params and
        // lockMargin computed above.
        MainHandler.handler.postDelayed({
            lockImageViewParams.leftMargin = lockMargin
            lockImageView.layoutParams = lockImageViewParams
        }, 200L)
    }

    /**
     * Inside during_cast_group, the icon's vertical bias becomes 0.35 in landscape and 0.4 in
     * portrait, and the text's becomes 0.2 and 0.1, each change animated. The side margins are
     * width / 4 or width / 7: 480 px at 1920, or 154 px at 1080.
     */
    fun updateCastLayout(isLandscape: Boolean) {
        val tipGroup = findViewById<ConstraintLayout>(R.id.during_cast_group)
        val ivG = findViewById<ConstraintLayout>(R.id.during_cast_group)
        val ivBias = if (isLandscape) 0.35F else 0.4F
        val cs = ConstraintSet()
        cs.clone(ivG)
        TransitionManager.beginDelayedTransition(ivG)
        cs.getConstraint(R.id.iv_during_cast).layout.verticalBias = ivBias
        cs.applyTo(ivG)
        tipGroup.setConstraintSet(cs)
        val tipGroup1 = findViewById<ConstraintLayout>(R.id.during_cast_group)
        val tvG = findViewById<ConstraintLayout>(R.id.during_cast_group)
        val tvBias = if (isLandscape) 0.2F else 0.1F
        val cs1 = ConstraintSet()
        cs1.clone(tvG)
        TransitionManager.beginDelayedTransition(tvG)
        cs1.getConstraint(R.id.tv_during_cast).layout.verticalBias = tvBias
        cs1.applyTo(tvG)
        tipGroup1.setConstraintSet(cs1)
        val params = findViewById<ConstraintLayout>(R.id.during_cast_group).layoutParams as ConstraintLayout.LayoutParams
        val screenWidth = resources.displayMetrics.widthPixels
        val marginStart = screenWidth / if (isLandscape) 4 else 7
        val marginEnd = screenWidth / if (isLandscape) 4 else 7
        params.marginStart = marginStart
        params.marginEnd = marginEnd
        findViewById<ConstraintLayout>(R.id.during_cast_group).layoutParams = params
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy.
        releasePlayer()
        super.onDestroy()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // CREATED here means the activity is already stopped when the mode changes. The task is
        // then removed and the player released.
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            finishAndRemoveTask()
            releasePlayer()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        userInteracted = true
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While locked, BACK returns false without calling super.onKeyDown, so the activity's
            // default back handling never starts.
            if (locked) return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Holds the activity only through a WeakReference, so queued messages do not keep it in
     * memory. It is created on the main thread in onCreate.
     */
    class PlayerHandler(activity: PlayerActivity) : Handler() {
        var activityRef: WeakReference<PlayerActivity>? = null

        init {
            activityRef = WeakReference(activity)
        }

        /**
         * MSG_HIDE_CONTROLS hides the lock group and MSG_SHOW_CONTROLS shows it. Other what values
         * are ignored.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            activityRef!!.get()!!.run {
                when (msg.what) {
                    MSG_HIDE_CONTROLS -> {
                        lockGroup.visibility = View.GONE
                    }
                    MSG_SHOW_CONTROLS -> {
                        lockGroup.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * A row of the EPG list (rcv_epg_list); AdapterFactory kind 0 builds its adapter. Its key and
     * focus listeners are DispatchingKeyListener and FocusDispatcher of any kind but 0.
     */
    class EpgViewHolder(binding: com.quanorel.player.iptv.databinding.ItemChannelEpgBinding) :
        remote.common.ui.BaseBindingViewHolder<com.quanorel.player.iptv.bean.epg.EPGProgram, com.quanorel.player.iptv.databinding.ItemChannelEpgBinding>(binding) {

        companion object {
            /** No key is consumed here; the list handles them. */
            @JvmStatic
            fun onKey(viewHolder: EpgViewHolder, view: View, keyCode: Int, event: KeyEvent): Boolean = false

            /** The row's selected state follows focus, as in the channel list rows. */
            @JvmStatic
            fun onFocusChanged(viewHolder: EpgViewHolder, view: View, hasFocus: Boolean) {
                viewHolder.itemView.isSelected = hasFocus
            }
        }
    }
}
