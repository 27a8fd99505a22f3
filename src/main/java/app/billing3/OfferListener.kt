package app.billing3

/** Notifies billing update about SKU information. */
interface OfferListener {

    fun onRefresh()

    fun onSkuError(sku: String)

    /**
     * Empty default body, so only listeners handling tagged offers need to override it.
     */
    fun onSkuTagOffer(skuTagOfferInfo: SkuTagOfferInfo) {}

    /**
     * Called when offer is updated.
     *
     * @param purchaseState state of purchase
     */
    fun onOfferUpdated(purchaseState: PurchaseState)

    /**
     * Called with the result of a purchase.
     */
    fun onPurchaseResult(sku: String, offer: String?)
}
