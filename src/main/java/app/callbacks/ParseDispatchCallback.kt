/*
 * Dispatches VAST parse results to one of four parser helpers, composes two checked functions,
 * starts camera-provider initialisation for a callback future, and forwards attribute-change
 * events. Every method reads the two captured values, builder and payload. The kind set by the
 * first constructor selects the parser in accept, while the second constructor always uses kind 5.
 */
package app.callbacks

import analytics.AnalyticsListener
import com.smaato.sdk.video.fi.CheckedFunction
import com.smaato.sdk.video.fi.CheckedFunctionUtils
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.model.Creative
import com.smaato.sdk.video.vast.model.InLine
import com.smaato.sdk.video.vast.model.Linear
import com.smaato.sdk.video.vast.model.Wrapper
import com.smaato.sdk.video.vast.parser.CreativeParser
import com.smaato.sdk.video.vast.parser.InLineParser
import com.smaato.sdk.video.vast.parser.LinearParser
import com.smaato.sdk.video.vast.parser.ParseResult
import com.smaato.sdk.video.vast.parser.WrapperParser
import completer.CallbackFutures
import app.pick.file.CameraConfig
import executors.CameraExecutors
import functions.FunctionAdapter
import futures.FutureChain
import futures.FutureUtils
import futures.ImmediateResult
import player.EventInfo
import provider.CameraProvider
import provider.InitCallback
import provider.ProviderInitTask
import util.ListenerSet

class ParseDispatchCallback : NonNullConsumer, CallbackFutures.Resolver, ListenerSet.Event, CheckedFunction {

  private var kind = 0
  private var builder: Any = Any()
  private var payload: Any = Any()

  constructor(kind: Int, builder: Any, payload: Any) {
    this.kind = kind
    this.builder = builder
    this.payload = payload
  }

  /**
   * eventInfo is discarded; kind 5 only matters to accept, where it falls into the WrapperParser
   * branch.
   */
  constructor(eventTime: AnalyticsListener.EventTime, attributes: androidx.media3.common.a_2, eventInfo: EventInfo) {
    this.kind = 5
    this.builder = eventTime
    this.payload = attributes
  }

  override fun accept(o: Any?) {
    when (kind) {
      // Kinds 0 to 2 select a specific parser; any other kind, including 5, goes to
      // WrapperParser.e.
      0 -> CreativeParser.c(builder as Creative.Builder, payload as List<*>, o as ParseResult)
      1 -> InLineParser.h(builder as InLine.Builder, payload as List<*>, o as ParseResult)
      2 -> LinearParser.a(builder as Linear.Builder, payload as List<*>, o as ParseResult)
      else -> WrapperParser.e(builder as Wrapper.Builder, payload as List<*>, o as ParseResult)
    }
  }

  override fun apply_2(o: Any?): Any? {
    // Both stored values must be CheckedFunction instances; they and the input go to
    // CheckedFunctionUtils.b.
    return CheckedFunctionUtils.b(builder as CheckedFunction, payload as CheckedFunction, o)
  }

  override fun attachCompleter(completer: CallbackFutures.Completer): Any {
    val provider = builder as CameraProvider
    val config = payload as CameraConfig
    // The whole chain is built and its listener attached while provider.lock is held.
    synchronized(provider.lock) {
      // Runs the provider initialisation after an already completed future and reports the outcome to the completer.
      val chain = FutureChain.from(ImmediateResult.Success.NULL_RESULT)
      val initTask = ProviderInitTask(config, 0)
      val function = FunctionAdapter(initTask, 2)
      val chained = FutureUtils.transformAsync(chain, function, CameraExecutors.directExecutor())
      // InitCallback holds the completer and config, so the chained future's outcome reaches the
      // completer through it.
      val callback = InitCallback(completer, config)
      chained.addListener(
        FutureUtils.CallbackListener(chained, callback),
        CameraExecutors.directExecutor(),
      )
    }
    // The returned string is fixed and does not depend on how initialisation ends.
    return "ProcessCameraProvider-initializeCameraX"
  }

  /**
   * Ignores kind and forwards the stored event time and attributes.
   */
  override fun invoke(o: Any?) {
    (o as AnalyticsListener).onAttributesChanged(builder as AnalyticsListener.EventTime, payload as androidx.media3.common.a_2)
  }
}
