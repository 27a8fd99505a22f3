/*
 * Drives the show and hide animations for the controls of a StyledPlayerControlView and records
 * the current phase in visibilityState. The constructor looks up the child views by id and builds
 * AnimatorSets that slide bars and buttons by offsets from dimension resources, alongside two
 * shared ValueAnimators. The start and end listeners of each set call setState, which sets the
 * visibility of the buttons, the side controls, the lock container and the whole view, and
 * notifies the view's visibility listeners on a change. scheduleAutoHide clears pending runnables
 * and posts one after a timeout; onControlsShown starts the set that brings the controls back for
 * the current state.
 */
package app.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import app.adbanner.DeferredTask
import app.camera.control.GetAllHistoryTask
import app.dispatch3.MultiTaskRunnable2
import app.dispatch3.ViewTaskRunnable
import app.favorite.UpdateFavoriteTask
import app.pick.file.GuardedTaskRunner
import app.pick.file.MultiTaskRunner
import app.ui.action.TaskRunnable
import app.ui.listener.AnimationUpdateListener
import app.ui.listener.FractionApplier
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.ui.view.DefaultTimeBar
import com.quanorel.player.iptv.ui.view.StyledPlayerControlView

class PlayerControlsAnimator(val playerControlView: StyledPlayerControlView) : FractionApplier {

    /**
     * Changed only through setState. It is 3 while a set that ends in 2 is running, and 4 while a
     * set that ends in 0 or 5 is running. No call in this class sets 1, but scheduleAutoHide and
     * onControlsShown both read it.
     */
    var visibilityState = 0
    /**
     * When false, onControlsShown only resets to state 0, and scheduleAutoHide posts
     * autoHideRunnable.
     */
    var isVisibleState = true
    /**
     * Selects the branch of setState. True keeps the lock container and the control view visible
     * and toggles the buttons by state. False hides the lock container and toggles the whole view
     * instead.
     */
    var isFullMode : Boolean = false
    /**
     * Views shown through setViewShown. A view shown twice is listed twice.
     */
    val shownViews = ArrayList<View>()
    /**
     * While true, the lock timeout replaces the normal one, and the left and right controls stay
     * invisible whenever setState restores the buttons.
     */
    var isLocked: Boolean = false
    /**
     * Exposed as a plain field to Java callers. While true, the scrubber is neither shrunk nor
     * regrown, the time bar container stays visible on entry, and hideable views are made
     * INVISIBLE instead of VISIBLE.
     */
    @JvmField
    var isScrubbing: Boolean = false
    
    /**
     * All eleven animators are built once in init and reused; onControlsShown starts and cancels
     * several of them.
     */
    val hideControlsAnimator: AnimatorSet
    val hideNextAnimator: AnimatorSet
    val hideSideAnimator: AnimatorSet
    val hideTopAnimator: AnimatorSet
    val hideBottomAnimator: AnimatorSet
    /**
     * Child views are found by id in init; each one is null when the layout has no view with that
     * id.
     */
    val topBar: View?
    val bottomBar: ViewGroup?
    val timeBarContainer: ViewGroup?
    val secondaryContainer: ViewGroup?
    val rightControls: ViewGroup?
    val prevButton: View?
    val nextButton: View?
    val leftControls: ViewGroup?
    val lockContainer: ViewGroup?
    val playlistContainer: ViewGroup?
    val timeBar: View?
    val overlayView: ViewGroup?
    val settingsContainer: ViewGroup?
    val sideMenuView: ViewGroup?
    val lockButton: View?
    val showBottomBarAnimator: AnimatorSet
    val showTopAnimator: AnimatorSet
    val showBottomAnimator: AnimatorSet
    val showSideAnimator: AnimatorSet
    val fadeInAnimator: ValueAnimator
    val fadeOutAnimator: ValueAnimator

    init {
        // These instances are created but not kept
        MultiTaskRunner(this, 17)
        GetAllHistoryTask(this, 13)
        TaskRunnable(this, 15)
    }
    
