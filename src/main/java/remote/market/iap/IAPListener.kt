/*
 * Only onPurchaseStatus must be implemented; the price and purchase-result callbacks have empty
 * defaults, so listeners override just what they need.
 */
package remote.market.iap

/**
 * Callbacks of an IAPManagerBase: purchase state changed, a product's price loaded, the end of a
 * purchase flow.
 */
interface IAPListener {
    fun onPurchaseStatus()

    fun onProductPrice(sku: String, price: String?) {}

    fun onProductPriceAmount(sku: String, priceAmount: Long?) {}

    fun onPurchaseResult(result: PurchaseResult) {}
}
