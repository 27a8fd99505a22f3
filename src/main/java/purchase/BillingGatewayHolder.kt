/*
 * A process-wide mutable slot; readers must handle the null case.
 */
package purchase

import remote.market.iap.IAPManagerBase

/**
 * The one billing gateway of the process, set by IPTVApp; null when it could not be built.
 */
object BillingGatewayHolder {
    var gateway: IAPManagerBase? = null
}
