/*
 * Declares what a store's billing implementation must supply: prices and currency, purchase state,
 * refreshes, and a purchase flow started from an Activity. Registered listeners receive the
 * IAPListener callbacks.
 */
package remote.market.iap

import android.app.Activity
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The billing gateway the app holds in BillingGatewayHolder; IAPManagerGP is the Play Billing one.
 */
abstract class IAPManagerBase {
    /**
     * Copy-on-write, so listeners can be added or removed while callbacks iterate.
     */
    val listeners = CopyOnWriteArrayList<IAPListener>()

    abstract fun getBillingInternalPurchaseAndProductsLog(): String
    abstract fun getFlowInProcess(): Boolean
    abstract fun getPrice(sku: String): String
    abstract fun getPriceAmount(sku: String): Long
    abstract fun getSkuCurrency(sku: String): String
    abstract fun isPurchased(sku: String): Boolean
    abstract fun isSKUCanPurchase(sku: String): Boolean
    abstract fun isSubSkuHasTrial(subSku: String): Boolean
    abstract fun refreshPurchases()
    abstract fun refreshProducts()
    abstract fun purchase(activity: Activity, sku: String, isSub: Boolean)
}
