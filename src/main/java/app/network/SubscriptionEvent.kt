/*
 * Tags each notification sent to a SubscriptionListener and carries no data itself.
 */
package app.network

/**
 * What a SubscriptionListener is told: the purchase status changed, a purchase flow ended (value: a
 * PurchaseState), a price loaded (value: the price).
 */
enum class SubscriptionEvent {
    STATUS, BILLING_RESULT, PRICE_RESULT
}
