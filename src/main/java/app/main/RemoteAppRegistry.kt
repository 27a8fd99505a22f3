/*
 * Holds a fixed lookup table of remote-control and cast apps, keyed by package name, with the data
 * needed to show and link a promotional banner for each one.
 */
package app.main

import com.quanorel.player.iptv.R

/**
 * As a Kotlin object, the registry is a single instance created on first access, and its map is
 * built once at that point.
 */
object RemoteAppRegistry {

    /**
     * There are eight entries, each mapping a package name to a four-element untyped array. The
     * elements are, in order: the store listing URL with referrer parameters, a drawable resource
     * id, a string resource id and a short tag string. Because the array is Array<Any>, callers
     * must read each element by its position and cast it to the right type. Reordering the
     * elements breaks those casts at runtime. mapOf keeps insertion order, so iterating the map
     * yields the apps in the order declared here.
     */
    val REMOTE_APPS = mapOf(
        "tv.remote.control.firetv" to arrayOf<Any>(
            "https://play.google.com/store/apps/details?id=tv.remote.control.firetv&referrer=utm_source%3Dcrossapp%26utm_medium%3DIPTVPlayerSetteings%26utm_campaign%3DFireRemote_CrossApp_IPTVPlayerSetteings",
            R.drawable.ic_fire_remote,
            R.string.firetv_banner_name,
            "firetv"
        ),
        "com.dalvevan.roku.remote" to arrayOf<Any>(
            "https://play.google.com/store/apps/details?id=com.dalvevan.roku.remote&referrer=utm_source%3Dcrossapp%26utm_medium%3DIPTVPlayerSetteings%26utm_campaign%3DRokuRemote_CrossApp_IPTVPlayerSetteings",
            R.drawable.ic_roku_remote,
            R.string.roku_banner_name,
            "roku"
        ),
        "com.dalvevan.chromecast" to arrayOf<Any>(
            "https://play.google.com/store/apps/details?id=com.dalvevan.chromecast&referrer=utm_source%3Dcrossapp%26utm_medium%3DIPTVPlayerSetteings%26utm_campaign%3DTVCast_CrossApp_IPTVPlayerSetteings",
            R.drawable.ic_chromecast,
            R.string.chromecast_banner_name,
            "chromecast"
        ),
        "com.dalvevan.samsung.remote" to arrayOf<Any>(
            "https://play.google.com/store/apps/details?id=com.dalvevan.samsung.remote&referrer=utm_source%3Dcrossapp%26utm_medium%3DIPTVPlayerSetteings%26utm_campaign%3DSamRemote_CrossApp_IPTVPlayerSetteings",
            R.drawable.ic_samsung_remote,
            R.string.samsung_banner_name,
            "samsung"
        ),
        "com.dalvevan.lg.remote" to arrayOf<Any>(
            "https://play.google.com/store/apps/details?id=com.dalvevan.lg.remote&referrer=utm_source%3Dcrossapp%26utm_medium%3DIPTVPlayerSetteings%26utm_campaign%3DLGRemote_CrossApp_IPTVPlayerSetteings",
            R.drawable.ic_lg_remote,
            R.string.lg_banner_name,
            "lg"
        ),
        "com.dalvevan.universal.remote" to arrayOf<Any>(
            "https://play.google.com/store/apps/details?id=com.dalvevan.universal.remote&referrer=utm_source%3Dcrossapp%26utm_medium%3DIPTVPlayerSetteings%26utm_campaign%3DUniversalRemote_CrossApp_IPTVPlayerSetteings",
            R.drawable.ic_unviversal_remote,
            R.string.universal_remote_banner_name,
            "universal_remote"
        ),
        "com.dalvevan.cast.universal" to arrayOf<Any>(
            "https://play.google.com/store/apps/details?id=com.dalvevan.cast.universal&referrer=utm_source%3Dcrossapp%26utm_medium%3DIPTVPlayerSetteings%26utm_campaign%3DUniversalCast_CrossApp_IPTVPlayerSetteings",
            R.drawable.ic_universalcast,
            R.string.universal_cast_banner_name,
            "universal_cast"
        ),
        "com.dalvevan.mirror.sender" to arrayOf<Any>(
            "https://play.google.com/store/apps/details?id=com.dalvevan.mirror.sender&referrer=utm_source%3Dcrossapp%26utm_medium%3DIPTVPlayerSetteings%26utm_campaign%3DUniversalMirror_CrossApp_IPTVPlayerSetteings",
            R.drawable.ic_universalmirror,
            R.string.universal_mirror_banner_name,
            "universal_mirror"
        )
    )
}
