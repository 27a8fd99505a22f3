/*
 * Four InterstitialManager slots serve the placements. A show runs through display, which records
 * the placement, slot and listener and hands the slot to the listener. showInterstitial then shows
 * a loaded ad, or starts a load and returns false. onInterstitialShown uses up a one-time
 * placement and preloads the next ad. prepare remembers the application context, which
 * initWithRetry needs to reload every slot after a delay.
 */
package app.ads

import android.app.Activity
import android.content.Context
import app.ads.manager.InterstitialContentCallback
import app.ads.manager.InterstitialManager
import app.timezone.MainHandler
import java.lang.ref.WeakReference

/**
 * The interstitial slots (set up in IPTVApp) and the show flow used by AdLandingPage and the home
 * page: which slot serves a placement, preload, show, and the reload after a failed load.
 */
object AdDestination {

    /** The ordinal picks the slot: 0 playlist, 1/3/5 and 2 main, 4 analyze. */
    enum class AdPlacement {
        FIRST_VISIT_PLAYLIST_PAGE,
        FIRST_VISIT_FAVORITE_PAGE,
        PLAYER_ACTIVITY,
        FIRST_VISIT_PLAY_HISTORY,
        PARSER_SUCCESS,
        FIRST_SWITCH_PLAYLIST
    }

    interface AdShowListener {
        fun onShowAd(intersAd: InterstitialManager?)
        fun onFailedShow()
        fun dismiss()
    }

    /** Favorites, history, play and playlist switch. */
    var mainInterstitial: InterstitialManager? = null

    /** Shown by the home page, at most interstitialVisitRequestMax times. */
    var requestInterstitial: InterstitialManager? = null

    /** After a playlist was parsed. */
    var analyzeInterstitial: InterstitialManager? = null

    /** First visit of the playlist page; shown only when already loaded. */
    var playlistInterstitial: InterstitialManager? = null

    /**
     * display sets this together with currentInterstitial. showInterstitial clears it, along with
     * dialog, when it shows a different slot, so onInterstitialShown never uses up a one-time
     * placement for another slot's ad.
     */
    var currentPlacement: AdPlacement? = null
    var currentInterstitial: InterstitialManager? = null

    /** The landing page waiting for the ad in show; told when the ad is gone or fails to show. */
    var dialog: AdShowListener? = null

    var showCount = 0
    var playCount = 0
    var tickCount = 0

    /** Each "first" placement shows once per run; cleared when its ad was shown. */
    var isFirstSwitchPlaylist = true
    var showFavoriteAd = true
    var showHistoryAd = true

    var firstInterstitialFailures = 0
    var firstRetryCount = 0
    var secondRetryCount = 0
    var thirdRetryCount = 0
    var fourthRetryCount = 0
    var startupCycleFailures = 0
    var retryDelayMs = 3000L

    /**
     * Null until prepare runs; until then initWithRetry does nothing.
     */
    private var appContext: Context? = null

    fun slotFor(placement: AdPlacement): InterstitialManager? {
        // For example, PARSER_SUCCESS has ordinal 4 and gets analyzeInterstitial. No placement
        // maps to requestInterstitial, and none of the six entries reaches else.
        return when (placement.ordinal) {
            0 -> playlistInterstitial
            1, 2, 3, 5 -> mainInterstitial
            4 -> analyzeInterstitial
            else -> null
        }
    }

    /** Starts loading the slot unless it is loading or holds an ad. */
    fun prepare(context: Context, slot: InterstitialManager) {
        // Only the application context is kept, so the delayed retry holds no activity; the load
        // itself gets the context passed in.
        appContext = context.applicationContext
        slot.load(context)
    }

    /**
     * Hands the placement's slot to the listener, which shows it if loaded. False when the
     * placement has no slot; the caller then goes on without an ad.
     */
    fun display(activity: Activity, placement: AdPlacement, listener: AdShowListener, tag: String): Boolean {
        // A slot that has not been made yet also returns false, for example
        // FIRST_VISIT_PLAYLIST_PAGE while playlistInterstitial is null.
        val slot = slotFor(placement) ?: return false
        currentPlacement = placement
        currentInterstitial = slot
        dialog = listener
        listener.onShowAd(slot)
        return true
    }

    /** Shows the slot's ad over the activity; if none is loaded, starts a load and returns false. */
    fun showInterstitial(activity: Activity, slot: InterstitialManager): Boolean {
        val ad = slot.interstitialAd
        if (ad == null) {
            prepare(activity, slot)
            return false
        }
        // This is an identity check: the placement and listener stay only when they belong to the
        // slot that display chose.
        if (currentInterstitial !== slot) {
            currentPlacement = null
            dialog = null
        }
        currentInterstitial = slot
        // The slot keeps a weak reference to the application and registers its lifecycle callbacks
        // there before the show starts.
        slot.appRef = WeakReference(activity.application)
        activity.application.registerActivityLifecycleCallbacks(slot.lifecycleCallbacks)
        // A fresh content callback is made for each show and set on the ad before show(), so the
        // events of this show reach the slot.
        slot.contentCallback = InterstitialContentCallback(slot)
        ad.fullScreenContentCallback = slot.contentCallback
        ad.show(activity)
        return true
    }

    /** After a show: the "first" placement is used up and the slot loads its next ad. */
    fun onInterstitialShown(context: Context, slot: InterstitialManager) {
        // Only the three one-time placements change a flag; other placements, and a null
        // placement, just reload.
        when (currentPlacement) {
            AdPlacement.FIRST_SWITCH_PLAYLIST -> isFirstSwitchPlaylist = false
            AdPlacement.FIRST_VISIT_FAVORITE_PAGE -> showFavoriteAd = false
            AdPlacement.FIRST_VISIT_PLAY_HISTORY -> showHistoryAd = false
            else -> {}
        }
        prepare(context, slot)
    }

    fun recordEvent(slot: InterstitialManager, request: Boolean, loaded: Boolean, failed: Boolean, shown: Boolean, clicked: Boolean) {
        // Only writes a debug line under the slot's tag, for example " request=true loaded=false
        // failed=false shown=false clicked=false".
        AdUtils.logDebug(slot.tag, " request=$request loaded=$loaded failed=$failed shown=$shown clicked=$clicked", "msg")
    }

    /** Loads every slot again after retryDelayMs; a slot that is loading or loaded is left alone. */
    fun initWithRetry() {
        val context = appContext ?: return
        // Runs on the main handler after retryDelayMs (3000 by default), and null slots are
        // skipped.
        MainHandler.handler.postDelayed({
            listOf(mainInterstitial, requestInterstitial, analyzeInterstitial, playlistInterstitial).forEach {
                it?.load(context)
            }
        }, retryDelayMs)
    }
}
