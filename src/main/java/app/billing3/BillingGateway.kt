/*
 * Abstract billing backend contract: per-SKU availability, ownership and price lookups, purchase
 * launch from a ProActivity, plus listeners to notify.
 */
package app.billing3

import com.quanorel.player.iptv.ui.page.ProActivity

import java.util.concurrent.CopyOnWriteArrayList

abstract class BillingGateway {

    abstract fun refreshPurchases()
    abstract fun isAvailable(sku: String): Boolean
    abstract fun isOwned(sku: String): Boolean

    abstract fun getFormattedPrice(sku: String): String?
    abstract fun getPriceCurrencyCode2(sku: String): String?
    abstract fun getPriceAmountMicros(sku: String): Long
    abstract fun launchPurchaseFlow(activity: ProActivity, sku: String)

    /**
     * Copy-on-write, so iterating to notify walks a snapshot while listeners are added or removed.
     */
    val listeners = CopyOnWriteArrayList<OfferListener>()
}
