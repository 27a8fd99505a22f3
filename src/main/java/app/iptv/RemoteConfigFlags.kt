/*
 * Holds remote-config values in plain fields, so pages read them without a config lookup. Each
 * load() reads every key again and replaces the values.
 */
package app.iptv

import app.cache.CacheUtils

/**
 * Remote-config switches of the rate prompts, the phone-to-TV entrance and the drawer promotion,
 * read through CacheUtils (so the local test overrides apply). load() runs at start-up and after
 * each fetch.
 */
object RemoteConfigFlags {
    var isMobileRatePush1 = false
    var isMobileRatePush2 = false
    var isMobileRatePush3 = false
    var isTvRatePush1 = false
    var isTvRatePush2 = false
    var isTvRatePush3 = false

    @JvmField
    var isP2tEntranceEnabled = false

    var isPromotionDrawerEnabled = false
    /**
     * load() replaces this with a new list each time rather than changing it in place.
     */
    var promotionDrawerOrder: MutableList<String> = mutableListOf()
    var promotionDrawerCount = 0

    /** The "rate us" item of the drawer; IPTVApp sets it from iptv_rate_app_view_drawer. */
    var isPromotionDrawerShown = false

    fun load() {
        isMobileRatePush1 = CacheUtils.getConfigBoolean("iptv_rate_push_1")
        isMobileRatePush2 = CacheUtils.getConfigBoolean("iptv_rate_push_2")
        isMobileRatePush3 = CacheUtils.getConfigBoolean("iptv_rate_push_3")
        isTvRatePush1 = CacheUtils.getConfigBoolean("iptv_tv_rate_push_1")
        isTvRatePush2 = CacheUtils.getConfigBoolean("iptv_tv_rate_push_2")
        isTvRatePush3 = CacheUtils.getConfigBoolean("iptv_tv_rate_push_3")
        isP2tEntranceEnabled = CacheUtils.getConfigBoolean("iptv_p2t_entrance")
        isPromotionDrawerEnabled = CacheUtils.getConfigBoolean("iptv_promotion_drawer")
        promotionDrawerOrder = getPromotionOrder("iptv_promotion_drawer_order")
        // The count is stored as a long and narrowed to Int, so a value above Int.MAX_VALUE wraps.
        promotionDrawerCount = CacheUtils.getConfigLong("iptv_promotion_drawer_count").toInt()
    }

    /** A comma-separated config string as a list: "year_trial, month,lifetime" gives three entries. */
    fun getPromotionOrder(key: String): MutableList<String> {
        // Splits on every comma, trims and drops blanks: ",a,,b " gives a and b, and an empty
        // string gives an empty list.
        return CacheUtils.getConfigString(key).split(",").map { it.trim() }.filter { it.isNotEmpty() }
            .toMutableList()
    }
}
