/*
 * Routes several unrelated callbacks through one class, DispatchCallback, whose kind field picks
 * the branch and whose owner and payload fields hold the two captured values. Each method casts
 * those values to the types its branch expects. A billing consume response updates
 * BillingController state. apply either wraps a future with a timeout or checks a list of surface
 * results. accept forwards parse results to a VAST parser, and invoke forwards a decoder-release
 * event.
 */
package app.callbacks

import analytics.AnalyticsListener
import androidx.camera.core.impl.DeferrableSurface
import camera2.CapturePipeline
import camera2.SyncCaptureSession
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.model.Extension
import com.smaato.sdk.video.vast.parser.CompanionParser
import com.smaato.sdk.video.vast.parser.ExtensionParser
import com.smaato.sdk.video.vast.parser.ParseResult
import completer.CallbackFutures
import concurrent.ObservableFuture
import core.Logger
import futures.AsyncTransform
import futures.FutureUtils
import futures.ImmediateResult
import futures.TimeoutResolver
import remote.market.google.iap.BillingController
import util.ListenerSet
import java.util.concurrent.TimeUnit

class DispatchCallback : NonNullConsumer, ListenerSet.Event, AsyncTransform {

  // Selects which of the implemented callbacks this instance serves.
  private var kind = 0
  /**
   * owner and payload are untyped and each method casts them, so a wrong kind or value fails with
   * ClassCastException only when the callback fires.
   */
  private var owner: Any
  private var payload: Any

  constructor(kind: Int, owner: Any, payload: Any) {
    this.kind = kind
    this.owner = owner
    this.payload = payload
  }

  /**
   * Fixes kind at 1 and stores the builder in payload and the list in owner, the reverse of the
   * first constructor's argument order; the non-zero branch of accept reads them in this
   * arrangement.
   */
  constructor(builder: Extension.Builder, list: List<*>) {
    this.kind = 1
    this.payload = builder
    this.owner = list
  }

  fun onConsumeResponse(billingResult: BillingResult, msg: String) {
    val manager = owner as BillingController
    val purchase = payload as Purchase
    // The purchase leaves consumingPurchases before the result is checked, so it is removed
    // whether or not the consume succeeded.
    manager.consumingPurchases.remove(purchase)
    // Any non-zero billingResult.a returns here, which also leaves pendingProduct untouched.
    if (billingResult.a != 0) {
      return
    }

    manager.consumedSkus.l(purchase.b())
    val skusToUpdate = purchase.b()
    skusToUpdate.forEach { sku ->
      manager.setSkuState(sku!!, BillingController.SkuState.SKU_STATE_NOT_PURCHASED)
    }
    val pendingProduct = manager.pendingProduct
    // The pending product is emitted only if its productId is among the values of purchase.b();
    // after a successful response it is then cleared either way.
    if (pendingProduct != null && pendingProduct.productId in skusToUpdate) {
      manager.purchasedProduct.l(pendingProduct)
    }
    manager.pendingProduct = null
  }

  override fun apply(o: Any?): ObservableFuture {
    return when (kind) {
      3 -> {
        val common = owner as CapturePipeline.Pipeline
        // The timeout is 3 seconds, passed on as 3000 ms.
        val timeoutMillis = TimeUnit.SECONDS.toMillis(3L)
        val future = payload as CallbackFutures.SafeFuture
        CallbackFutures.getFuture(
          TimeoutResolver(
            future,
            common.executor,
            timeoutMillis,
          ),
        )
      }
      else -> {
        val result = o as List<*>
        val state = owner as SyncCaptureSession
        Logger.debug(
          "SyncCaptureSessionBase",
          "[$state] getSurface done with results: $result",
        )
        // An empty result list fails at once, before any null check.
        if (result.isEmpty()) {
          ImmediateResult.Failed<Any>(IllegalArgumentException("Unable to open capture session without surfaces"))
        } else if (result.contains(null)) {
          // indexOf finds only the first null, so results [s0, null, null] report surfaces[1]; the
          // payload list must be index-aligned with the results.
          val closedIndex = result.indexOf(null)
          val surfaces = payload as java.util.ArrayList<*>
          val closedSurface = surfaces[closedIndex] as DeferrableSurface
          ImmediateResult.Failed<Any>(
            DeferrableSurface.SurfaceClosedException(
              "Surface closed",
              closedSurface,
            ),
          )
        } else {
          FutureUtils.immediate(result)
        }
      }
    }
  }

  /**
   * Ignores kind and forwards the stored event time and string to the listener.
   */
  override fun invoke(o: Any?) {
    (o as AnalyticsListener).onDecoderReleased(owner as AnalyticsListener.EventTime, payload as String)
  }

  override fun accept(o: Any?) {
    when (kind) {
      // Only kind 0 goes to CompanionParser.b; every other kind, including 1 from the second
      // constructor, goes to ExtensionParser.c.
      0 -> CompanionParser.b(owner as List<*>, payload as List<*>, o as ParseResult)
      else -> ExtensionParser.c(payload as Extension.Builder, owner as List<*>, o as ParseResult)
    }
  }
}
