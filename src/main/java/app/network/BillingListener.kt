package app.network

import app.billing3.OfferListener
import app.billing3.PurchaseState

/**
 * Forwards billing callbacks to every registered subscription listener, skipping null entries.
 */
class BillingListener : OfferListener {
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
    override fun onPurchaseResult(sku: String, price: String) {
        for (listener in SubscriptionManager.listeners) {
            listener?.onStatusChanged(SubscriptionEvent.PRICE_RESULT, price)
        }
    }
}
