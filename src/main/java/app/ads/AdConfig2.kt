/*
 * Holds app-wide ad settings in one singleton: ad loaders and unit configs built once when the
 * object first loads, plus mutable per-placement switches and numeric limits with hard-coded
 * defaults. Those defaults apply until loadRemoteConfig runs. It overwrites every switch and limit
 * except adsEnabled, adsOverride and firebaseTestLab with values read through CacheUtils, then
 * passes four unit id strings to AdConfigProvider. The three is...Enabled getters check the master
 * adsEnabled switch before the placement switch, so turning adsEnabled off hides those placements
 * whatever the remote values are.
 */
package app.ads

import app.ads.manager.AdConfigProvider
import app.ads.manager.AdTask
import app.ads.manager.AdUnitConfig
import app.ads.manager.AppOpenManager
import app.ads.manager.InterstitialManager
import app.cache.CacheUtils

object AdConfig2 {
    /**
     * Created once when AdConfig2 is first accessed; loadRemoteConfig never replaces any of these
     * loader or unit objects.
     */
    val appOpenAdLoader = AppOpenManager()
    /**
     * Each AdTask gets one fixed ad unit id, independent of the unit ids pushed to
     * AdConfigProvider later.
     */
    val homeAdLoader = AdTask("ca-app-pub-0000000000000000/0000000001")
    val windowAdLoader = AdTask("ca-app-pub-0000000000000000/0000000002")
    val savedAdLoader = AdTask("ca-app-pub-0000000000000000/0000000003")
    /**
     * The second argument is a label string identical to the property name.
     */
    val otherInterstitialAd = InterstitialManager("ca-app-pub-0000000000000000/0000000004","otherInterstitialAd")
    val parseInterstitialAd = InterstitialManager("ca-app-pub-0000000000000000/0000000005","parseInterstitialAd")
    val playSuccessInterstitialAd = InterstitialManager("ca-app-pub-0000000000000000/0000000006","playSuccessInterstitialAd")
    val firstVisitPlayInterstitialAd = InterstitialManager("ca-app-pub-0000000000000000/0000000007","firstVisitPlayInterstitialAd")
    /**
     * EventCallback tags banner revenue "1" for this unit id and "guide" for guideAd's id;
     * changing either id here without changing it there turns that tag into "error".
     */
    val mainBannerUnit = AdUnitConfig("ca-app-pub-0000000000000000/0000000008")
    val guideAd = AdUnitConfig("ca-app-pub-0000000000000000/0000000009")

    @JvmField
    var adsEnabled: Boolean = true

    var adsOverride: Boolean = false

    /** Set by IPTVApp when the "firebase.test.lab" system setting is "true"; ads are then off. */
    var firebaseTestLab: Boolean = false

    var openAppAdEnabled = true

    var appOpenRepeatedlyEnabled = true

    var playlistNativeAdEnabled = true

    var seriesDetailNativeAdEnabled = true

    var moviesDetailNativeAdEnabled = true

    var liveDetailNativeAdEnabled = true

    var searchNativeAdEnabled = true

    var favoriteNativeAdEnabled = true

    var recentNativeAdEnabled = true

    var homeM3uNativeAd = true

    var homeXtreamNativeAd = true

    var settingsNativeAd = true

    var languageNativeAd = true

    var chooseNativeAd = true

    var savedBannerAdEnabled = true

    @JvmField
    var favoriteBannerAdEnabled = true

    var recentBannerAdEnabled = true

    var guideBannerAdEnabled = true

    var startBannerAdEnabled = true

    var analyzePlaylistInterstitialAdEnabled = true

    var switchPlaylistInterstitialAdEnabled = true

    var visitPlaylistInterstitialAdEnabled = true

    var visitFavoriteInterstitialAdEnabled = true

    var visitRecentInterstitialAdEnabled = true

    /**
     * The four numeric limits keep these defaults (5, 4, 3, 2) only until loadRemoteConfig
     * replaces them.
     */
    var failedInterstitialPositionNumber = 5

    var clickPlayAdInterstitialNumber = 4

    var singleInterstitialLoadTimeWhenSwitch = 3

    var interstitialVisitRequestMax = 2

    var activeOpenAdInterval = true

    /**
     * The master switch is checked first, so a placement that is enabled remotely still reports
     * false while adsEnabled is false.
     */
    val isSearchNativeAdEnabled: Boolean
        get() {
            if (!adsEnabled) return false
            return searchNativeAdEnabled
        }

