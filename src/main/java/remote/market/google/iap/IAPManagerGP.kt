/*
 * Adapts a billing data source to the IAPManagerBase contract by caching its per-SKU LiveData
 * streams in maps at construction and answering queries from their current values. The init block
 * fills the maps for one-time and subscription SKUs alike, adding trial data only for
 * subscriptions that return a trial stream. It then attaches permanent observers that forward
 * purchase-status, price, price-amount and billing-flow results to the registered listeners.
 * Getters read the latest value and fall back to false, zero or an empty string when a SKU is
 * unknown or nothing has arrived yet. Refresh and purchase calls go straight to the data source.
 */
package remote.market.google.iap

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import remote.market.iap.IAPListener
import remote.market.iap.IAPManagerBase
import remote.market.iap.PurchaseResult

class IAPManagerGP(context: Context, inappSkuArray: Array<String>, subSkuArray: Array<String>, base64PublicKey: String) : IAPManagerBase() {
    private var billingDataSource = BillingClientLifecycle.getInstance(context, inappSkuArray, subSkuArray, base64PublicKey)

    private val isPurchasedMap = HashMap<String, LiveData<Boolean>>()
    private val canPurchaseMap = HashMap<String, LiveData<Boolean>>()
    private val priceMap = HashMap<String, LiveData<String?>>()
    private val priceAmountMap = HashMap<String, LiveData<Long?>>()
    private val skuMaxPriceCurrency = HashMap<String, LiveData<String?>>()
    private val isSubSkuHasTrial = HashMap<String, LiveData<Boolean?>>()

    init {
        for (sku in inappSkuArray) {
            isPurchasedMap[sku] = billingDataSource.getIsPurchasedLiveData(sku)
            canPurchaseMap[sku] = billingDataSource.getCanPurchasedLiveData(sku)
            priceMap[sku] = billingDataSource.getSkuPriceLiveData(sku)
            priceAmountMap[sku] = billingDataSource.getSkuAmountPriceLiveData(sku)
            skuMaxPriceCurrency[sku] = billingDataSource.getSkuCurrencyLiveData(sku)
        }
        for (sku in subSkuArray) {
            isPurchasedMap[sku] = billingDataSource.getIsPurchasedLiveData(sku)
            canPurchaseMap[sku] = billingDataSource.getCanPurchasedLiveData(sku)
            priceMap[sku] = billingDataSource.getSkuPriceLiveData(sku)
            priceAmountMap[sku] = billingDataSource.getSkuAmountPriceLiveData(sku)
            skuMaxPriceCurrency[sku] = billingDataSource.getSkuCurrencyLiveData(sku)

            // Subscription SKUs whose trial stream is null get no entry, so isSubSkuHasTrial
            // reports false for them.
            billingDataSource.getSkuOfferHasTrialLiveData(sku)?.let { isSubSkuHasTrial[sku] = it }
        }

        // Observe
        for ((_, liveData) in isPurchasedMap) liveData.observeForever { isPurchased -> listeners.forEach { it.onPurchaseStatus() } }
        for ((_, liveData) in canPurchaseMap) liveData.observeForever { canPurchase -> }     //do nothing

        for ((sku, liveData) in priceMap) liveData.observeForever { price -> listeners.forEach { it.onProductPrice(sku, price) } }
        for ((sku, liveData) in priceAmountMap) liveData.observeForever { priceAmount -> listeners.forEach { it.onProductPriceAmount(sku, priceAmount) } }
        for ((_, liveData) in skuMaxPriceCurrency) liveData.observeForever { currency -> }     //do nothing

        for ((_, liveData) in isSubSkuHasTrial) liveData.observeForever { isFree -> }     //do nothing

        // Each emitted billing result code is converted before it reaches listeners; for example,
        // 1 becomes USER_CANCELLED.
        billingDataSource.getLaunchingBillingResultLiveData().observeForever { bResult -> listeners.forEach { it.onPurchaseResult(convertResult(bResult!!)) } }
    }

    // 0 = OK, 1 = USER_CANCELED
    private fun convertResult(resultCode: Int) = when (resultCode) {
        // Every code other than 0 and 1, such as 7 for an already owned item or -1 for a
        // disconnected service, maps to FAILED.
        0 -> PurchaseResult.SUCCESS
        1 -> PurchaseResult.USER_CANCELLED
        else -> PurchaseResult.FAILED
    }

    override fun getBillingInternalPurchaseAndProductsLog() = billingDataSource.getBillingInternalPurchaseAndProductsLog()
    /**
     * Reports false until the data source has set a flow-in-process value.
     */
    override fun getFlowInProcess() = billingDataSource.billingFlowInProcessLiveData.value ?: false

    /**
     * An unknown SKU and a price not yet loaded both give an empty string, so callers cannot tell
     * them apart.
     */
    override fun getPrice(sku: String) = priceMap[sku]?.value.orEmpty()
    /**
     * Falls back to 0 in the same two cases, which looks the same as a real zero amount.
     */
    override fun getPriceAmount(sku: String) = priceAmountMap[sku]?.value ?: 0L
    override fun getSkuCurrency(sku: String) = skuMaxPriceCurrency[sku]?.value.orEmpty()

    override fun isPurchased(sku: String) = isPurchasedMap[sku]?.value ?: false
    override fun isSKUCanPurchase(sku: String) = canPurchaseMap[sku]?.value ?: false
    override fun isSubSkuHasTrial(subSku: String) = isSubSkuHasTrial[subSku]?.value ?: false

    override fun refreshPurchases() = billingDataSource.refreshPurchasesAsync()
    override fun refreshProducts() = billingDataSource.refreshProductAsync()

    override fun purchase(activity: Activity, sku: String, isSub: Boolean) {
        // The purchase is skipped without notice when the SKU is unknown or its can-purchase value
        // is false or still unset, and no listener is called.
        if (canPurchaseMap[sku]?.value == true) {
            billingDataSource.launchBillingFlow(activity, sku, isSub, null)
        }
    }
}
