/*
 * Receives a purchase query result for one product type and passes it on to a BillingController.
 * On an OK response the purchases go to handlePurchases with the subscription or in-app listener
 * chosen by productType, or null for any other type; other response codes are dropped. Both
 * constructor values are typed Any and cast where they are used, and onError forwards the error to
 * both of them.
 */
package billing.purchase

import app.billing.PurchasesQueryListener
import app.result.ErrorInfo
import app.result.ResultHandler
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import remote.market.google.iap.BillingController

class PurchaseQueryCallback(
    val iapManager: Any,
    val productType: Any
) : ResultHandler.ErrorCallback, PurchasesQueryListener {

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            val isSubscription = productType as String == ProductType.SUBS
            val listener2 = (iapManager as BillingController)
            val listener = if (isSubscription) listener2.subsListener else if (productType as String == ProductType.INAPP) listener2.inappListener else null
            listener2.handlePurchases(purchases, listener)
        }
    }

    override fun onError(error: ErrorInfo) {
        (iapManager as ResultHandler.ErrorCallback).onError(error)
        (productType as ResultHandler.ErrorCallback).onError(error)
    }
}
