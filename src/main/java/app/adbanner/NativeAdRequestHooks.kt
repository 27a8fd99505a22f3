/*
 * MainThreadAction reads NativeAdLargeFragment2.placement and runs the matching request hook; an
 * unknown or null placement logs nothing. Registration ignores its target and kind and always
 * calls NativeAdLargeFragment.logRequest. The other three hooks ignore kind and log one fixed
 * event with no params.
 */
package app.adbanner

import analytics.Analytics

/**
 * What NativeAdManager runs once a native request was actually sent (onRetryLoad), and what
 * NativeAdLargeFragment2 runs when a load starts: each logs its placement's "request" event, as the
 * fragments' onAdReset do.
 */
class Registration(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        NativeAdLargeFragment.logRequest()
    }
}

class LanguageAdRequest(val kind: Int) : () -> Unit {
    /**
     * This hook is the one MainThreadAction runs for the M3U channel placement.
     */
    override fun invoke() = Analytics.logEvent("channel_list_ad1_request", null)
}

class XtreamAdRequest(val kind: Int) : () -> Unit {
    override fun invoke() = Analytics.logEvent("home_xtream_native_request", null)
}

class PlaylistAdRequest(val kind: Int) : () -> Unit {
    override fun invoke() = Analytics.logEvent("choose_ad_native_request", null)
}

class MainThreadAction(val kind: Int) : Runnable {
    override fun run() {
        when (NativeAdLargeFragment2.placement) {
            "NATIVE_AD_LANGUAGE_PLACEMENT" -> FactoryProvider(0).invoke()
            "NATIVE_AD_CHANNEL_M3U_PLACEMENT" -> LanguageAdRequest(0).invoke()
            "NATIVE_AD_CHANNEL_XTREAM_PLACEMENT" -> XtreamAdRequest(0).invoke()
            "NATIVE_AD_PLAYLIST_ADD" -> PlaylistAdRequest(0).invoke()
        }
    }
}
