/*
 * Every check here, whatever its name, returns isTv(), which is DeviceInfo.isLandscapeDevice(), so
 * all of them flip together and any landscape device counts as a TV.
 */
package app.iptv

import util.DeviceInfo

/**
 * The TV gate: on a TV (locked to landscape) the pages drop touch-only features and ads and add
 * D-pad focus handling. Callers read it under several names; all answer the same question.
 */
class FeatureGate {
    companion object FeatureGateChecker {
        @JvmStatic
        fun isTv(): Boolean = DeviceInfo.isLandscapeDevice()

        @JvmStatic
        fun isEnabled(): Boolean = isTv()

        @JvmStatic
        fun isTvMode(): Boolean = isTv()

        @JvmStatic
        fun isRemoteOn(): Boolean = isTv()

        @JvmStatic
        fun isFeatureOn(): Boolean = isTv()

        @JvmStatic
        fun isTablet(): Boolean = isTv()

        @JvmStatic
        fun isLanguageUser(): Boolean = isTv()

        @JvmStatic
        fun canUseDownloader(): Boolean = isTv()

        @JvmStatic
        fun isProUpdated(): Boolean = isTv()

        @JvmStatic
        fun isAllowed(): Boolean = isTv()

        @JvmStatic
        fun isBlocked(): Boolean = isTv()

        @JvmStatic
        val useEmbeddedPlayer: Boolean get() = isTv()
    }
}
