/*
 * How a purchase flow ended, as passed to IAPListener.onPurchaseResult.
 */
package remote.market.iap

enum class PurchaseResult {
    SUCCESS, USER_CANCELLED, FAILED
}
