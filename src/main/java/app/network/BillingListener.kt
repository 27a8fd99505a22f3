package app.network

import app.billing3.OfferListener
import app.billing3.PurchaseState
import remote.market.iap.IAPListener
import remote.market.iap.PurchaseResult

/**
 * Forwards billing callbacks to every registered subscription listener, skipping null entries.
 */
class BillingListener : OfferListener, IAPListener {
    override fun onOfferUpdated(purchaseState: PurchaseState) {
        for (listener in SubscriptionManager.listeners) {
            listener?.onStatusChanged(SubscriptionEvent.BILLING_RESULT, purchaseState)
        }
    }

    override fun onSkuError(sku: String) {
    }

    /**
     * A refresh reaches listeners as a STATUS event.
     */
    override fun onRefresh() {
        SubscriptionManager.notifyListeners()
    }

    /**
     * Listeners receive only the price; the SKU is not passed on.
     */
    override fun onPurchaseResult(sku: String, price: String?) {
        for (listener in SubscriptionManager.listeners) {
            listener?.onStatusChanged(SubscriptionEvent.PRICE_RESULT, price)
        }
    }

    /**
     * The billing gateway's callbacks reach listeners as the events above: a purchase state change
     * as STATUS, the end of a purchase flow as BILLING_RESULT, a loaded price as PRICE_RESULT.
     */
    override fun onPurchaseStatus() = onRefresh()

    override fun onPurchaseResult(result: PurchaseResult) = onOfferUpdated(PurchaseState.valueOf(result.name))

    override fun onProductPrice(sku: String, price: String?) = onPurchaseResult(sku, price)
}
