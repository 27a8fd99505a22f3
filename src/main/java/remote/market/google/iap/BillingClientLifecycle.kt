/*
 * Wraps the Play Billing client as one shared instance that connects with capped exponential
 * backoff, queries product details and purchases, and exposes per-product state and prices as
 * LiveData. A successful connection setup triggers both a purchase query and a details query.
 * Purchase results flow through processPurchaseList, which verifies signatures and then either
 * consumes auto-consume products or acknowledges the others, updating skuStateMap and
 * BillingCache. Product details land in skuDetailsLiveDataMap, and the price, currency, trial and
 * can-purchase LiveData are all derived from it. Only products passed at construction are known;
 * the public getters throw for any other product.
 */
package remote.market.google.iap

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.billing2.SingleEventLiveData
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.min

/**
 * The constructor is private, so instances come from getInstance. The object registers itself as
 * the purchases listener when building the client, as the connection listener in startConnection,
 * and as the callback in queryProductDetailsAsync, so all billing results return to its overrides.
 */
class BillingClientLifecycle private constructor(
    context: Context,
    knownInAppSKUs: Array<String>,
    knownSubscriptionSKUs: Array<String>,
    base64PublicKey: String,
    knownAutoConsumeSKUs: Array<String>? = null
) : DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener, ProductDetailsResponseListener {

    /**
     * Bound to the main looper, so delayed reconnect attempts run on the main thread; onDestroy
     * and a successful setup clear its pending callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val knownInAppSKUs = ArrayList<String>()
    private val knownSubscriptionSKUs = ArrayList<String>()
    /**
     * Products listed here are consumed after purchase instead of acknowledged, so they can be
     * bought again.
     */
    private var knownAutoConsumeSKUs: MutableSet<String> = LinkedHashSet()
    internal lateinit var billingClient: BillingClient

    /**
     * Holds one state LiveData per known product, created in addSkuLiveData; its keys decide which
     * products are known, and the public getters throw IllegalArgumentException for any other
     * product.
     */
    private val skuStateMap: MutableMap<String, MutableLiveData<SkuState>> = LinkedHashMap()
    /**
     * Holds the latest ProductDetails per product; each entry has no value until a details query
     * succeeds, which keeps getCanPurchasedLiveData false in the meantime.
     */
    private val skuDetailsLiveDataMap: MutableMap<String, MutableLiveData<ProductDetails>> = LinkedHashMap()

    /**
     * Receives every response code from onPurchasesUpdated, plus the value 6 whenever
     * launchBillingFlow cannot start a flow.
     */
    private val launchingBillingResult = MutableLiveData<Int>()
    /**
     * True from a successful launchBillingFlow until onPurchasesUpdated; while it is true,
     * refreshPurchasesAsync and refreshProductAsync do nothing.
     */
    private val billingFlowInProcess = MutableLiveData<Boolean>()

    /**
     * Guards consumePurchase against a second consume of the same purchase; entries are removed in
     * consumePurchaseResult whatever the result.
     */
    private val purchaseConsumptionInProgress: MutableSet<Purchase> = LinkedHashSet()

    /**
     * Emits the product ids of a purchase once its consumption succeeds.
     */
    private val purchaseConsumed: SingleEventLiveData<List<String>> = SingleEventLiveData()
    /**
     * Emits product ids after a successful acknowledge or consumption, so consumed purchases are
     * reported here as well as in purchaseConsumed.
     */
    private val newPurchase: SingleEventLiveData<List<String>> = SingleEventLiveData()

    private lateinit var base64PublicKey: String
    /**
     * Next reconnect delay; it doubles after each scheduled retry up to the cap and returns to the
     * start value after a successful setup.
     */
    private var reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS
    /**
     * Both builders stay null until the matching clear method creates them; while null, the update
     * methods append nothing and the log text reports them as absent.
     */
    private var internalPurchaseInfoLog: StringBuilder? = null
    private var internalProductDetailsInfoLog: StringBuilder? = null
    /**
     * Starts at minus the refresh window, so the first details observer to become active passes
     * the age check in addSkuLiveData and triggers a query.
     */
    private var skuDetailsResponseTime = -SKU_DETAILS_REQUEST_TIME
    /**
     * Set while a startConnection call awaits onBillingSetupFinished, so overlapping requests from
     * init and from retries start only one connection.
     */
    @Volatile
    private var isBillingConnectRequesting = false
    /**
     * Counts calls that reached the increment in startBillingConnectRequest, the first connection
     * included; once it passes the maximum, no further connection or retry is started.
     */
    @Volatile
    internal var currentReconnectTimes = 0

    val billingFlowInProcessLiveData: MutableLiveData<Boolean>
        get() = billingFlowInProcess

    /**
     * Combines details and state for one product, and the result is recomputed when either source
     * changes. Example: details loaded with state PENDING give false; details loaded with no state
     * yet give true.
     */
    fun getCanPurchasedLiveData(sku: String): LiveData<Boolean> {
        val canPurchase = MediatorLiveData<Boolean>()
        val productDetailsLiveData = skuDetailsLiveDataMap[sku]
        val purchaseLiveData = skuStateMap[sku]
        requireNotNull(productDetailsLiveData) { "Required value was null." }
        requireNotNull(purchaseLiveData) { "Required value was null." }
        canPurchaseFromSkuDetailsAndPurchaseLiveData(canPurchase, productDetailsLiveData, purchaseLiveData)
        canPurchase.addSource(productDetailsLiveData) {
            canPurchaseFromSkuDetailsAndPurchaseLiveData(canPurchase, productDetailsLiveData, purchaseLiveData)
        }
        canPurchase.addSource(purchaseLiveData) {
            canPurchaseFromSkuDetailsAndPurchaseLiveData(canPurchase, productDetailsLiveData, purchaseLiveData)
        }
        return canPurchase
    }

    /**
     * Yields false while no details have arrived. Otherwise it is true only when the product has
     * no recorded state or is not purchased, so PENDING, PURCHASED and acknowledged all give
     * false.
     */
    private fun canPurchaseFromSkuDetailsAndPurchaseLiveData(
        result: MediatorLiveData<Boolean>,
        productDetailsLiveData: LiveData<ProductDetails>,
        skuStateLiveData: LiveData<SkuState>
    ) {
        if (productDetailsLiveData.value == null) {
            result.value = false
        } else {
            val skuState = skuStateLiveData.value
            result.value = skuState == null || skuState == SkuState.SKU_STATE_NOT_PURCHASED
        }
    }

    /**
     * Any product not in the in-app list is treated as a subscription, whose currency is that of
     * its most expensive pricing phase; map emits only after details are posted.
     */
    fun getSkuCurrencyLiveData(sku: String): LiveData<String?> {
        val productDetailsLiveData = skuDetailsLiveDataMap[sku]
        requireNotNull(productDetailsLiveData) { "Required value was null." }
        val liveData: LiveData<String?> = if (!knownInAppSKUs.contains(sku)) {
            //Subscription
            productDetailsLiveData.map { getSubSkuMaxPriceCurrency(productDetailsLiveData.value) }
        } else {
            //In App
            productDetailsLiveData.map { inAppCurrency(productDetailsLiveData.value) }
        }
        return liveData
    }

    /**
     * Amounts are in micros, so 4,990,000 means 4.99 in the product currency. Subscriptions report
     * their highest phase amount, or 0 when there is no phase; in-app products report null when
     * they have no one-time offer details.
     */
    fun getSkuAmountPriceLiveData(sku: String): LiveData<Long?> {
        val productDetailsLiveData = skuDetailsLiveDataMap[sku]
        requireNotNull(productDetailsLiveData) { "Required value was null." }
        val liveData: LiveData<Long?> = if (!knownInAppSKUs.contains(sku)) {
            //Subscription
            productDetailsLiveData.map { getSubSkuOfferMaxAmountPrice(productDetailsLiveData.value) }
        } else {
            //In App
            productDetailsLiveData.map { inAppAmount(productDetailsLiveData.value) }
        }
        return liveData
    }

    /**
     * For subscriptions, the formatted price of the most expensive phase across all offers is
     * shown, so a free trial phase never wins over a paid one.
     */
    fun getSkuPriceLiveData(sku: String): LiveData<String?> {
        val productDetailsLiveData = skuDetailsLiveDataMap[sku]
        requireNotNull(productDetailsLiveData) { "Required value was null." }
        val liveData: LiveData<String?> = if (!knownInAppSKUs.contains(sku)) {
            //Subscription
            productDetailsLiveData.map { getSubSkuOfferPrice(productDetailsLiveData.value) }
        } else {
            //In App
            productDetailsLiveData.map { inAppPrice(productDetailsLiveData.value) }
        }
        return liveData
    }

    private fun inAppPrice(d: ProductDetails?): String? {
        val inAppProductDetails = d?.oneTimePurchaseOfferDetails
        return inAppProductDetails?.formattedPrice
    }

    private fun inAppAmount(d: ProductDetails?): Long? {
        val inAppProductDetails = d?.oneTimePurchaseOfferDetails
        return inAppProductDetails?.priceAmountMicros
    }

    private fun inAppCurrency(d: ProductDetails?): String? {
        val inAppProductDetails = d?.oneTimePurchaseOfferDetails
        return inAppProductDetails?.priceCurrencyCode
    }

    /**
     * Returns null for in-app products instead of a LiveData; for subscriptions it emits true when
     * any pricing phase of any offer costs zero.
     */
    fun getSkuOfferHasTrialLiveData(sku: String): LiveData<Boolean?>? {
        if (knownInAppSKUs.contains(sku)) return null
        val productDetailsLiveData = skuDetailsLiveDataMap[sku]
        requireNotNull(productDetailsLiveData) { "Required value was null." }
        val liveData: LiveData<Boolean?> = productDetailsLiveData.map {
            isSubSkuAllOfferHasTrial(
                productDetailsLiveData.value
            )
        }
        return liveData
    }

    /**
     * Only the acknowledged state counts as purchased; an unacknowledged PURCHASED state maps to
     * false until acknowledgePurchase succeeds.
     */
    fun getIsPurchasedLiveData(sku: String): LiveData<Boolean> {
        val skuStateLiveData = requireNotNull(skuStateMap[sku]) { "Required value was null." }
        return skuStateLiveData.map {
            skuStateLiveData.value == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
        }
    }

    fun observeNewPurchases(): SingleEventLiveData<List<String>> {
        return newPurchase
    }

    fun observeConsumedPurchases(): SingleEventLiveData<List<String>> {
        return purchaseConsumed
    }

    fun getLaunchingBillingResultLiveData(): MutableLiveData<Int> {
        return launchingBillingResult
    }

    /**
     * Skipped while not connected, while a billing flow runs, or before billingFlowInProcess has a
     * value. The read sees only values already dispatched, so a pending postValue is not reflected
     * yet. Both product types are queried independently, and each result updates only its own
     * product list.
     */
    fun refreshPurchasesAsync() {
        val billingInProcess = billingFlowInProcess.value
        if (isBillingReady && billingInProcess != null && !billingInProcess) {
            refreshPurchaseWithType(BillingClient.ProductType.INAPP)
            refreshPurchaseWithType(BillingClient.ProductType.SUBS)
        }
        loggerDInternal(TAG, "refresh Purchases Async : is billing client Ready = ${isBillingReady}, billingInProcess = $billingInProcess")
    }

    /**
     * Bypasses the four-hour age check used by the details LiveData; the response still resets
     * that timer.
     */
    fun refreshProductAsync() {
        val billingInProcess = billingFlowInProcess.value
        if (isBillingReady && billingInProcess != null && !billingInProcess) {
            queryProductsDetailsAsync()
        }
        loggerDInternal(TAG, "refresh Product Async : is billing client Ready = ${isBillingReady}, billingInProcess = $billingInProcess")
    }

    /**
     * The guard is repeated here because the method can be reached without going through
     * refreshPurchasesAsync's checks.
     */
    private fun refreshPurchaseWithType(productType: String) {
        if (!isBillingReady) {
            loggerEInternal("refreshPurchaseWithType: $productType , BillingClient is not ready")
            return
        }
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()

        // On OK, the known products of this type that appear in no returned purchase are reset to
        // NOT_PURCHASED by processPurchaseList; on any other code the states are left unchanged.
        billingClient.queryPurchasesAsync(params) { billingResult, purchaseList ->
            val responseCode = billingResult.responseCode
            loggerDInternal(TAG, "onQueryPurchasesResponse: code= $responseCode , msg= ${billingResult.debugMessage}")
            if (responseCode == BillingResponseCode.OK) {
                processPurchaseList(
                    purchaseList,
                    when (productType) {
                        BillingClient.ProductType.SUBS -> knownSubscriptionSKUs
                        BillingClient.ProductType.INAPP -> knownInAppSKUs
                        else -> null
                    }
                )
            }
        }
    }

    /**
     * Appends a readable description of one product's prices to the details log builder; nothing
     * is written when the builder is null or the product lacks the matching offer details.
     */
    private fun updateInternalProductDetailsLog(productDetails: ProductDetails) {
        if (knownInAppSKUs.contains(productDetails.productId)) {
            val inappProductDetails = productDetails.oneTimePurchaseOfferDetails
            if (inappProductDetails == null || internalProductDetailsInfoLog == null) return
            internalProductDetailsInfoLog!!.append("# In-App : {").append(productDetails.productId)
                .append("}\n")
                .append("\t price = " + inappProductDetails.formattedPrice + " , ")
                .append("amount = " + inappProductDetails.priceAmountMicros + " , ")
                .append("currency = " + inappProductDetails.priceCurrencyCode + "\n")
        } else if (knownSubscriptionSKUs.contains(productDetails.productId)) {
            if (productDetails.subscriptionOfferDetails == null || internalProductDetailsInfoLog == null) return
            internalProductDetailsInfoLog!!.append("# Sub : {").append(productDetails.productId)
                .append("}\n")
            for (i in productDetails.subscriptionOfferDetails!!.indices) {
                val subOfferProductDetails = productDetails.subscriptionOfferDetails!![i]
                internalProductDetailsInfoLog!!.append("\t ~ basePlanId {" + i + "} = ")
                    .append(subOfferProductDetails.basePlanId)
                    .append(", ")
                    .append("offerId = ")
                    .append(
                        if (subOfferProductDetails.offerId == null || subOfferProductDetails.offerId!!.isEmpty()) { "Empty\n\t\tofferToken = ${subOfferProductDetails.offerToken}" } else { "${subOfferProductDetails.offerId}, tags: ${subOfferProductDetails.offerTags}\n\t\tofferToken = ${subOfferProductDetails.offerToken}" }
                    )
                    .append('\n')
                // Each pricing phase line shows price, micros, currency, recurrence mode and
                // billing period, in that order.
                for (k in subOfferProductDetails.pricingPhases.pricingPhaseList.indices) {
                    val pricingPhaseProductDetails = subOfferProductDetails.pricingPhases.pricingPhaseList[k]
                    internalProductDetailsInfoLog!!.append("\t\t - price $k :")
                        .append("price = " + pricingPhaseProductDetails.formattedPrice + " , ")
                        .append("amount = " + pricingPhaseProductDetails.priceAmountMicros + " , ")
                        .append("currency = " + pricingPhaseProductDetails.priceCurrencyCode + " , ")
                        .append("recurrenceMode = " + pricingPhaseProductDetails.recurrenceMode + " , ")
                        .append("period = " + pricingPhaseProductDetails.billingPeriod + "\n")
                }
            }
        }
    }

    /**
     * Issues up to two queries, one per product type; both answers arrive separately in
     * onProductDetailsResponse.
     */
    private fun queryProductsDetailsAsync() {
        if (!billingClient.isReady) return

        if (knownInAppSKUs.isNotEmpty()) {
            loggerDInternal(TAG, "query OneTime ProductDetails")
            queryProductsDetailsWithType(
                knownInAppSKUs,
                BillingClient.ProductType.INAPP
            )
        }

        if (knownSubscriptionSKUs.isNotEmpty()) {
            loggerDInternal(TAG, "query Subscription ProductDetails")
            queryProductsDetailsWithType(
                knownSubscriptionSKUs,
                BillingClient.ProductType.SUBS
            )
        }
    }

    /**
     * Builds one query listing every product of the given type; the response comes back through
     * this object's onProductDetailsResponse override.
     */
    private fun queryProductsDetailsWithType(skuList: List<String>, productType: String) {
        if (skuList.isEmpty())
            return

        val products: MutableList<QueryProductDetailsParams.Product> = ArrayList(skuList.size)

        for (sku in skuList) {
            products.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sku)
                    .setProductType(productType)
                    .build()
            )
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()
        billingClient.queryProductDetailsAsync(
            params,
            this
        )
    }

    /**
     * skusToUpdate names the products to reset when they are absent from purchases. Null, as
     * passed from onPurchasesUpdated, leaves unmentioned products untouched, because that list
     * holds only the new purchases.
     */
    private fun processPurchaseList(purchases: List<Purchase>, skusToUpdate: List<String>?) {
        loggerDInternal(TAG, "processPurchaseList: purchaseList size: ${purchases.size} , skusToUpdate: $skusToUpdate")
        val updatedSkus = LinkedHashSet<String>()
        for (purchase in purchases) {
            // A product is counted as updated whatever the purchase state or signature, so it
            // escapes the reset at the end of the method.
            for (sku in purchase.products) {
                val purchaseLiveData = skuStateMap[sku]
                if (purchaseLiveData != null) {
                    updatedSkus.add(sku)
                } else {
                    loggerEInternal(
                        " processPurchaseList, Unknown SKU: $sku form purchase: $purchase .\n                                Check to make sure SKU matches SKUS in Google Play Console.\n                        ".trimIndent()
                    )
                }
            }
            //处理购买
            when (purchase.purchaseState) {
                PurchaseState.PURCHASED -> {
                    // Only purchases that pass the signature check change state or are consumed or
                    // acknowledged; invalid ones are logged and skipped.
                    if (isSignatureValid(purchase)) {
                        setSkuStateFromPurchase(purchase)
                        var hasConsumable = false
                        val allSkus = purchase.products
                        // The flag ends true only when the last product is auto-consume. Example:
                        // [consumable, other] goes true then false, so the purchase is
                        // acknowledged; [other, consumable] goes false then true, so it is
                        // consumed.
                        for (sku in allSkus) {
                            if (knownAutoConsumeSKUs.contains(sku)) {
                                hasConsumable = true
                            } else {
                                if (hasConsumable) {
                                    // A mixed purchase is reported and not consumed by the skus seen so far
                                    hasConsumable = false
                                    loggerEInternal(
                                        "\n                                        Purchase cannot contain a mixture of consumable\n                                        and non-consumable items: ${purchase.products}\n                                    ".trimIndent()
                                    )
                                }
                            }
                        }
                        if (hasConsumable) {
                            consumePurchase(purchase)
                            // Consumption also finishes the purchase, so acknowledging is skipped
                            // for consumed purchases.
                            continue
                        }
                        // Purchases that are already acknowledged are left alone; unacknowledged
                        // ones are retried on every refresh until acknowledged.
                        if (!purchase.isAcknowledged) {
                            acknowledgePurchase(purchase)
                        }

                    } else {
                        loggerEInternal("Invalid signature on purchase. Check to make sure your public key is correct.")
                    }
                }
                else -> setSkuStateFromPurchase(purchase)
            }
        }
        // Products of this type with no matching purchase become NOT_PURCHASED. Example: known
        // subscriptions [a, b] with one purchase of a leave a as set above and reset b.
        skusToUpdate?.let {
            for (sku in it) {
                if (!updatedSkus.contains(sku)) {
                    setSkuState(sku, SkuState.SKU_STATE_NOT_PURCHASED)
                }
            }

        }

    }

    /**
     * On OK, every product of the purchase becomes acknowledged and newPurchase fires. On failure
     * the state stays PURCHASED and the next refresh tries again.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient.acknowledgePurchase(params) { billingResult ->
            val billingResponseCode = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            loggerDInternal(TAG, "onAcknowledgePurchaseResponse: code= $billingResponseCode , msg= $debugMessage")
            if (billingResponseCode == BillingResponseCode.OK) {
                for (sku in purchase.products) {
                    setSkuState(
                        sku,
                        SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
                    )
                }
                newPurchase.postValue(purchase.products)
            }
        }
    }

    /**
     * The purchase is recorded before the async call and removed in consumePurchaseResult, so a
     * refresh during consumption does not start a second consume.
     */
    private fun consumePurchase(purchase: Purchase) {
        // Weak check to make sure we're not already consuming the purchase.
        if (purchaseConsumptionInProgress.contains(purchase)) {
            return
        }
        purchaseConsumptionInProgress.add(purchase)
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient.consumeAsync(params) { billingResult, purchaseToken ->
            consumePurchaseResult(
                this@BillingClientLifecycle,
                purchase,
                billingResult,
                purchaseToken
            )
        }
    }

    /**
     * Checks the signature over the purchase JSON against the public key passed at construction.
     */
    private fun isSignatureValid(purchase: Purchase): Boolean {
        return Security.verifyPurchase(
            purchase.originalJson,
            purchase.signature,
            base64PublicKey
        )
    }

    /**
     * Called for both the in-app and the subscription lists. Each product gets a state LiveData,
     * and a details LiveData whose onActive refreshes details when the last response is older than
     * the window.
     */
    private fun addSkuLiveData(subscriptionSKUs: List<String>) {
        if (subscriptionSKUs.isEmpty()) return

        for (sku in subscriptionSKUs) {
            val skuState = MutableLiveData<SkuState>()

            skuStateMap[sku] = skuState

            val details = object : MutableLiveData<ProductDetails>() {
                override fun onActive() {
                    // The timestamp is shared by all products and set before querying, so several
                    // observers becoming active at once cause a single query. Example: last
                    // response at 7 h and now 10 h gives 3 h, which is not over 4 h, so no query
                    // is made.
                    if (SystemClock.elapsedRealtime() - skuDetailsResponseTime > SKU_DETAILS_REQUEST_TIME) {
                        skuDetailsResponseTime = SystemClock.elapsedRealtime()
                        loggerDInternal(TAG, "product not refresh, start refreshing...")
                        queryProductsDetailsAsync()
                    }
                }
            }

            skuDetailsLiveDataMap[sku] = details

        }

    }

    /**
     * postValue is asynchronous and usable from any thread; if several states are posted before
     * the main thread runs, observers see only the last. The cache is updated immediately.
     */
    private fun setSkuState(sku: String, skuState: SkuState) {
        val skuStateLiveData = skuStateMap[sku]
        if (skuStateLiveData == null) {
            loggerEInternal(
                " Unknown SKU: $sku .\n                       Check to make sure SKU matches SKUS in Google Play Console.\n                ".trimIndent()
            )
        } else {
            skuStateLiveData.postValue(skuState)
            BillingCache.updateSkuState(sku, skuState)
        }
    }

    /**
     * Maps purchase state as follows: PENDING to pending, UNSPECIFIED_STATE to not purchased, and
     * PURCHASED to acknowledged or plain purchased depending on isAcknowledged. Any other state is
     * logged and that product is skipped.
     */
    private fun setSkuStateFromPurchase(purchase: Purchase) {
        val purchaseSkuList = purchase.products
        for (sku in purchaseSkuList) {
            val skuStateLiveData = skuStateMap[sku]
            if (skuStateLiveData == null) {
                loggerEInternal(
                    " Unknown SKU: $sku form purchase: $purchase .\n                           Check to make sure SKU matches SKUS in Google Play Console.\n                    ".trimIndent()
                )
                continue
            }
            val skuState: SkuState = when (purchase.purchaseState) {
                PurchaseState.PENDING -> SkuState.SKU_STATE_PENDING
                PurchaseState.UNSPECIFIED_STATE -> SkuState.SKU_STATE_NOT_PURCHASED
                PurchaseState.PURCHASED ->
                    if (purchase.isAcknowledged) {
                        SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
                    } else {
                        SkuState.SKU_STATE_PURCHASED
                    }
                else -> {
                    loggerEInternal("Purchase in unknown state: " + purchase.purchaseState)
                    continue
                }
            }
            skuStateLiveData.postValue(skuState)
            //sku存储到本地
            BillingCache.updateSkuState(sku, skuState)
        }
    }

    /**
     * Throws if read before billingClient is assigned in init, because the property is lateinit.
     */
    private val isBillingReady: Boolean
        get() = billingClient.isReady

    /**
     * Synchronized together with the flag, so concurrent callers start at most one connection at a
     * time.
     */
    @Synchronized
    internal fun startBillingConnectRequest() {
        if (isBillingConnectRequesting) return
        loggerDInternal(TAG, "startBillingConnectRequest: currentReconnectTimes = $currentReconnectTimes")
        isBillingConnectRequesting = true
        ++currentReconnectTimes
        // Past the maximum the flag stays set, since no setup callback follows, so later calls
        // return at once.
        if (currentReconnectTimes <= MAX_ENABLE_DISCONNECTED_RETRY_CONNECT_TIMES) {
            billingClient.startConnection(this@BillingClientLifecycle)
        }
    }

    /**
     * Order matters here: fields are filled and billingClient is built before the connection
     * starts, and BillingCache is initialised before initializeLiveData reads it.
     */
    private fun init(
        context: Context,
        knownInAppSKUs: Array<String>,
        knownSubscriptionSKUs: Array<String>,
        base64PublicKey: String,
        knownAutoConsumeSKUs: Array<String>? = null
    ) {

        this.base64PublicKey = base64PublicKey
        this@BillingClientLifecycle.knownInAppSKUs.addAll(knownInAppSKUs)
        this@BillingClientLifecycle.knownSubscriptionSKUs.addAll(knownSubscriptionSKUs)
        // A null or empty auto-consume array leaves the set empty, so every valid purchase is
        // acknowledged.
        if (knownAutoConsumeSKUs != null && knownAutoConsumeSKUs.isNotEmpty()) {
            this@BillingClientLifecycle.knownAutoConsumeSKUs.addAll(knownAutoConsumeSKUs)
        }
        //create Google BillingClient Builder
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        startBillingConnectRequest()

        BillingCache.init(context)
        initializeLiveData()
    }


    /**
     * Runs on the constructing thread and uses setValue, so construction has to happen on the main
     * thread. Cached states are applied only to products that are still known; other cached
     * entries are skipped.
     */
    private fun initializeLiveData() {
        addSkuLiveData(knownInAppSKUs)
        addSkuLiveData(knownSubscriptionSKUs)
        val inAppSkusCacheMap = BillingCache.allSkuInfoSync
        for (inAppSkuInfo in inAppSkusCacheMap) {
            val skuState = skuStateMap[inAppSkuInfo.sku] ?: continue
            skuState.setValue(inAppSkuInfo.status)
        }
        // Gives billingFlowInProcess an initial false, so the refresh methods, which require a
        // non-null false, can run.
        billingFlowInProcess.value = false
    }

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}

    /**
     * Each resume of the observed owner queries purchases again, provided the client is connected
     * and no flow is running.
     */
    override fun onResume(owner: LifecycleOwner) {
        loggerDInternal(TAG, "ON RESUME")
        refreshPurchasesAsync()
    }

    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}

    /**
     * Drops pending reconnect attempts before ending the connection, so none restarts it after
     * destruction.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        handler.removeCallbacksAndMessages(null)
        billingClient.endConnection()
    }

    /**
     * Schedules a delayed reconnect unless the attempt count has passed the maximum.
     */
    override fun onBillingServiceDisconnected() {
        loggerEInternal("onBillingServiceDisconnected")
        retryBillingServiceConnectionWithExponentialBackoff()
    }

    /**
     * The flag is cleared for any result, so a later request can try again. Only OK resets the
     * delay, cancels pending retries and refreshes purchases and details; other codes schedule
     * nothing here.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        isBillingConnectRequesting = false
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        loggerDInternal(TAG, "onBillingSetupFinished: $responseCode, msg: $debugMessage")
        if (responseCode == BillingResponseCode.OK) {
            //Reset connect params
            reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS
            // Pending reconnect callbacks are dropped only when the client reports ready, so a
            // stale retry does not start another connection.
            if (billingClient.isReady) {
                handler.removeCallbacksAndMessages(null)
            }
            refreshPurchasesAsync()
            queryProductsDetailsAsync() //查询可以购买的商品
        }
    }


    /**
     * Every code is posted to launchingBillingResult first. OK with purchases processes them
     * without a reset list, and every path clears billingFlowInProcess, including codes not listed
     * below.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        loggerDInternal(TAG, "onPurchasesUpdated: code= $responseCode , msg= $debugMessage , purchaseList: $list")
        launchingBillingResult.postValue(responseCode)
        when (responseCode) {
            BillingResponseCode.OK -> {
                // An OK without purchases clears the flow flag and changes no state.
                if (list.isNullOrEmpty()) {
                    loggerEInternal("onPurchasesUpdated: BillingResponse OK, but purchaseList null or empty.")
                    billingFlowInProcess.postValue(false)
                    return
                }
                //处理购买信息
                processPurchaseList(list, null)
                billingFlowInProcess.postValue(false)
                return
            }

            BillingResponseCode.USER_CANCELED -> loggerEInternal("onPurchasesUpdated: User canceled the purchase.")

            BillingResponseCode.ITEM_ALREADY_OWNED -> loggerEInternal("onPurchasesUpdated: The user already owns this item.")

            BillingResponseCode.DEVELOPER_ERROR -> loggerEInternal(
                "onPurchasesUpdated: \n                       Developer error means that Google Play does not recognize the configuration. \n                       If you are just getting started, make sure you have configured the application correctly in the Google Play Console. \n                       The SKU product ID must match and the APK you are using must be signed with release keys."
            )
        }
        billingFlowInProcess.postValue(false)
    }

    /**
     * Posts each returned detail to its product's LiveData and stamps the response time; unknown
     * ids are logged. An OK with an empty list still stamps the time, so no re-query follows for
     * four hours. Any non-OK code rewinds the timestamp, so the next active observer queries
     * again.
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailList: MutableList<ProductDetails>
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        loggerDInternal(TAG, "onProductDetailsResponse: code= $responseCode , msg= $debugMessage, productDetailList size: ${productDetailList.size}")

        when (responseCode) {
            BillingResponseCode.OK -> {
                if (productDetailList.isNotEmpty()) {
                    for (productDetail in productDetailList) {
                        val productId = productDetail.productId
                        val skuDetailsMutableLiveData = skuDetailsLiveDataMap[productId]
                        if (skuDetailsMutableLiveData != null)
                        {
                            loggerDInternal(TAG, "onProductDetailsResponse: sku= $productId , productDetail: $productDetail")
                            skuDetailsMutableLiveData.postValue(productDetail)
                        } else {
                            loggerEInternal("Unknown sku: $productId, $productDetail")
                        }
                    }
                    val purchaseInternalText =
                        if (internalProductDetailsInfoLog == null) "" else internalProductDetailsInfoLog.toString()
                    loggerDInternal(TAG, purchaseInternalText)
                }
                skuDetailsResponseTime = SystemClock.elapsedRealtime()
            }
            else -> {
                skuDetailsResponseTime = -SKU_DETAILS_REQUEST_TIME
            }
        }
    }


    /**
     * Removes the purchase from the in-progress set whatever the result, so a failed consumption
     * can be retried on the next refresh. On success the products return to NOT_PURCHASED so they
     * can be bought again, and both purchaseConsumed and newPurchase fire.
     */
    private fun consumePurchaseResult(
        lifecycle: BillingClientLifecycle,
        purchase: Purchase,
        billingResult: BillingResult,
        purchaseToken: String
    ) {
        val responseCode = billingResult.responseCode
        loggerDInternal(TAG, "onConsumeResponse: code= $responseCode , msg= ${billingResult.debugMessage}, param2= $purchaseToken")
        lifecycle.purchaseConsumptionInProgress.remove(purchase)
        if (responseCode == BillingResponseCode.OK) {
            loggerDInternal(TAG, "Consumption successful. Delivering entitlement.")
            lifecycle.purchaseConsumed.postValue(purchase.products)
            for (sku in purchase.products) {
                lifecycle.setSkuState(sku, SkuState.SKU_STATE_NOT_PURCHASED)
            }
            lifecycle.newPurchase.postValue(purchase.products)
        } else {
            lifecycle.loggerEInternal("Error while consuming")
        }
    }

    /**
     * Posts 6 when the client is not connected or details for the product are not loaded yet.
     * Without offerToken a new purchase is started. With it, offerToken is compared against the
     * product ids of current subscription purchases, and the matched purchase is replaced.
     */
    fun launchBillingFlow(activity: Activity, sku: String, fromInApp: Boolean = true, offerToken: String? = null) {
        val productDetailsLiveData = skuDetailsLiveDataMap[sku]
        val productDetails =
            productDetailsLiveData?.value
        if (!isBillingReady || productDetails == null) {
            launchingBillingResult.postValue(6)
            return
        }
        if (offerToken.isNullOrEmpty()) {
            val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
            // Subscriptions need an offer token, so the lowest-priced offer is picked; in-app
            // products are launched without one.
            if (knownSubscriptionSKUs.contains(sku)) {
                val lowestPriceOfferToken = findSubProductLowestPriceOfferToken(productDetails.subscriptionOfferDetails)
                if (lowestPriceOfferToken.isEmpty()) {
                    launchingBillingResult.postValue(6)
                    loggerEInternal("Billing launch failed: $sku")
                    return
                }
                productDetailsParamsBuilder.setOfferToken(lowestPriceOfferToken)
            }
            val productDetailsParamsList: MutableList<BillingFlowParams.ProductDetailsParams> = ArrayList()
            productDetailsParamsList.add(productDetailsParamsBuilder.build())
            val params = BillingFlowParams.newBuilder()
                .setIsOfferPersonalized(fromInApp)
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            // launchBillingFlow reports only whether the flow started; the purchase outcome
            // arrives later in onPurchasesUpdated, which clears billingFlowInProcess.
            val responseCode = billingClient.launchBillingFlow(activity, params)
            if (responseCode.responseCode == BillingResponseCode.OK) {
                billingFlowInProcess.postValue(true)
            } else {
                launchingBillingResult.postValue(6)
                loggerEInternal("Billing launch failed: " + responseCode.debugMessage)
            }

        } else {
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            ) { billingResult: BillingResult, purchases: List<Purchase> ->
                // Purchases of the product named by offerToken, the one to be replaced
                val currentPurchases = ArrayList<Purchase>()
                // A failed query leaves the list empty, so the replacement is not launched.
                if (billingResult.responseCode != BillingResponseCode.OK) {
                    loggerEInternal("Problem getting purchases: " + billingResult.debugMessage)
                } else {
                    // A purchase is added only once, even if several of its products match.
                    for (purchase in purchases) {
                        for (product in purchase.products) {
                            if (product == offerToken && !currentPurchases.contains(purchase)) {
                                currentPurchases.add(purchase)
                            }
                        }
                    }
                }
                val lowestPriceOfferToken = findSubProductLowestPriceOfferToken(productDetails.subscriptionOfferDetails)
                // Replacement proceeds only when exactly one current purchase matches; zero or
                // several are just logged, and no value is posted to launchingBillingResult on
                // that path.
                if (lowestPriceOfferToken.isNotEmpty() && currentPurchases.size == 1) {
                    val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(currentPurchases[0].purchaseToken)
                        .build()
                    val productDetailsParamsList = listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(lowestPriceOfferToken)
                            .build()
                    )
                    val params = BillingFlowParams.newBuilder()
                        .setIsOfferPersonalized(fromInApp)
                        .setSubscriptionUpdateParams(subscriptionUpdateParams)
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build()
                    val responseCode = billingClient.launchBillingFlow(activity, params)
                    if (responseCode.responseCode == BillingResponseCode.OK) {
                        billingFlowInProcess.postValue(true)
                    } else {
                        launchingBillingResult.postValue(6)
                        loggerEInternal("Billing launch failed: " + responseCode.debugMessage)
                    }
                } else {
                    loggerEInternal("${currentPurchases.size} subscriptions subscribed to, or offerToken empty (t: $lowestPriceOfferToken). Upgrade not possible.")
                }
            }
        }
    }

    /**
     * Scans every phase of every offer and keeps the currency of the strictly highest micros
     * amount, so ties keep the first one seen. Returns an empty string when there are no offers or
     * phases.
     */
    private fun getSubSkuMaxPriceCurrency(productDetails: ProductDetails?): String {
        var currentMaxPrice = Long.MIN_VALUE
        var maxPriceCurrencyCode = ""
        val subOffersDetails = productDetails?.subscriptionOfferDetails
        subOffersDetails?.let {
            for (i in it.indices) {
                for (phase in it[i].pricingPhases.pricingPhaseList) {
                    val refPrice = phase.priceAmountMicros
                    if (refPrice > currentMaxPrice) {
                        currentMaxPrice = refPrice
                        maxPriceCurrencyCode = phase.priceCurrencyCode
                    }
                }
            }
        }
        return maxPriceCurrencyCode

    }

    /**
     * Uses the same scan as the currency lookup and returns the formatted price of the highest
     * phase, or an empty string.
     */
    private fun getSubSkuOfferPrice(productDetails: ProductDetails?): String {
        var maxPriceFormat = ""
        var currentMax = Long.MIN_VALUE
        val subOffersDetails = productDetails?.subscriptionOfferDetails
        subOffersDetails?.let {
            for (i in subOffersDetails.indices) {
                for (phase in subOffersDetails[i].pricingPhases.pricingPhaseList) {
                    val refPrice = phase.priceAmountMicros
                    if (refPrice > currentMax) {
                        currentMax = refPrice
                        maxPriceFormat = phase.formattedPrice
                    }
                }
            }
        }
        return maxPriceFormat
    }

    /**
     * Long.MIN_VALUE remains when nothing was scanned, and max with 0 turns that into 0.
     */
    private fun getSubSkuOfferMaxAmountPrice(productDetails: ProductDetails?): Long {
        var currentMax = Long.MIN_VALUE
        val subOffersDetails = productDetails?.subscriptionOfferDetails
        subOffersDetails?.let {
            for (i in subOffersDetails.indices) {
                for (phase in subOffersDetails[i].pricingPhases.pricingPhaseList) {
                    val refPrice = phase.priceAmountMicros
                    if (refPrice > currentMax) {
                        currentMax = refPrice
                    }
                }
            }
        }
        return max(0L, currentMax)
    }

    /**
     * Picks the offer that contains the cheapest single phase. Example: a base offer at
     * [4,990,000] and a trial offer at [0, 4,990,000] give the trial offer's token, because its 0
     * phase is lowest. An empty string means there are no offers.
     */
    private fun findSubProductLowestPriceOfferToken(subOffersDetails: List<ProductDetails.SubscriptionOfferDetails>?): String {
        if (subOffersDetails == null || subOffersDetails.isEmpty()) {
            loggerEInternal("findSubProductLowestPriceOfferToken: error subscriptionOfferDetails")
            return ""
        }
        var currentMin = Long.MAX_VALUE
        var leastPricedOfferToken = ""

        subOffersDetails.let { list ->
            for (offerDetail in list) {
                for (pricingPhase in offerDetail.pricingPhases.pricingPhaseList) {
                    val currentOfferPrice = pricingPhase.priceAmountMicros
                    if (currentOfferPrice < currentMin) {
                        currentMin = currentOfferPrice
                        leastPricedOfferToken = offerDetail.offerToken
                    }
                }
            }
        }
        return leastPricedOfferToken
    }

    /**
     * Returns at the first zero-priced phase found in any offer; gives false for null details or
     * when no such phase exists.
     */
    private fun isSubSkuAllOfferHasTrial(productDetails: ProductDetails?): Boolean {
        val subOffersDetails = productDetails?.subscriptionOfferDetails
        subOffersDetails?.let {
            for (i in it.indices) {
                for (phase in it[i].pricingPhases.pricingPhaseList) {
                    if (0L == phase.priceAmountMicros) {
                        return true
                    }
                }

            }
        }
        return false
    }

    /**
     * Replaces the builder with a fresh empty one, which also lets updateInternalPurchaseLog start
     * appending.
     */
    private fun clearInternalPurchaseLog() {
        internalPurchaseInfoLog = StringBuilder()
    }

    private fun clearInternalProductDetailsLog() {
        internalProductDetailsInfoLog = StringBuilder()
    }

    /**
     * Appends one block per purchase with order id, products, purchase time in GMT,
     * acknowledgement and auto-renew, then logs the whole builder. Nothing is appended while the
     * builder is null.
     */
    private fun updateInternalPurchaseLog(purchases: List<Purchase>) {
        if (purchases.isEmpty()) {
            return
        }
        for (i in purchases.indices) {
            internalPurchaseInfoLog?.append("Purchase {$i} :\n")
                ?.append("\t orderId = " + purchases[i].orderId + ", ")
                ?.append("productIds = " + purchases[i].products + ", ")
                ?.append("purchaseTime = " + "${
                    SimpleDateFormat(
                        "yyyy-MM-dd hh:mm:ss"
                    ).apply { timeZone = TimeZone.getTimeZone("GMT") }
                        .format(Date(purchases[i].purchaseTime))
                }" + ", ")
                ?.append("Acknowledged = " + purchases[i].isAcknowledged + ", ")
                ?.append("AutoRenew = " + purchases[i].isAutoRenewing + "\n")
        }
        internalPurchaseInfoLog?.let {
            if (it.isNotEmpty()) {
                loggerIInternal(it.toString())
            }
        }
    }

    /**
     * Delays double from 1 s: 1, 2, 4 and so on up to 512 s. After the tenth retry, the next value
     * of 1,024 s is capped at 900 s. The callback checks readiness again, so a connection that
     * recovered in the meantime is not restarted.
     */
    private fun retryBillingServiceConnectionWithExponentialBackoff() {
        if (currentReconnectTimes > MAX_ENABLE_DISCONNECTED_RETRY_CONNECT_TIMES) return

        loggerDInternal(TAG, "retryBillingServiceConnectionWithExponentialBackoff: reconnectMilliseconds: $reconnectMilliseconds, total current Reconnect Times: $currentReconnectTimes")

        handler.postDelayed({
            if (!billingClient.isReady && currentReconnectTimes <= MAX_ENABLE_DISCONNECTED_RETRY_CONNECT_TIMES) {
                startBillingConnectRequest()
            }
        }, reconnectMilliseconds)
        // Doubled after posting, so the retry just scheduled uses the old value.
        reconnectMilliseconds = min(reconnectMilliseconds * 2, RECONNECT_TIMER_MAX_TIME_MILLISECONDS)
    }

    /**
     * Reports connection readiness plus the two log builders; "Empty" or "Null" marks a builder
     * that is absent or blank.
     */
    fun getBillingInternalPurchaseAndProductsLog(): String {
        return ("\n" +
                "{BILLING INFO}: \n" + "    isBillingReady: " + isBillingReady + "\n" +
                "[PURCHASE INFO]: " + (if (internalPurchaseInfoLog != null && !internalPurchaseInfoLog!!.isEmpty()) ("\n" + internalPurchaseInfoLog) else "Empty") + "\n" +
                "[PRODUCT INFO]: " + (if (internalProductDetailsInfoLog != null && !internalProductDetailsInfoLog!!.isEmpty()) ("\n" + internalProductDetailsInfoLog) else "Null") + "\n"
                ).trimIndent()
    }

    /**
     * These three methods have empty bodies, so the messages the callers build go nowhere.
     */
    private fun loggerDInternal(tag: String, msg: String) {}

    private fun loggerEInternal(msg: String) {}

    private fun loggerIInternal(msg: String) {}

    /**
     * States are persisted per product through BillingCache and restored in initializeLiveData.
     */
    enum class SkuState {
        SKU_STATE_NOT_PURCHASED, SKU_STATE_PENDING, SKU_STATE_PURCHASED, SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }

    companion object {

        private const val TAG = "BillingClientLifecycle"
        /**
         * Counts connection starts, so the first one, made from init, uses one of these.
         */
        private const val MAX_ENABLE_DISCONNECTED_RETRY_CONNECT_TIMES = 100
        private const val RECONNECT_TIMER_START_MILLISECONDS = (1000 * 1).toLong() // 1 seconds
        private const val RECONNECT_TIMER_MAX_TIME_MILLISECONDS = (1000 * 60 * 15).toLong() // 15 minutes
        /**
         * Age after which an active details LiveData requests fresh product details.
         */
        private const val SKU_DETAILS_REQUEST_TIME = (1000 * 60 * 60 * 4).toLong() // 4 hours

        /**
         * Volatile, so the unlocked first read in getInstance sees an instance published by
         * another thread.
         */
        @Volatile
        private var INSTANCE: BillingClientLifecycle? = null

        /**
         * Once an instance exists, later calls ignore their arguments; the first call fixes the
         * product lists and the key.
         */
        fun getInstance(
            applicationContext: Context,
            knownInAppSKUs: Array<String>,
            knownSubscriptionSKUs: Array<String>,
            base64PublicKey: String,
            knownAutoConsumeSKUs: Array<String>? = null
        ): BillingClientLifecycle {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingClientLifecycle(
                    applicationContext,
                    knownInAppSKUs,
                    knownSubscriptionSKUs,
                    base64PublicKey,
                    knownAutoConsumeSKUs
                ).also { newInstance ->
                    INSTANCE = newInstance
                }
            }
        }
    }


    /**
     * Declared after all property initializers, so every field is set before init runs; moving it
     * above them would run init on unset fields.
     */
    init {
        loggerDInternal(TAG, "BillingClientLifecycle start init Instance...")
        init(context, knownInAppSKUs, knownSubscriptionSKUs, base64PublicKey, knownAutoConsumeSKUs)
    }

}