    val isFavoriteNativeAdEnabled: Boolean
        @JvmStatic get() {
            if (!adsEnabled) return false
            return favoriteNativeAdEnabled
        }

    val isRecentNativeAdEnabled: Boolean
        get() {
            if (!adsEnabled) return false
            return recentNativeAdEnabled
        }

    /**
     * Reads only cached config values and performs no other setup.
     */
    fun init() {
        loadRemoteConfig()
    }

    fun loadRemoteConfig() {
        // Each value replaces the current one outright, with no fallback to the default defined
        // above.
        openAppAdEnabled = CacheUtils.getConfigBoolean("iptv_open_app_ad")
        appOpenRepeatedlyEnabled = CacheUtils.getConfigBoolean("iptv_app_open_repeatedly")
        activeOpenAdInterval = CacheUtils.getConfigBoolean("iptv_active_open_ad_interval")
        playlistNativeAdEnabled = CacheUtils.getConfigBoolean("iptv_playlist_ad_native")
        liveDetailNativeAdEnabled = CacheUtils.getConfigBoolean("iptv_live_detail_ad_native")
        seriesDetailNativeAdEnabled = CacheUtils.getConfigBoolean("iptv_series_detail_ad_native")
        moviesDetailNativeAdEnabled = CacheUtils.getConfigBoolean("iptv_movies_detail_ad_native")
        searchNativeAdEnabled = CacheUtils.getConfigBoolean("iptv_search_ad_native")
        recentNativeAdEnabled = CacheUtils.getConfigBoolean("iptv_recent_ad_native")
        favoriteNativeAdEnabled = CacheUtils.getConfigBoolean("iptv_favorite_ad_native")
        homeM3uNativeAd = CacheUtils.getConfigBoolean("iptv_home_m3u_native")
        homeXtreamNativeAd = CacheUtils.getConfigBoolean("iptv_home_xtream_native")
        settingsNativeAd = CacheUtils.getConfigBoolean("iptv_settings_ad_native")
        languageNativeAd = CacheUtils.getConfigBoolean("iptv_language_ad_native")
        chooseNativeAd = CacheUtils.getConfigBoolean("iptv_choose_ad_native")

        savedBannerAdEnabled = CacheUtils.getConfigBoolean("iptv_playlist_ad_banner")
        favoriteBannerAdEnabled = CacheUtils.getConfigBoolean("iptv_favorite_ad_banner")
        recentBannerAdEnabled = CacheUtils.getConfigBoolean("iptv_recent_ad_banner")
        startBannerAdEnabled = CacheUtils.getConfigBoolean("iptv_start_ad_banner")
        guideBannerAdEnabled = CacheUtils.getConfigBoolean("iptv_guide_ad_banner")

        // getConfigLong returns a Long; toInt keeps only the low 32 bits, so 3L becomes 3, but a
        // value beyond Int range would wrap.
        singleInterstitialLoadTimeWhenSwitch = CacheUtils.getConfigLong("iptv_single_interstitial_load_time").toInt()
        failedInterstitialPositionNumber = CacheUtils.getConfigLong("iptv_failed_interstitial_position_number").toInt()

        analyzePlaylistInterstitialAdEnabled = CacheUtils.getConfigBoolean("iptv_analyze_playlist_ad_Interstitial")
        switchPlaylistInterstitialAdEnabled = CacheUtils.getConfigBoolean("iptv_switch_playlist_ad_Interstitial")
        clickPlayAdInterstitialNumber = CacheUtils.getConfigLong("iptv_click_play_ad_Interstitial").toInt()
        visitPlaylistInterstitialAdEnabled = CacheUtils.getConfigBoolean("iptv_visit_playlist_ad_Interstitial")
        interstitialVisitRequestMax = CacheUtils.getConfigLong("iptv_interstitial_visit_request_max").toInt()
        visitFavoriteInterstitialAdEnabled = CacheUtils.getConfigBoolean("iptv_visit_favorite_ad_Interstitial")
        visitRecentInterstitialAdEnabled = CacheUtils.getConfigBoolean("iptv_visit_recent_ad_Interstitial")

        // apply resolves the four setters on AdConfigProvider; each unit id is read as a string
        // config value.
        AdConfigProvider.apply {
            setOpenAppUnit(CacheUtils.getConfigString("iptv_pam_open_app"))
            setInterstitialUnit(CacheUtils.getConfigString("iptv_pam_interstitial"))
            setBannerUnit(CacheUtils.getConfigString("iptv_pam_banner"))
            setNativeUnit(CacheUtils.getConfigString("iptv_pam_native"))
        }
    }
}
