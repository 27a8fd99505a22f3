/*
 * Pairs two captured values that each method reinterprets differently. accept treats them as two
 * lists for VerificationParser. The acknowledgement handler treats them as a Purchase and a
 * BillingController, and create treats them as track-selection parameters and a string for
 * building per-track text info.
 */
package app.callbacks

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.common.collect.g_2
import com.google.common.collect.k_2
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.parser.ParseResult
import com.smaato.sdk.video.vast.parser.VerificationParser
import media.TrackGroup
import remote.market.google.iap.BillingController
import trackselection.TrackSelector

class PurchaseAckCallback(
  private val purchase: Any,
  private val billingManager: Any,
) : NonNullConsumer, TrackSelector.TrackInfo.Factory {

  override fun accept(o: Any?) {
    VerificationParser.d(purchase as List<*>, billingManager as List<*>, o as ParseResult)
  }

  fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
    // Any non-zero billingResult.a returns early and leaves pendingProduct in place.
    if (billingResult.a != 0) {
      return
    }
    purchase as Purchase
    billingManager as BillingController
    purchase.b().forEach { sku ->
      billingManager.setSkuState(sku!!, BillingController.SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
    }
    val pendingProduct = billingManager.pendingProduct
    // The pending product is emitted only when its productId is among the values of purchase.b(),
    // and it is then cleared on this path either way.
    if (pendingProduct != null && pendingProduct.productId in purchase.b()) {
      billingManager.purchasedProduct.l(pendingProduct)
    }
    billingManager.pendingProduct = null
  }

  override fun create(rendererIndex: Int, group: TrackGroup, formatSupports: IntArray): k_2 {
    val builder = g_2.a_2<TrackSelector.TextTrackInfo>()
    // One TextTrackInfo is added per track, so a group of length 3 uses indices 0, 1 and 2;
    // formatSupports needs at least group.length entries.
    for (trackIndex in 0 until group.length) {
      builder.c(
        TrackSelector.TextTrackInfo(
          rendererIndex,
          group,
          trackIndex,
          purchase as TrackSelector.Parameters,
          formatSupports[trackIndex],
          billingManager as String,
        ),
      )
    }
    return builder.h()
  }
}
