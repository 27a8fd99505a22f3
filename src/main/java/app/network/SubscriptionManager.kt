/*
 * Keeps process-wide subscription state in one singleton. loadConfig reads remote config and sets
 * the paywall style strings, the plan order, the plan-to-SKU map and the enable switches. The
 * purchase checks ask the billing gateway about each SKU in primarySkus and secondarySkus. Until
 * loadConfig runs, the switches keep their true defaults. A nonzero tvFlag makes every config read
 * use its TV key instead of the phone key.
 */
package app.network

import android.util.Log
import app.cache.CacheUtils
import app.iptv.RemoteConfigFlags
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject
import purchase.BillingGatewayHolder

object SubscriptionManager {
    var subscribedFlag = 0
    /**
     * When nonzero, isTvMode is true, and loadConfig then reads the TV keys.
     */
    var tvFlag = 0
    var debugFlag = 0

    /**
     * Both start true, so isProEnabled is true until loadConfig overwrites them from config.
     */
    var allProEnabled = true
    var tvProEnabled = true

    var jumpOnStartup: Boolean = true

    /**
     * Keys are plan names in upper case, for example "YEAR_TRIAL", mapped to store product IDs;
     * loadConfig replaces the whole map.
     */
    var skuMap  = mutableMapOf<String, String?>()

    var skuList = arrayOf<String>()

    /**
     * After loadConfig this always holds at least three plan names.
     */
    var orderList: MutableList<String> = mutableListOf()

    var priceType: String = ""

    var bgType: String = ""

    var orientationType: String = ""

    var primarySkus = arrayOf<String>()
    var secondarySkus = arrayOf<String>()

    val skuCache: MutableMap<String, String> = mutableMapOf()
    var extraSkus = arrayOf<String>()

    /**
     * A copy-on-write list lets listeners be added or removed while a notify loop is iterating;
     * null entries are skipped by the safe call.
     */
    val listeners = CopyOnWriteArrayList<SubscriptionListener?>()

    interface SubscriptionListener {
        fun onStatusChanged(event: SubscriptionEvent, value: Any?)
    }

    /**
     * The value passed is a fixed string rather than a computed status, so listeners must read the
     * state they need themselves.
     */
    fun notifyListeners() {
        for (listener in listeners) {
            listener?.onStatusChanged(SubscriptionEvent.STATUS, "getSubscribeStatus()")
        }
    }

    /**
     * On a phone this equals allProEnabled; on a TV both allProEnabled and tvProEnabled must be
     * true.
     */
    fun isProEnabled(): Boolean =
        !isTvMode && allProEnabled || isTvMode && tvProEnabled && allProEnabled

    // A SKU counts as bought when the billing gateway holds it purchased and acknowledged; the
    // gateway restores that state from its cache at start.
    fun isPurchased(sku: String): Boolean = BillingGatewayHolder.gateway?.isPurchased(sku) == true

    /**
     * Same result as hasAnySku: true if any primary or secondary SKU is bought.
     */
    fun isPurchased(): Boolean = hasAnySku()

    val isTvMode: Boolean
        get() = tvFlag != 0

    // The screens read this as "user is Pro": ads off, Pro features open.
    fun isDebugMode(): Boolean = hasAnySku()

    /**
     * True when any lifetime (primary) or subscription (secondary) SKU is bought.
     */
    fun hasAnySku(): Boolean {
        // Primary SKUs are checked first and the first hit returns early; if both arrays are empty
        // the result is false.
        for (sku in primarySkus) {
            if (isPurchased(sku)) return true
        }
        for (sku in secondarySkus) {
            if (isPurchased(sku)) return true
        }
        return false
    }