    /**
     * Property initializers and init blocks run in declaration order, so these are created after
     * the first init block and before the views are looked up. removeAllCallbacks cancels all six
     * together.
     */
    val hideRunnable = GuardedTaskRunner(this, 21)
    val showRunnable = MultiTaskRunner(this, 17)
    val progressRunnable = DeferredTask(this, 14)
    val autoHideRunnable = MultiTaskRunnable2(this, 14)
    val updateRunnable = UpdateFavoriteTask(this, 12)
    val timeoutRunnable = ViewTaskRunnable(this, 10)
    val listener = PanelLayoutChangeListener(this)

    init {
        topBar = playerControlView.findViewById(R.id.top_bar)
        bottomBar = playerControlView.findViewById(R.id.bottom_bar)
        timeBarContainer = playerControlView.findViewById(R.id.time_bar_container)
        secondaryContainer = playerControlView.findViewById(R.id.secondary_container)
        rightControls = playerControlView.findViewById(R.id.right_controls)
        prevButton = playerControlView.findViewById(R.id.exo_prev)
        nextButton = playerControlView.findViewById(R.id.exo_next)
        leftControls = playerControlView.findViewById(R.id.left_controls)
        lockContainer = playerControlView.findViewById(R.id.lock_container)
        playlistContainer = playerControlView.findViewById(R.id.playlist_container)
        timeBar = playerControlView.findViewById(R.id.exo_progress)
        overlayView = playerControlView.findViewById(R.id.overlay_view)
        settingsContainer = playerControlView.findViewById(R.id.settings_container)
        sideMenuView = playerControlView.findViewById(R.id.side_menu_view)
        
        lockButton = playerControlView.findViewById(R.id.lock_button)
        val unlockButton = playerControlView.findViewById<View>(R.id.unlock_button)
        // Listeners are set only when both buttons exist, so a layout with just one leaves that
        // button without a click handler.
        if (lockButton != null && unlockButton != null) {
            lockButton.setOnClickListener(com.vungle.ads.q_2(this, 8))
            unlockButton.setOnClickListener(com.vungle.ads.q_2(this, 8))
        }
        
        // Shared by four of the sets below, so its listeners run for whichever of them plays it.
        // It runs from 1 to 0, and when it ends it makes the top bar, bottom bar and time bar
        // container INVISIBLE.
        val controlsAnimator = ValueAnimator.ofFloat(1.0f, 0.0f).apply {
            interpolator = LinearInterpolator()
            addUpdateListener(AnimationUpdateListener(this@PlayerControlsAnimator, 2))
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    topBar?.visibility = View.INVISIBLE
                    bottomBar?.visibility = View.INVISIBLE
                    timeBarContainer?.visibility = View.INVISIBLE
                }
                
                override fun onAnimationStart(animation: Animator) {
                    val bar = timeBar
                    if (bar is DefaultTimeBar && !isScrubbing) {
                        // Shrink the scrubber to nothing
                        val scrubberAnimator = bar.scrubberScalingAnimator
                        // A running scale animation is cancelled before its values change.
                        // Starting from bar.scrubberScale avoids a jump if a grow was halfway
                        // through.
                        if (scrubberAnimator.isStarted) {
                            scrubberAnimator.cancel()
                        }
                        scrubberAnimator.setFloatValues(bar.scrubberScale, 0.0f)
                        scrubberAnimator.duration = 250L
                        scrubberAnimator.start()
                    }
                }
            })
        }
        
        // Shared by the four sets that end in state 0 or 5. It runs from 0 to 1 and makes the bars
        // visible as soon as it starts.
        val enterAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            interpolator = LinearInterpolator()
            addUpdateListener(AnimationUpdateListener(this@PlayerControlsAnimator, 2))
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    topBar?.visibility = View.VISIBLE
                    bottomBar?.visibility = View.VISIBLE
                    // The time bar container reappears at once only during a scrub; otherwise it
                    // stays INVISIBLE here.
                    timeBarContainer?.visibility = if (isScrubbing) View.VISIBLE else View.INVISIBLE
                    val bar = timeBar
                    if (bar is DefaultTimeBar && !isScrubbing) {
                        bar.showScrubber(250L)
                    }
                }
            })
        }
        
        val resources: Resources = playerControlView.resources
        // smallYOffset differs from largeYOffset by the exo_0dp_value dimension, and only
        // showSideAnimator uses it, as a start position.
        val smallYOffset = resources.getDimension(R.dimen.exo_small_y_offset) - resources.getDimension(R.dimen.exo_0dp_value)
        val largeYOffset = resources.getDimension(R.dimen.exo_small_y_offset)
        val largeXOffset = resources.getDimension(R.dimen.exo_small_x_offset)
        
        // Plays controlsAnimator while sliding the time bar, left controls and prev button down by
        // largeYOffset, the right controls up, and the next button left by largeXOffset. Enters
        // state 3 on start and state 2 on end.
        showBottomBarAnimator = AnimatorSet().apply {
            duration = 250L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    setState(2)
                }
                override fun onAnimationStart(animation: Animator) {
                    setState(3)
                }
            })
            val builder = play(controlsAnimator)
            if (timeBar != null) builder.with(translationYAnimator(timeBar, 0.0f, largeYOffset))
            if (rightControls != null) builder.with(translationYAnimator(rightControls, 0.0f, -largeYOffset))
            if (leftControls != null) builder.with(translationYAnimator(leftControls, 0.0f, largeYOffset))
            if (prevButton != null) builder.with(translationYAnimator(prevButton, 0.0f, largeYOffset))
            if (nextButton != null) builder.with(translationXAnimator(nextButton, 0.0f, -largeXOffset))
        }
        
        // Fades the controls and moves only the time bar and the secondary container down.
        showTopAnimator = AnimatorSet().apply {
            duration = 250L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    setState(2)
                }
                override fun onAnimationStart(animation: Animator) {
                    setState(3)
                }
            })
            play(controlsAnimator).with(translationYAnimator(timeBar, 0.0f, largeYOffset)).with(translationYAnimator(secondaryContainer, 0.0f, largeYOffset))
        }
        
        // Fades the controls and moves only the prev and next buttons.
        showBottomAnimator = AnimatorSet().apply {
            duration = 250L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    setState(2)
                }
                override fun onAnimationStart(animation: Animator) {
                    setState(3)
                }
            })
            val builder = play(controlsAnimator)
            if (prevButton != null) builder.with(translationYAnimator(prevButton, 0.0f, largeYOffset))
            if (nextButton != null) builder.with(translationXAnimator(nextButton, 0.0f, -largeXOffset))
        }
        
        // Does not play controlsAnimator, so the bars keep their visibility. It moves the time bar
        // and secondary container from smallYOffset to largeYOffset and still passes through
        // states 3 and 2.
        showSideAnimator = AnimatorSet().apply {
            duration = 250L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    setState(2)
                }
                override fun onAnimationStart(animation: Animator) {
                    setState(3)
                }
            })
            play(translationYAnimator(timeBar, smallYOffset, largeYOffset)).with(translationYAnimator(secondaryContainer, smallYOffset, largeYOffset))
        }
        
        // Same as showBottomBarAnimator, with the secondary container added.
        hideBottomAnimator = AnimatorSet().apply {
            duration = 250L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    setState(2)
                }
                override fun onAnimationStart(animation: Animator) {
                    setState(3)
                }
            })
            val builder = play(controlsAnimator)
            if (timeBar != null) builder.with(translationYAnimator(timeBar, 0.0f, largeYOffset))
            if (secondaryContainer != null) builder.with(translationYAnimator(secondaryContainer, 0.0f, largeYOffset))
            if (leftControls != null) builder.with(translationYAnimator(leftControls, 0.0f, largeYOffset))
            if (rightControls != null) builder.with(translationYAnimator(rightControls, 0.0f, -largeYOffset))
            if (prevButton != null) builder.with(translationYAnimator(prevButton, 0.0f, largeYOffset))
            if (nextButton != null) builder.with(translationXAnimator(nextButton, 0.0f, -largeXOffset))
        }
        
        // Plays enterAnimator and brings the time bar, side controls and prev and next buttons
        // back from their offsets to 0, going through state 4 and then 0.
        this.hideControlsAnimator = AnimatorSet().apply {
            duration = 250L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    setState(0)
                }
                override fun onAnimationStart(animation: Animator) {
                    setState(4)
                }
            })
            val builder = play(enterAnimator)
            if (timeBar != null) builder.with(translationYAnimator(timeBar, largeYOffset, 0.0f))
            if (leftControls != null) builder.with(translationYAnimator(leftControls, largeYOffset, 0.0f))
            if (rightControls != null) builder.with(translationYAnimator(rightControls, -largeYOffset, 0.0f))
            if (prevButton != null) builder.with(translationYAnimator(prevButton, largeYOffset, 0.0f))
            if (nextButton != null) builder.with(translationXAnimator(nextButton, -largeXOffset, 0.0f))
        }
        
        // Brings back only the prev and next buttons and ends in state 5; from there,
        // onControlsShown starts hideTopAnimator.
        this.hideNextAnimator = AnimatorSet().apply {
            duration = 250L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    setState(5)
                }
                override fun onAnimationStart(animation: Animator) {
                    setState(4)
                }
            })
            val builder = play(enterAnimator)
            if (prevButton != null) builder.with(translationYAnimator(prevButton, largeYOffset, 0.0f))
            if (nextButton != null) builder.with(translationXAnimator(nextButton, -largeXOffset, 0.0f))
        }
        
        // Moves the time bar and secondary container from largeYOffset back to 0 while
        // enterAnimator runs; onControlsShown starts it from state 1.
        this.hideSideAnimator = AnimatorSet().apply {
            duration = 250L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    setState(0)
                }
                override fun onAnimationStart(animation: Animator) {
                    setState(4)
                }
            })
            play(enterAnimator).with(translationYAnimator(timeBar, largeYOffset, 0.0f)).with(translationYAnimator(secondaryContainer, largeYOffset, 0.0f))
        }
        
        // Returns every sliding view, including the secondary container, to 0; onControlsShown
        // starts it from states 2 and 5.
        this.hideTopAnimator = AnimatorSet().apply {
            duration = 250L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    setState(0)
                }
                override fun onAnimationStart(animation: Animator) {
                    setState(4)
                }
            })
            val builder = play(enterAnimator)
            if (timeBar != null) builder.with(translationYAnimator(timeBar, largeYOffset, 0.0f))
            if (secondaryContainer != null) builder.with(translationYAnimator(secondaryContainer, largeYOffset, 0.0f))
            if (rightControls != null) builder.with(translationYAnimator(rightControls, -largeYOffset, 0.0f))
            if (leftControls != null) builder.with(translationYAnimator(leftControls, largeYOffset, 0.0f))
            if (nextButton != null) builder.with(translationXAnimator(nextButton, -largeXOffset, 0.0f))
            if (prevButton != null) builder.with(translationYAnimator(prevButton, largeYOffset, 0.0f))
        }
        
        // Runs from 0 to 1. On start, the side menu becomes visible, is placed one width to the
        // right and is scrolled by its width; on end, the overlay becomes INVISIBLE.
        this.fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            duration = 250L
            addUpdateListener(AnimationUpdateListener(this@PlayerControlsAnimator, 0))
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    overlayView?.visibility = View.INVISIBLE
                }
                override fun onAnimationStart(animation: Animator) {
                    val menu = sideMenuView
                    if (menu != null) {
                        menu.visibility = View.VISIBLE
                        menu.translationX = menu.width.toFloat()
                        menu.scrollTo(menu.width, 0)
                    }
                }
            })
        }
        
        // Runs from 1 to 0. The overlay becomes visible first, and the side menu is hidden when
        // the animation ends.
        this.fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f).apply {
            duration = 250L
            addUpdateListener(AnimationUpdateListener(this@PlayerControlsAnimator, 0))
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    sideMenuView?.visibility = View.INVISIBLE
                }
                override fun onAnimationStart(animation: Animator) {
                    overlayView?.visibility = View.VISIBLE
                }
            })
        }
    }

    fun setSecondaryVisibility(visibility: Int) {
        // The buttons are left untouched on TV devices
        val uiModeManager = IPTVApp.instance.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // The mode is read through the app instance on each call, so no view context is needed.
        if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            return
        }
        nextButton?.visibility = visibility
        prevButton?.visibility = visibility
    }

    fun postDelayedIfValid(runnable: Runnable, delay: Long) {
        // Negative delays post nothing; a delay of zero still posts to the view's queue.
        if (delay >= 0) {
            playerControlView.postDelayed(runnable, delay)
        }
    }

    fun removeAllCallbacks() {
        val view = playerControlView
        // Clears all six runnables, so at most the one posted next is pending.
        view.removeCallbacks(autoHideRunnable)
        view.removeCallbacks(hideRunnable)
        view.removeCallbacks(progressRunnable)
        view.removeCallbacks(showRunnable)
        view.removeCallbacks(updateRunnable)
        view.removeCallbacks(timeoutRunnable)
    }

    fun setBottomVisibility(visibility: Int) {
        rightControls?.visibility = visibility
        leftControls?.visibility = visibility
    }

    fun scheduleAutoHide() {
        // State 3 means a set that ends in 2 is running, so scheduling is skipped until it ends.
        if (visibilityState == 3) {
            return
        }
        this.removeAllCallbacks()
        val view = playerControlView
        var timeout = view.showTimeoutMs
        if (isLocked) {
            timeout = view.lockShowTimeoutMs
        }
        // A zero or negative timeout turns auto-hide off, and because the callbacks were already
        // removed, nothing stays pending.
        if (timeout <= 0) {
            return
        }
        // Example: with showTimeoutMs at 5000, unlocked, isVisibleState true and state 0,
        // timeoutRunnable is posted after 5000 ms. In state 1, showRunnable is posted after a
        // fixed 2000 ms whatever the timeout.
        if (!isVisibleState) {
            this.postDelayedIfValid(autoHideRunnable, timeout.toLong())
        } else if (visibilityState == 1) {
            this.postDelayedIfValid(showRunnable, 2000L)
        } else {
            this.postDelayedIfValid(timeoutRunnable, timeout.toLong())
        }
    }

    fun onControlsShown() {
        if (!isVisibleState) {
            this.setState(0)
            this.scheduleAutoHide()
            return
        }
        // State 3 cancels the five running fade-out sets. A cancelled running set still fires its
        // end listener, so setState(2) runs just before the new set's start sets 4. State 4 means
        // a return set is already running, so nothing is started or rescheduled. State 0 only
        // reschedules.
        when (visibilityState) {
            2, 5 -> hideTopAnimator.start()
            3 -> {
                showBottomBarAnimator.cancel()
                showTopAnimator.cancel()
                showBottomAnimator.cancel()
                showSideAnimator.cancel()
                hideBottomAnimator.cancel()
                hideControlsAnimator.start()
            }
            1 -> hideSideAnimator.start()
            4 -> return
        }
        this.scheduleAutoHide()
    }

    /**
     * In full mode, the buttons change only on entering 2, leaving 2 or entering 0. In other
     * modes, the buttons are restored on every call, and only the whole view's visibility follows
     * state 2.
     */
    fun setState(state: Int) {
        val oldState = visibilityState
        visibilityState = state
        val lockContainer = this.lockContainer
        val view = playerControlView
        if (isFullMode) {
            if (state == 2) {
                this.setSecondaryVisibility(View.INVISIBLE)
                this.setBottomVisibility(View.INVISIBLE)
            } else if (oldState == 2) {
                this.setSecondaryVisibility(View.VISIBLE)
                if (isLocked) {
                    this.setBottomVisibility(View.INVISIBLE)
                } else {
                    this.setBottomVisibility(View.VISIBLE)
                }
            } else if (state == 0) {
                this.setSecondaryVisibility(View.VISIBLE)
                if (isLocked) {
                    this.setBottomVisibility(View.INVISIBLE)
                } else {
                    this.setBottomVisibility(View.VISIBLE)
                }
            }
            lockContainer?.visibility = View.VISIBLE
            view.visibility = View.VISIBLE
        } else {
            lockContainer?.visibility = View.GONE
            this.setSecondaryVisibility(View.VISIBLE)
            if (isLocked) {
                this.setBottomVisibility(View.INVISIBLE)
            } else {
                this.setBottomVisibility(View.VISIBLE)
            }
            // Example outside full mode: going from 3 to 2 hides the whole view, and going from 2
            // to 4 shows it again before the return animation.
            if (state == 2) {
                view.visibility = View.INVISIBLE
            } else if (oldState == 2) {
                view.visibility = View.VISIBLE
            }
        }
        // Listeners hear only real state changes and receive the view's visibility, which in full
        // mode is always VISIBLE.
        if (oldState != state) {
            val listeners = view.visibilityListeners
            for (listener in listeners) {
                listener.onVisibilityChange(view.visibility)
            }
        }
    }

    fun setViewShown(view: View?, visible: Boolean) {
        if (view == null) return
        val views = shownViews
        // Hiding uses GONE and removes one occurrence of the view from shownViews. Showing adds
        // the view again even if it is already listed, so two shows need two hides before
        // containsShownView returns false.
        if (!visible) {
            view.visibility = View.GONE
            views.remove(view)
        } else {
            // While scrubbing, hideable views keep their layout space but are not drawn.
            if (isScrubbing && isHideableView(view)) {
                view.visibility = View.INVISIBLE
            } else {
                view.visibility = View.VISIBLE
            }
            views.add(view)
        }
    }

    fun containsShownView(view: View?): Boolean {
        return view != null && shownViews.contains(view)
    }

    override fun applyFraction(fraction: Float) {
        // Example: a menu width of 300 and a fraction of 0.25 give 225, so the menu sits 225 px to
        // the right, and toInt drops fractional pixels. A fraction of 1 puts the menu at 0 and
        // makes the playlist container and overlay fully transparent.
        sideMenuView?.let { menu ->
            val translation = (1.0f - fraction) * menu.width
            menu.translationX = translation.toInt().toFloat()
        }
        playlistContainer?.let { usage ->
            usage.alpha = 1.0f - fraction
        }
        overlayView?.let { overlay ->
            overlay.alpha = 1.0f - fraction
        }
    }

    companion object {
        /**
         * Animates by property name; the nullable target is passed through as given.
         */
        fun translationXAnimator(target: View?, x1: Float, x2: Float): ObjectAnimator {
            return ObjectAnimator.ofFloat(target, "translationX", x1, x2)
        }

        fun translationYAnimator(target: View?, y1: Float, y2: Float): ObjectAnimator {
            return ObjectAnimator.ofFloat(target, "translationY", y1, y2)
        }

        @JvmStatic
        fun getViewWidthWithMargins(view: View?): Int {
            if (view == null) {
                return 0
            }
            val width = view.width
            val layoutParams = view.layoutParams
            return if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.leftMargin + layoutParams.rightMargin + width
            } else {
                width
            }
        }

        /**
         * The ids that setViewShown keeps INVISIBLE while scrubbing.
         */
        fun isHideableView(view: View): Boolean {
            val id = view.id
            return id == R.id.secondary_container ||
                id == R.id.exo_playback_speed_text ||
                id == R.id.exo_track_text ||
                id == R.id.exo_audio_text ||
                id == R.id.exo_subtitle_text ||
                id == R.id.exo_playback_speed_icon ||
                id == R.id.exo_playback_speed_layout
        }
    }
}
