/*
 * Connects the Pro page to the billing gateway in BillingGatewayHolder. It registers itself as the
 * gateway's listener on creation and leaves on clear, and looks up each plan's SKU in
 * SubscriptionManager.skuMap for prices and purchases. Gateway callbacks become LiveData updates
 * and a one-shot purchase callback.
 */
package viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.SubscriptionManager
import billing.SubscriptionType
import purchase.BillingGatewayHolder
import remote.market.iap.IAPListener
import remote.market.iap.PurchaseResult

/**
 * The Pro page's view of billing: each plan's SKU comes from SubscriptionManager.skuMap, prices
 * and purchase states from the billing gateway that IPTVApp set. productsLoaded fires on every
 * price billing reports; purchased carries the plan whose SKU billing holds as bought.
 */
class ProViewModel : ViewModel(), IAPListener {
    val productsLoaded: LiveData<Boolean> = MutableLiveData()
    private val purchased = MutableLiveData<SubscriptionType?>()
    private var purchaseCallback: ((Boolean) -> Unit)? = null

    init {
        // The gateway has to be set already here, or this view model never receives its callbacks.
        BillingGatewayHolder.gateway?.listeners?.add(this)
    }

    /**
     * Null when the plan has no SKU mapped; every lookup below falls back on that.
     */
    private fun sku(type: SubscriptionType): String? = SubscriptionManager.skuMap[type.skuKey]

    /**
     * The fallbacks are null, 0 and an empty currency when there is no SKU or no gateway.
     */
    fun getPriceWithCurrency(type: SubscriptionType): String? =
        sku(type)?.let { BillingGatewayHolder.gateway?.getPrice(it) }

    fun getPriceAMountMicrosByIndex(type: SubscriptionType): Long =
        sku(type)?.let { BillingGatewayHolder.gateway?.getPriceAmount(it) } ?: 0L

    fun getCurrencyByIndex(type: SubscriptionType): String =
        sku(type)?.let { BillingGatewayHolder.gateway?.getSkuCurrency(it) } ?: ""

    fun observePurchase(owner: LifecycleOwner, observer: (SubscriptionType?) -> Unit) =
        purchased.observe(owner) { observer(it) }

    /**
     * Starts billing's purchase flow for the plan; a plan without a SKU or without billing ends
     * at once as not bought.
     */
    fun launchPurchase(activity: Activity, type: SubscriptionType, callback: (Boolean) -> Unit) {
        val sku = sku(type)
        val gateway = BillingGatewayHolder.gateway
        if (sku == null || gateway == null) {
            callback(false)
            return
        }
        // Only one purchase callback is kept; a second launch before a result replaces the first.
        purchaseCallback = callback
        // The last argument is false only for the lifetime plan.
        gateway.purchase(activity, sku, type != SubscriptionType.SUB_LIFE_TIME)
    }

    /** Asks billing again for what was bought and for the products. */
    fun restore() {
        BillingGatewayHolder.gateway?.refreshPurchases()
        BillingGatewayHolder.gateway?.refreshProducts()
    }

    override fun onPurchaseStatus() {
        val gateway = BillingGatewayHolder.gateway ?: return
        // The first plan in declaration order whose SKU the gateway reports as bought, or null if
        // there is none.
        purchased.postValue(SubscriptionType.values().firstOrNull { type -> sku(type)?.let { gateway.isPurchased(it) } == true })
    }

    override fun onProductPrice(sku: String, price: String?) {
        (productsLoaded as MutableLiveData).postValue(true)
    }

    override fun onPurchaseResult(result: PurchaseResult) {
        // Cleared after use so that a result reaches the callback at most once; results with no
        // launch pending are ignored.
        purchaseCallback?.invoke(result == PurchaseResult.SUCCESS)
        purchaseCallback = null
    }

    override fun onCleared() {
        BillingGatewayHolder.gateway?.listeners?.remove(this)
    }
}
