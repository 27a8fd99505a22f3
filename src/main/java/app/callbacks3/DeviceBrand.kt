/*
 * The receiver kinds the device layer can tell apart, each a plain tag with no data.
 */
package app.callbacks3

/** The kinds of receiver the device layer knows; IPTVApp enables only CHROMECAST. */
enum class DeviceBrand {
    CHROMECAST, AMAZON, APPLE, SAMSUNG_TIZEN, SAMSUNG_LEGACY, ROKU, LG_WEBOS, LG_NetCAST, DLNA, VIZIO,
    SONY_LEGACY, ANDROID_TV, GOOGLE_TV
}
