/*
 * Adapts a `BillingController` to the `BillingGateway` API. It keeps, per SKU, the controller's
 * LiveData for purchase, subscription, price, price micros and currency. Observers wired in the
 * constructor pass changes on to handlers that receive this provider. The getters read the current
 * values and fall back to empty or zero defaults. `launchPurchaseFlow` picks an offer, records it
 * as the controller's pending offer, and launches the billing client, reporting failure through
 * the controller's error LiveData.
 */
package remote.market.google.iap

import D5.f_2
import D5.j_2
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.billing3.BillingGateway
import app.billing3.SkuTagOfferInfo
import com.quanorel.player.iptv.ui.page.ProActivity
import handlers.BillingErrorHandler
import app.billing2.NoOpBooleanHandler
import app.billing2.NoOpStringHandler
import app.billing2.ProductListenersNotifier
import app.billing2.PurchaseUpdateDispatcher
import handlers.SkuPriceHandler
import handlers.SkuPriceMicrosHandler
import kotlin.jvm.internal.FunctionAdapter

class BillingProvider(
 context: Context,
 inappSkuArray: Array<String>,
 subSkuArray: Array<String>,
 base64PublicKey: String
) : BillingGateway() {
 val purchasedStates: HashMap<String, LiveData<Boolean>> = HashMap()
 val subscribedStates: HashMap<String, LiveData<Boolean>> = HashMap()
 val skuPrices: HashMap<String, LiveData<String>> = HashMap()
 val skuPriceMicros: HashMap<String, LiveData<Long>> = HashMap()
 val skuCurrencies: HashMap<String, LiveData<String>> = HashMap()

 /**
  * Declared before the `init` block, so it is already assigned when the loops below read it.
  */
 val controller: BillingController = BillingController.getInstance(
  context, inappSkuArray,
  subSkuArray, base64PublicKey
 )

 /**
  * A SKU listed in both arrays is written twice, and the subscription loop's LiveData replaces the
  * in-app one in each map.
  */
 init {
  for (sku in inappSkuArray) {
   purchasedStates[sku] = controller.purchasedLiveData(sku)
   subscribedStates[sku] = controller.subscribedLiveData(sku)
   skuPrices[sku] = controller.priceLiveData(sku)
   skuPriceMicros[sku] = controller.priceMicrosLiveData(sku)
   skuCurrencies[sku] = controller.currencyLiveData(sku)
  }
  for (sku in subSkuArray) {
   purchasedStates[sku] = controller.purchasedLiveData(sku)
   subscribedStates[sku] = controller.subscribedLiveData(sku)
   skuPrices[sku] = controller.priceLiveData(sku)
   skuPriceMicros[sku] = controller.priceMicrosLiveData(sku)
   skuCurrencies[sku] = controller.currencyLiveData(sku)
  }

  // Observe every per-SKU state.
  for ((_, purchasedState) in purchasedStates) {
   // Purchase-state changes go to a notifier built with this provider; subscription and currency
   // changes go to handlers that do nothing.
   purchasedState.f(SkuObserver(ProductListenersNotifier(this)))
  }
  for ((_, subscribedState) in subscribedStates) {
   subscribedState.f(SkuObserver(NoOpBooleanHandler()))
  }
  for (entry in skuPrices.entries) {
   val skuPrice = entry.value
   // Price handlers get the whole map entry, so they know which SKU's value changed.
   skuPrice.f(SkuObserver(SkuPriceHandler(this, entry)))
  }
  for (entry in skuPriceMicros.entries) {
   val skuPriceMicro = entry.value
   skuPriceMicro.f(
    SkuObserver(
     SkuPriceMicrosHandler(
      this,
      entry
     )
    )
   )
  }
  for ((_, skuCurrency) in skuCurrencies) {
   skuCurrency.f(SkuObserver(NoOpStringHandler()))
  }

  // Observe billing errors.
  controller.billingErrorLiveData.f(SkuObserver(BillingErrorHandler(this)))

  // Observe purchase updates.
  controller.purchaseUpdatesLiveData.f(SkuObserver(PurchaseUpdateDispatcher(this)))
 }

 /**
  * Returns "" when the SKU has no entry, including a null key, or when its LiveData holds null.
  * For example, an SKU absent from both constructor arrays yields "".
  */
 override fun getFormattedPrice(sku: String?): String {
  var result: String? = ""
  val skus = skuPrices[sku]
  if (skus != null) {
   result = skus.d()
   if (result == null) {
    result = ""
   }
  }
  return result!!
 }

 override fun getPriceAmountMicros(sku: String?): Long {
  var result: Long? = 0L
  val skus = skuPriceMicros[sku]
  if (skus != null) {
   result = skus.d()
   if (result == null) {
    result = 0L
   }
  }
  return result!!
 }

 override fun getPriceCurrencyCode2(sku: String?): String {
  var result: String? = ""
  val skus = skuCurrencies[sku]
  if (skus != null) {
   result = skus.d()
   if (result == null) {
    result = ""
   }
  }
  return result!!
 }

 /**
  * False unless the SKU has an entry whose current value is non-null and true.
  */
 override fun isOwned(sku: String): Boolean {
  var result = false
  val skus = purchasedStates[sku]
  if (skus != null) {
   val r = skus.d()
   if (r != null) {
    result = r
   }
  }
  return result!!
 }

 override fun isAvailable(sku: String): Boolean {
  var result = false
  val skus = subscribedStates[sku]
  if (skus != null) {
   val r = skus.d()
   if (r != null) {
    result = r
   }
  }
  return result!!
 }

 override fun launchPurchaseFlow(activity: ProActivity?, sku: String) {
  val skus = subscribedStates[sku]
  // Proceeds only when the SKU's subscribed-state value is exactly true; both a missing entry and
  // null return silently.
  if (skus?.d() != true) {
   return
  }

  val controller: BillingController = controller

  // Give up when the client is not ready or the product details are unknown.
  val skuDetails = controller.purchaseLiveData[sku]?.d() as j_2?
  val ready = controller.billingClient.f()
  val errorLiveData = controller.billingErrorLiveData
  if (!ready || (skuDetails == null)) {
   errorLiveData.l(6)
   return
  }

  // Cleared first so an offer from an earlier launch does not survive into a branch that sets
  // none.
  controller.pendingOffer = null

  val productDetailsParamsBuilder = f_2.b_2.a()
  productDetailsParamsBuilder.c(skuDetails)
  if (controller.subscriptionSkus.contains(sku)) {
   var offerToken = ""
   var offerId = ""
   var tags: List<String> = emptyList()
   // Starting at Long.MAX_VALUE lets the first phase seen always win the first comparison.
   var price = Long.MAX_VALUE
   var priceCurrencyCode: String = ""
   var billingPeriod: String = ""
   val offers = skuDetails.h
   if (!offers.isNullOrEmpty()) {
    // Pick the offer whose pricing phase has the lowest price.
    for (offer in offers) {
     val phases = offer.c.a
     for (phase in phases) {
      // The comparison is strict, so ties keep the earlier phase. With `b` values 300, 100, 100,
      // the first 100 is chosen along with its offer's token and tags.
      if (phase.b < price) {
       price = phase.b
       offerToken = offer.b
       tags = offer.d
       offerId = if (offer.a.isNullOrEmpty()) {
        controller.defaultOfferId
       } else {
        offer.a
       }
       priceCurrencyCode = phase.c
       billingPeriod = phase.d
      }
     }
    }
    controller.pendingOffer = SkuTagOfferInfo(sku, offerId, tags, price, priceCurrencyCode, billingPeriod)
   }

   // Without offers, or when the winning offer has an empty token, the launch is abandoned with an
   // error and no pending offer.
   if (offerToken.isNullOrEmpty()) {
    errorLiveData.l(6)
    controller.pendingOffer = null
    return
   }

   productDetailsParamsBuilder.b(offerToken)
  } else if (controller.inAppSkus.contains(sku)) {
   val details = skuDetails.a()
   if (details != null) {
    controller.pendingOffer =
     SkuTagOfferInfo(sku, "", emptyList(), details.b, details.c, "")
   } else {
    controller.pendingOffer = null
   }
  }
  val builder = f_2.a()
  builder.b()
  builder.c(M8.l_2.c(productDetailsParamsBuilder.a()))
  val launchResult = controller.billingClient.g(activity, builder.a())
  // Any nonzero `a` posts error code 6; zero posts true to `launchSuccessLiveData`.
  if (launchResult.a != 0) {
   errorLiveData.l(6)
  } else {
   controller.launchSuccessLiveData.l(true)
  }
 }

 override fun refreshPurchases() {
  controller.queryPurchases()
 }

 /**
  * Wraps a function as a LiveData observer. Equality and hashing follow the wrapped function, so
  * two wrappers around the same function count as one observer.
  */
 class SkuObserver<T>(val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {
  override fun onChanged(p0: T) {
   callback.invoke(p0)
  }

  override fun getFunctionDelegate(): Function<*> = callback

  override fun equals(other: Any?): Boolean {
   if (other is Observer<*> && other is FunctionAdapter) {
    return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
   }
   return false
  }

  override fun hashCode(): Int {
   return callback.hashCode()
  }
 }
}
