/*
 * Every event ends in logEvent, which forwards the name and bundle to the market's manager and
 * appends a timestamped copy of the params to EventLog under its lock. The setters build up a
 * shared common Bundle holding source, type, first_launch, new_user and fail_reason. Most helpers
 * start from commonParams(), a copy of that bundle, and add their own keys. The page and
 * install-marker events start from an empty Bundle and carry none of the common keys.
 */
package analytics

import android.os.Bundle
import eventlog.ConnectionInfo
import eventlog.EventLog
import eventlog.ParamItem
import market.AnalyticsHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's event logger. Each event goes to the market's AnalyticsManager (if one was made) and
 * into EventLog, the in-memory list the tester events list shows.
 */
object Analytics {

    enum class AnalyticsSource { M3U, XTREAM }

    enum class AnalyticsParams { M3U_LIVE, XTREAM_LIVE, MOVIES, SERIES }

    // The source and content type last set by the screens; every commonParams() copy carries them.
    private val common = Bundle()

    var autoPlayNextCount = 0

    /**
     * The params are named win because some callers pass them by that name.
     */
    @JvmStatic
    @JvmOverloads
    fun logEvent(eventName: String, win: Bundle? = null) {
        // The ?. call skips the market manager when none was made; the event still reaches
        // EventLog below.
        AnalyticsHolder.analyticsManager?.logEvent(eventName, win)
        // Each key becomes a ParamItem holding its value's toString(), and a null value stays
        // null; a null bundle gives an empty list.
        val params = win?.keySet()?.map { ParamItem(it, win.get(it)?.toString()) } ?: emptyList()
        // A new formatter is made per call because SimpleDateFormat is not thread-safe; only the
        // time of day is kept, for example "14:05:09".
        val time = SimpleDateFormat("HH:mm:ss", Locale.US).format(Date())
        // Holding the same lock as the readers of logList keeps an add from another thread from
        // interleaving with a read.
        synchronized(EventLog.lock) {
            EventLog.logList.add(ConnectionInfo(time, eventName, params))
        }
    }

    /**
     * For example, logClick("add") logs "click_add" with the common keys.
     */
    fun logClick(name: String) = logEvent("click_$name", commonParams())

    fun logPageStay(ms: Long) = logEvent("page_stay", commonParams().apply { putLong("stay_time", ms) })

    fun logRateEvent(source: String) = logEvent("rate_us_show", commonParams().apply { putString("source", source) })

    /** A page came to the front (again). */
    fun logPageShow(page: String) = logEvent("page_show", Bundle().apply { putString("page", page) })

    /** A field of an add-playlist dialog was left empty or wrong. */
    fun reportInputError(source: AnalyticsSource) = logEvent("input_error", Bundle().apply { putString("source", source.name) })

    /** A page went to the back. */
    fun trackPageLeave(page: String) = logEvent("page_leave", Bundle().apply { putString("page", page) })

    /** Whether this start opens a first-run page; every commonParams() copy carries it. */
    fun setFirstLaunch(first: Boolean) {
        // Overwrites any earlier value; only later commonParams() copies carry the new one.
        common.putBoolean("first_launch", first)
    }

    /** Age in hours (-1.0: none yet) of the install marker found at step index. */
    fun logSystemFileAge(hours: Double, index: Int) = logEvent(
        "downloader_system_file_age",
        Bundle().apply { putDouble("hours", hours); putInt("index", index) }
    )

    /** Time taken (ms) to create the install marker, and whether it was made. */
    fun logSystemFileCreate(ms: Long, ok: Boolean) = logEvent(
        "downloader_system_file_create",
        Bundle().apply { putLong("ms", ms); putBoolean("ok", ok) }
    )

    /**
     * A copy of the common params, so a caller may add its own keys to it.
     */
    @JvmStatic
    fun commonParams(): Bundle = Bundle(common)

    /**
     * Stores the enum name, for example "XTREAM", replacing any earlier source.
     */
    fun setSource(source: AnalyticsSource) {
        common.putString("source", source.name)
    }

    /** The reason of the last failed add, sent with the events that follow, like the source. */
    fun setFailReason(reason: String) {
        // The reason stays in common until another call replaces it, so every event logged
        // afterwards keeps carrying it.
        common.putString("fail_reason", reason)
    }

    fun track(params: AnalyticsParams) {
        // logFavoriteAdded and the onPlay helpers put their own "type" key, which overrides this
        // value in their copy.
        common.putString("type", params.name)
    }

    /** The Xtream detail player: why a play failed, and each result or screen mode for the item played. */
    fun logPlayError(cause: String) = logEvent("play_error", commonParams().apply { putString("cause", cause) })

    /**
     * Only the item's simple class name is sent. play_failed is also the event name used by
     * onPlayError, which sends a type key instead.
     */
    fun logPlayFailure(item: Any, session: Any?) = logEvent("play_failed", commonParams().apply { putString("item", item.javaClass.simpleName) })

    /**
     * Shares the play_success event name with onPlaySuccess, which sends a type key instead of an
     * item.
     */
    fun logPlaySuccess(item: Any, session: Any?) = logEvent("play_success", commonParams().apply { putString("item", item.javaClass.simpleName) })

    fun logLandscape(item: Any) = logEvent("landscape", commonParams().apply { putString("item", item.javaClass.simpleName) })

    fun logPortrait(item: Any) = logEvent("portrait", commonParams().apply { putString("item", item.javaClass.simpleName) })

    /** A favourite marked, with its content type. */
    @JvmStatic
    fun logFavoriteAdded(type: AnalyticsParams) = logEvent("add_favorite", commonParams().apply { putString("type", type.name) })

    /** A player's result and ratio choice, with the content type played. */
    fun onPlaySuccess(type: AnalyticsParams) = logEvent("play_success", commonParams().apply { putString("type", type.name) })

    fun onPlayError(type: AnalyticsParams) = logEvent("play_failed", commonParams().apply { putString("type", type.name) })

    /**
     * Both keys go over the common copy, so the type given here replaces the one set by track.
     */
    fun onRatioChanged(ratio: String, type: AnalyticsParams) =
        logEvent("change_ratio", commonParams().apply { putString("type", type.name); putString("ratio", ratio) })

    /** The search guide's Go button; newUser tells a first-run user from the others. */
    fun logSearchGuide(newUser: Boolean) = logEvent("search_guide_go", commonParams().apply { putBoolean("new_user", newUser) })

    /** Whether the user came without a playlist; every commonParams() copy carries it. */
    fun setNewUser(newUser: Boolean) {
        // logSearchGuide puts its own new_user value, which overrides this one in its copy.
        common.putBoolean("new_user", newUser)
    }

    /** The playlist manager showed count playlists, opened from source; welcome: on the first run. */
    fun logUrlListLoaded(count: Int, source: String, welcome: Boolean) = logEvent(
        "playlist_manage_page_show",
        commonParams().apply { putInt("count", count); putString("source", source); putBoolean("welcome", welcome) }
    )

    /** A playlist parse failed with code (401, 404, 600-604), started from page. */
    fun logParseFailure(code: Int, page: String?) = logEvent("parse_failed", commonParams().apply { putInt("code", code); putString("page", page) })
}
