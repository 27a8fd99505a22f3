/*
 * Bundles five callbacks over two captured values, owner and payload, which each method casts to
 * its own expected types. onPaidEvent logs ad revenue and reports it under an event name derived
 * from the ad unit ID. apply closes a capture session, completes a handle and returns the
 * session's release future. execute records per-key dropped counts from a map into an event store.
 */
package app.callbacks

import ads.AdSettings
import ads.RevenueLogger
import analytics.AnalyticsListener
import androidx.media3.common.PlaybackException
import bundles.BundleFactory
import camera2.CaptureSession
import capture.SessionHandle
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.model.InLine
import com.smaato.sdk.video.vast.parser.InLineParser
import com.smaato.sdk.video.vast.parser.ParseResult
import concurrent.ObservableFuture
import futures.AsyncTransform
import interstitial.InterstitialAdLoader
import interstitial.RevenueTracker
import logs.LogEvent
import sync.SyncGuard
import text.Strings
import tracking.EventTracker
import uploader.EventUploader
import util.ListenerSet
import java.util.HashMap

class InterstitialRevenueCallback(
  private val owner: Any,
  private val payload: Any,
) : NonNullConsumer, ListenerSet.Event, OnPaidEventListener, SyncGuard.CriticalSection, AsyncTransform {

  override fun accept(o: Any?) {
    InLineParser.k(owner as InLine.Builder, payload as List<*>, o as ParseResult)
  }

  override fun onPaidEvent(adValue: AdValue) {
    owner as InterstitialAdLoader
    val adUnit = owner.adUnitId
    // Revenue is logged only while the loader still holds a loaded ad; otherwise the paid event is
    // ignored.
    if (owner.loadedAd != null) {
      (payload as InterstitialAd).responseInfo
      // The log label joins a fixed prefix, AdSettings.label and the ad unit ID.
      RevenueLogger.INSTANCE.log(
        adValue,
        Strings.concat(
          "插屏 ",
          AdSettings.label,
          "， ID：",
          adUnit,
        ),
      )
      val event = RevenueTracker.INSTANCE
      val revenue = RevenueTracker.microsToValue(adValue.valueMicros)
      // Each of the four listed ad unit IDs maps to a fixed suffix, for example the one ending in
      // 3 gives "ad_impression_revenue_interstitial_play"; any other ID gives
      // "ad_impression_revenue_interstitial_error".
      val remarks = "ad_impression_revenue_interstitial_".plus(
        when (adUnit) {
          "ca-app-pub-0000000000000000/0000000001" -> "1"
          "ca-app-pub-0000000000000000/0000000002" -> "ana"
          "ca-app-pub-0000000000000000/0000000003" -> "play"
          "ca-app-pub-0000000000000000/0000000004" -> "list"
          else -> "error"
        },
      )
      EventTracker.logEvent(
        BundleFactory.of(
          Pair("source", revenue.toString()),
          Pair("currency", adValue.currencyCode),
          Pair("value", revenue),
        ),
        remarks,
      )
      event.report("interstitial", adUnit, revenue)
    }
  }

  override fun invoke(o: Any?) {
    (o as AnalyticsListener).onPlayerError(owner as AnalyticsListener.EventTime, payload as PlaybackException)
  }

  override fun apply(o: Any?): ObservableFuture {
    val session = owner as CaptureSession
    // The session is closed before the handle is completed, and the future returned is the one
    // from release.
    session.close()
    (payload as SessionHandle).complete()
    return session.release()
  }

  override fun execute(): Any? {
    owner as EventUploader
    payload as HashMap<*, *>
    // Every key must be a String and every value an Int; each count is widened to Long and
    // recorded with reason INVALID_PAYLOD, and the method always returns null.
    for ((key, value) in payload) {
      owner.eventStore.recordDropped((value as Int).toLong(), key as String, LogEvent.Reason.INVALID_PAYLOD)
    }
    return null
  }
}