    /**
     * Keys are upper-cased with Locale.ROOT, so lookups do not depend on the device locale; two
     * keys that differ only by case collapse into one, and the later one wins.
     */
    fun parseSkuMap(jsonStr: String): MutableMap<String, String?> {
        val skuMap: MutableMap<String, String?> = mutableMapOf()
        try {
            val jsonObject = JSONObject(jsonStr)
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val sku = key.uppercase(Locale.ROOT)
                skuMap.put(sku, jsonObject.getString(key))
            }
        } catch (e: JSONException) {
            // The error is logged and not rethrown; entries read before the failure are kept, and
            // malformed or empty input gives an empty map.
            Log.e("DEBUG_PRO_LINE_TAG", "parseSkuMapFromJson error: ${e.message}", null)
        }
        return skuMap
    }

    /**
     * Each style string takes the first item of its config list, and falls back when the list is
     * empty or that first item is empty.
     */
    fun loadConfig() {
        val promotionOrder = if (isTvMode) {
            RemoteConfigFlags.getPromotionOrder("iptv_tv_subscription_type")
        } else {
            RemoteConfigFlags.getPromotionOrder("iptv_subscription_type")
        }
        bgType = if (!promotionOrder.isEmpty()) {
            promotionOrder[0]
        } else {
            "NORMAL"
        }
        // Covers a list whose first item is an empty string.
        if (bgType.isEmpty()) {
            bgType = "NORMAL"
        }

        val type = if (isTvMode) {
            RemoteConfigFlags.getPromotionOrder("iptv_tv_pricing_type")
        } else {
            RemoteConfigFlags.getPromotionOrder("iptv_subscription_type")
        }
        priceType = if (type.isNotEmpty()) {
            type[0]
        } else {
            "NORMAL"
        }
        if (priceType.isEmpty()) {
            priceType = "NORMAL"
        }

        orientationType = if (isTvMode) {
            val order = RemoteConfigFlags.getPromotionOrder("iptv_tv_pro_page_ui_style")
            if (!order.isEmpty()) {
                order[0]
            } else {
                "HORIZON"
            }
        } else {
            val order = RemoteConfigFlags.getPromotionOrder("iptv_pro_page_ui_style")
            if (!order.isEmpty()) {
                order[0]
            } else {
                "HORIZON"
            }
        }
        if (orientationType.isEmpty()) {
            orientationType = "NORMAL"
        }

        orderList = if (isTvMode) {
            RemoteConfigFlags.getPromotionOrder("iptv_tv_subscription_order")
        } else {
            RemoteConfigFlags.getPromotionOrder("iptv_subscription_order")
        }
        // Any list shorter than three items is replaced whole; for example ["month","year"]
        // becomes year_trial, month, lifetime.
        if (orderList.size < 3) {
            orderList = mutableListOf("year_trial", "month", "lifetime")
        }

        // Cached values have control characters stripped; the direct config lookup is used as is.
        skuMap = if (isTvMode) {
            // The \p{C} class also removes format characters such as zero-width marks, not just
            // control characters.
            val tvSkuSwitch = if (CacheUtils.configReady && CacheUtils.config?.isConfigUpdateSuccess() == true) {
                (CacheUtils.configValues?.get("iptv_tv_subscription_sku_switch") as String?)?.let {
                    Pattern.compile("\\p{C}").matcher(it).replaceAll("")
                } ?: ""
            } else {
                CacheUtils.config?.getString("iptv_tv_subscription_sku_switch") ?: ""
            }
            parseSkuMap(tvSkuSwitch)
        } else {
            val phoneSkuSwitch = if (CacheUtils.configReady && CacheUtils.config?.isConfigUpdateSuccess() == true) {
                (CacheUtils.configValues?.get("iptv_subscription_sku_switch") as String?)?.let {
                    Pattern.compile("\\p{C}").matcher(it).replaceAll("")
                } ?: ""
            } else {
                CacheUtils.config?.getString("iptv_subscription_sku_switch") ?: ""
            }
            parseSkuMap(phoneSkuSwitch)
        }

        // The config map is discarded, not merged, if it has fewer than three entries or if any
        // plan in orderList has no upper-cased key in it. For example, the default order needs
        // YEAR_TRIAL, MONTH and LIFETIME.
        if (skuMap.size < 3 || orderList.any { !skuMap.containsKey(it.uppercase(Locale.ROOT)) }) {
            // The built-in map holds seven plans, which covers the default order list.
            skuMap = if (isTvMode) {
                mutableMapOf<String, String?>(
                    "Year_Trial".uppercase(Locale.ROOT) to "com.quanorel.iptv.sub.annual.tv.1",
                    "Year".uppercase(Locale.ROOT) to "com.quanorel.iptv.sub.annual.tv.2",
                    "Month_Trial".uppercase(Locale.ROOT) to "com.quanorel.iptv.sub.monthly.tv.1",
                    "Month".uppercase(Locale.ROOT) to "com.quanorel.iptv.sub.monthly.tv.2",
                    "Week_Trial".uppercase(Locale.ROOT) to "com.quanorel.iptv.sub.weekly.tv.1",
                    "Week".uppercase(Locale.ROOT) to "com.quanorel.iptv.sub.weekly.tv.2",
                    "Lifetime".uppercase(Locale.ROOT) to "com.quanorel.iptv.lifetime.tv"
                )
            } else {
                mutableMapOf<String, String?>(
                    "Year_Trial".uppercase(Locale.ROOT) to "com.quanorel.player.iptv.sub.annual",
                    "Year".uppercase(Locale.ROOT) to "com.quanorel.player.iptv.sub.annual.2",
                    "Month_Trial".uppercase(Locale.ROOT) to "com.quanorel.iptv.sub.monthly.2",
                    "Month".uppercase(Locale.ROOT) to "com.quanorel.player.iptv.sub.monthly",
                    "Week_Trial".uppercase(Locale.ROOT) to "com.quanorel.player.iptv.sub.weekly.1",
                    "Week".uppercase(Locale.ROOT) to "com.quanorel.player.iptv.sub.weekly.2",
                    "Lifetime".uppercase(Locale.ROOT) to "com.quanorel.player.iptv.lifetime.premium"
                )
            }
        }

        // These switches are read last; isProEnabled and startup navigation reflect them only
        // after this call.
        allProEnabled = CacheUtils.getConfigBoolean("iptv_enable_subscription")
        tvProEnabled = CacheUtils.getConfigBoolean("iptv_tv_enable_subscription")
        jumpOnStartup = CacheUtils.getConfigBoolean(
            if (isTvMode) "iptv_tv_open_app_pro"
            else "iptv_open_app_pro"
        )
    }
}
