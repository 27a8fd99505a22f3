/*
 * Runs one of many unrelated deferred actions as a Runnable, chosen by kind and applied to target,
 * which run casts to the type that kind expects; a target of another type makes run throw
 * ClassCastException. Most kinds forward target to a single call. The longer branches load a
 * banner ad into a fragment unless the keyguard is locked, lay out player controls for minimal
 * mode, count down a gate under its lock, and move control buttons into an overflow container when
 * they do not fit. Any kind outside 0 to 20 selects a season page in a series detail fragment.
 */
package app.ad.events

import app.activity.HostActivity
import app.adbanner.AdValueCallback
import app.adbanner.BannerAdFragment
import app.adbanner.PlayHistoryLambda
import app.adbanner.BannerTaskRunnable
import app.ads.AdConfig2
import app.ads.configureBannerAd
import app.analytics.PlaybackAnalytics
import app.callbacks.ReleaseNotifier
import app.callbacks.ViewEventConsumer
import app.camera.CameraController
import app.playercontrols.ControlsLayoutManager
import app.resources.Resource
import app.resources.ResourceRegistry
import app.snapshot.SnapshotRequest
import app.styledcontrols.StyledControlsLayoutManager
import app.sync.CountdownGate
import app.tasks.ScheduledTask
import app.text.style.SwitchThunk
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.db.FavoriteDB
import com.quanorel.player.iptv.db.history.PlayHistoryStreamDB
import com.quanorel.player.iptv.bean.xtream.PlayHistoryStreamItem
import com.quanorel.player.iptv.xtream.ui.page.detail.SeriesDetailFragment
import com.google.android.gms.ads.AdView
import com.inmobi.media.Ab_2
import com.inmobi.media.De_2
import com.inmobi.media.M1_2
import com.smaato.sdk.core.util.Objects
import com.smaato.sdk.video.vast.model.VastBeaconEvent
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerModel
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView
import android.app.KeyguardManager
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class TaskDispatcher(val target: Any?, val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (target as HolderActions.UpdateTask).invoke()
            1 -> {
                val model = target as VastVideoPlayerModel
                model.c(VastBeaconEvent.SMAATO_VIEWABLE_IMPRESSION)
                Objects.onNotNull(model.c.get() as VastVideoPlayer.EventListener?, ViewEventConsumer(1))
            }
            2 -> (target as VastVideoPlayerPresenter.b).`this$0`.onClickFailure()
            3 -> (target as androidx.camera.core.f_2).e()
            4 -> (target as ScheduledTask).execute()
            5 -> VastVideoAdPlayerView.b(target as VastVideoAdPlayerView)
            6 -> {
                val callback = target as CameraController.StateCallback
                // handleOpened runs only if the owner is in OPENED state at the moment this task
                // runs; in any other state the task does nothing.
                if (callback.owner.state == CameraController.State.OPENED) {
                    callback.owner.handleOpened()
                } else {
                    return
                }
            }
            7 -> {
                val fragment = target as BannerAdFragment
                // Without an attached activity there is nothing to build the AdView from, so the
                // load is dropped.
                val ac = fragment.activity ?: return
                val context = fragment.context
                // A null context counts as unlocked; otherwise the keyguard manager's
                // restricted-input mode decides, and a locked screen skips loading entirely.
                val isKeyguardLocked = if (context == null) {
                    false
                } else {
                    val km = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                    km.inKeyguardRestrictedInputMode()
                }
                if (isKeyguardLocked) return
                try {
                    // placement is a shared companion value; when it is null an error is logged
                    // and nothing is tracked or loaded.
                    val placement = BannerAdFragment.placement ?: run {
                        Log.e("BannerAdPageFragment", "loadBannerAd placement == null", null)
                        return
                    }
                    // Guide and start-add-url placements use the guide unit. Favorite, playlist and
                    // history placements use the main banner unit. Any other placement returns before
                    // anything is tracked.
                    val config = when (placement) {
                        "BANNER_AD_SEARCH_GUIDE_PLACEMENT" -> AdConfig2.guideAd
                        "BANNER_AD_FAVORITE_PLACEMENT" -> AdConfig2.mainBannerUnit
                        "BANNER_AD_START_ADD_URL_PLACEMENT" -> AdConfig2.guideAd
                        "BANNER_AD_PLAYLIST_PLACEMENT" -> AdConfig2.mainBannerUnit
                        "BANNER_AD_HISTORY_PLACEMENT" -> AdConfig2.mainBannerUnit
                        else -> return
                    }
                    // The event is tracked once a config is chosen but before the binding checks,
                    // so it is recorded even when the binding or container is gone.
                    BannerAdFragment.trackBannerEvent(placement, true, false, false, false)
                    val binding = fragment.binding ?: return
                    val bannerAdView = binding.bannerAdView ?: return
                    // A fresh AdView is built on each run and kept on both the container and the
                    // fragment.
                    bannerAdView.adView = AdView(ac)
                    val lp = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                    )
                    lp.gravity = Gravity.CENTER
                    bannerAdView.addView(bannerAdView.adView, lp)
                    val adView = bannerAdView.adView
                    fragment.adView = adView
                    // Blocking descendant focus keeps the ad's inner views from taking focus.
                    adView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                    // The chosen config, the new AdView and the placement go to configureBannerAd
                    // with callbacks that carry the placement and, for two of them, the fragment.
                    configureBannerAd(config, adView, placement, SwitchThunk(placement, 1), BannerTaskRunnable(0, fragment, placement), PlayHistoryLambda(0, fragment, placement), AdValueCallback(0))
                } catch (e: Throwable) {
                    Log.e("BannerAdPageFragment", "loadBannerAd error:" + e.message, null)
                }
            }
            8 -> Ab_2.a(target as Ab_2)
            9 -> De_2.d(target as Context)
            10 -> M1_2.c(target as M1_2)
            11 -> (target as SnapshotRequest.Completer).fail(
                Exception("Failed to snapshot: OpenGLRenderer not ready.")
            )
            12 -> {
                // entries may be null, in which case nothing is released; otherwise each value is
                // cast to Resource and released.
                val map = (target as ResourceRegistry).entries
                if (map != null) {
                    for (resource in map.values) {
                        (resource as Resource).release()
                    }
                }
            }
            13 -> {
                val analytics = target as PlaybackAnalytics
                // One event time is taken and shared by the sent event and its ReleaseNotifier,
                // and the listeners are released only after the event is sent.
                val eventTime = analytics.currentEventTime()
                analytics.sendEvent(eventTime, 1028, ReleaseNotifier(eventTime))
                analytics.listeners.release()
            }
            14 -> {
                val s = target as ControlsLayoutManager
                // The background is shown in minimal mode and otherwise made INVISIBLE, which
                // hides it but keeps its space in layout.
                val background = s.controlsBackground
                if (background != null) {
                    background.setVisibility(if (s.minimalMode) View.VISIBLE else View.INVISIBLE)
                }

                val timeBar = s.timeBar
                if (timeBar != null) {
                    val resources = s.controlView.resources
                    // The time bar's bottom margin is zero in minimal mode and
                    // bottom_progress_height pixels otherwise; setLayoutParams is called again so
                    // the changed margin is applied.
                    val bottomProgressPx = resources.getDimensionPixelSize(R.dimen.bottom_progress_height)

                    val layoutParams = timeBar.layoutParams as ViewGroup.MarginLayoutParams?
                    if (layoutParams != null) {
                        layoutParams.bottomMargin = if (s.minimalMode) 0 else bottomProgressPx
                        timeBar.setLayoutParams(layoutParams)
                    }

                    // Only a b_2 time bar gets its fields reset, and minimal mode takes precedence
                    // over uxState. Minimal mode sets G true and F to 0; uxState 1 sets G false
                    // and F to 0; uxState 3 changes nothing; any other state sets G false and F to
                    // 1. Each change cancels a started E and invalidates only the a bounds.
                    if (timeBar is androidx.media3.ui.b_2) {
                        val scrubberBar = timeBar
                        val minimal = s.minimalMode
                        val bounds = scrubberBar.a
                        if (minimal) {
                            val animator = scrubberBar.E
                            if (animator.isStarted) {
                                animator.cancel()
                            }
                            scrubberBar.G = true
                            scrubberBar.F = 0f
                            scrubberBar.invalidate(bounds)
                        } else if (s.uxState == 1) {
                            val animator = scrubberBar.E
                            if (animator.isStarted) {
                                animator.cancel()
                            }
                            scrubberBar.G = false
                            scrubberBar.F = 0f
                            scrubberBar.invalidate(bounds)
                        } else if (s.uxState == 3) {
                            // state 3 leaves the scrubber as it is
                        } else {
                            val animator = scrubberBar.E
                            if (animator.isStarted) {
                                animator.cancel()
                            }
                            scrubberBar.G = false
                            scrubberBar.F = 1f
                            scrubberBar.invalidate(bounds)
                        }
                    }
                }

                // Outside minimal mode every shown button is visible; in minimal mode only buttons
                // that shouldHideInMinimalMode accepts become INVISIBLE.
                val list = s.shownButtons
                for (view in list) {
                    view.setVisibility(if (s.minimalMode && ControlsLayoutManager.shouldHideInMinimalMode(view)) View.INVISIBLE else View.VISIBLE)
                }
            }
            15 -> FavoriteDB.deteleByUrl(target as String)
            16 -> PlayHistoryStreamDB.getAll(target as (MutableList<PlayHistoryStreamItem>) -> Unit)
            17 -> com.vungle.ads.d_2.a(target as com.vungle.ads.internal.executor.g_2)
            18 -> {
                val executor = target as HostActivity.DrawnExecutor
                // A null pending task makes this a no-op; a task that returns normally is cleared,
                // so it does not run again.
                val runnable = executor.pendingTask
                if (runnable != null) {
                    runnable.run()
                    executor.pendingTask = null
                }
            }
            19 -> {
                val s = target as CountdownGate
                val lock = s.lock
                synchronized(lock) {
                    // Under the gate's lock each run takes one off remaining unless the gate is
                    // finished. Reaching exactly 0 calls complete, and going below 0 stores an
                    // IllegalStateException instead. For example, remaining 1 becomes 0 and
                    // completes, while a run that starts from 0 goes to -1 and records the
                    // failure.
                    if (!s.finished) {
                        s.remaining--
                        if (s.remaining <= 0) {
                            if (s.remaining < 0) {
                                s.failure = IllegalStateException()
                            } else {
                                s.complete()
                            }
                        }
                    }
                    Unit
                }
            }
            20 -> {
                val s = target as StyledControlsLayoutManager
                val basicControls = s.basicControls ?: return
                val container = s.extraControls ?: return
                // The available width is the control view's width minus its left and right
                // padding.
                val containerW = s.controlView.width - s.controlView.paddingLeft - s.controlView.paddingRight

                // Every overflow child except the container's last is first moved back to the
                // front of basicControls, so the fit is measured from scratch. Taking the
                // second-to-last child each pass and inserting it at index 0 keeps their original
                // order.
                while (container.getChildCount() > 1) {
                    val lastChild = container.getChildAt(container.getChildCount() - 2)
                    container.removeViewAt(container.getChildCount() - 2)
                    basicControls.addView(lastChild, 0)
                }

                val sm = s.overflowShowButton
                // The overflow button starts hidden and is shown again only if the controls do not
                // fit.
                sm?.setVisibility(View.GONE)

                // The needed width is the time view plus every basicControls child except the
                // last, each including its margins.
                var totalChildWidth = StyledControlsLayoutManager.widthWithMargins(s.timeView)
                for (i in 0 until basicControls.getChildCount() - 1) {
                    totalChildWidth += StyledControlsLayoutManager.widthWithMargins(basicControls.getChildAt(i))
                }

                // When too wide, the overflow button's width is added and children are taken from
                // the front until the rest fit. Example: width 400, time 100 and three children of
                // 120 give 460; adding a 60 button gives 520, and removing one 120 leaves 400, so
                // one child moves.
                if (totalChildWidth > containerW) {
                    if (sm != null) {
                        sm.setVisibility(View.VISIBLE)
                        totalChildWidth += StyledControlsLayoutManager.widthWithMargins(sm)
                    }

                    val adsLeft = ArrayList<View>()
                    for (i in 0 until basicControls.getChildCount() - 1) {
                        val adView = basicControls.getChildAt(i)
                        totalChildWidth -= StyledControlsLayoutManager.widthWithMargins(adView)
                        adsLeft.add(adView)
                        if (totalChildWidth <= containerW) {
                            break
                        }
                    }

                    if (!adsLeft.isEmpty()) {
                        // The taken children are removed from the front of basicControls together.
                        // Inserting each one before the container's last child keeps them in their
                        // original order.
                        basicControls.removeViews(0, adsLeft.size)
                        for (i in adsLeft.indices) {
                            val adView = adsLeft[i]
                            val insertPos = container.getChildCount() - 1
                            container.addView(adView, insertPos)
                        }
                    }
                    // Returning here skips the hide animation below, which runs only when
                    // everything fits.
                    return
                }

                val smView = s.extraControlsScrollView
                // When everything fits and the overflow panel is visible, the show animation is
                // cancelled and the hide animation is started; a hide that is already started is
                // left alone.
                if (smView != null && smView.getVisibility() == View.VISIBLE) {
                    val animator = s.overflowHideAnimator
                    if (!animator.isStarted) {
                        s.overflowShowAnimator.cancel()
                        animator.start()
                    }
                }
            }
            else -> {
                // The view model's page is mapped from one-based to the pager's zero-based index,
                // so page 3 selects item 2; a null view model or page selects item 0.
                val fragment = target as SeriesDetailFragment
                val binding = fragment.binding ?: return
                val anthologyVp = binding.anthologyVp ?: return
                val season = fragment.viewModel?.page
                anthologyVp.setCurrentItem(if (season != null) season - 1 else 0)
            }
        }
    }
}
