/*
 * The states a purchase result can take, including pending and unspecified.
 */
package app.billing3

enum class PurchaseState {
    SUCCESS, FAILED, USER_CANCELLED, PURCHASED, PENDING, UNSPECIFIED_STATE
}
