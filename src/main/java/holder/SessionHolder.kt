/*
 * Reads BillingGatewayHolder.gateway afresh on every access, so callers see its current value.
 */
package holder

import purchase.BillingGatewayHolder
import remote.market.iap.IAPManagerBase

/**
 * The billing session a page refreshes when it is created (purchases may have changed while the
 * app was away): the app's billing gateway, null when it could not be built.
 */
object SessionHolder {
    val current: IAPManagerBase?
        get() = BillingGatewayHolder.gateway
}
