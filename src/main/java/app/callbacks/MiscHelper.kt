/*
 * Groups small helpers: companion functions for hashing, view-model creation, layout parameters,
 * single-element lists and logging. MiscHelper instances serve several callback interfaces at
 * once. kind picks the behaviour of apply_2, and the other overrides ignore it. One override reads
 * a thread record from a JSON object, and the others supply an extractor, release a captured
 * resource or do nothing on task completion.
 */
package app.callbacks

import analytics.AnalyticsListener
import android.util.JsonReader
import android.widget.RelativeLayout
import androidx.lifecycle.P_2
import androidx.lifecycle.Q_2
import androidx.media3.exoplayer.mediacodec.f_2
import androidx.media3.exoplayer.source.n_2
import com.google.android.gms.internal.ads.zzea
import com.google.android.gms.internal.cast.zzru
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.smaato.sdk.video.fi.CheckedFunction
import containers.ContainerExtractor
import crash.ThreadRecord
import extractor.Extractor
import extractor.ExtractorFactory
import json.ElementReader
import json.JsonParser
import listeners.Listener
import model.Element
import util.Consumer
import util.ListenerSet
import util.Logs
import viewmodel.ModelExtras
import viewmodel.ModelProvider
import java.util.Collections

class MiscHelper(private val kind: Int) : CheckedFunction, JsonParser.ObjectReader, ExtractorFactory, ListenerSet.Event,
  f_2, Consumer, OnCompleteListener<Any?>, Listener {

  /**
   * eventTime and value are discarded; only kind is kept.
   */
  constructor(eventTime: AnalyticsListener.EventTime, value: Any?, kind: Int) : this(kind)

  companion object {
    fun combineHashes(value: Int, addend: Int, multiplier: Int): Int {
      // Example: combineHashes(7, 3, 31) takes Integer.hashCode(7), which is 7, and returns (7 +
      // 3) * 31 = 310.
      return (Integer.hashCode(value) + addend) * multiplier
    }

    fun combineHashesWithServices(value: Int, first: Int, second: Int, third: Int): Int {
      // Adds the three addends to the value returned by zzru.zzx(value).
      return zzru.zzx(value) + first + second + third
    }

    fun createViewModelProvider(
      extras: ModelExtras,
      paramName: String,
      store: Q_2,
      factory: P_2.c_2,
      defaultExtras: ModelExtras,
    ): ModelProvider {
      return ModelProvider(store, factory, defaultExtras)
    }

    fun createLayoutParams(width: Int, height: Int, rule: Int): RelativeLayout.LayoutParams {
      val params = RelativeLayout.LayoutParams(width, height)
      params.addRule(rule)
      return params
    }

    fun singletonList(e: Element): MutableList<Any> {
      // The result is unmodifiable despite the MutableList type, so add or remove calls throw
      // UnsupportedOperationException.
      return Collections.unmodifiableList(ArrayList<Any>().apply { add(e) })
    }

    fun logInfo(i: Int, prefix: String, tag: String) {
      // Writes prefix followed by i to Logs.warn under tag, so prefix "count=" and i 4 give
      // "count=4".
      Logs.warn(tag, "$prefix$i")
    }

    fun logWarning(i: Int, prefix: String, tag: String) {
      zzea.zzf(tag, "$prefix$i")
    }
  }

  override fun apply_2(o: Any?): Any? {
    return when (kind) {
      // kind 0 parses a decimal string and throws NumberFormatException on non-numeric input; any
      // other kind returns FALSE whatever o is.
      0 -> (o as String).toInt()
      else -> java.lang.Boolean.FALSE
    }
  }

  override fun invoke(o: Any?) {
    // Both kinds only require the listener to be present.
    when (kind) {
      5 -> o as AnalyticsListener
      else -> o as AnalyticsListener
    }
  }

  override fun createExtractors(): Array<Extractor> {
    return arrayOf(ContainerExtractor())
  }

  override fun onComplete(it: Task<Any?>) {
  }

  override fun accept(o: Any?) {
    (o as n_2.b_2).b.release()
  }

  override fun read(reader: JsonReader): Any? {
    // Fields missing from the JSON stay at the builder's defaults.
    val r = ThreadRecord.Builder(0)
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names are consumed with skipValue, so extra keys do not break parsing.
      when (reader.nextName()) {
        "frames" -> r.setFrames(JsonParser.readList(reader, ElementReader(0)))
        "name" -> r.setName(reader.nextString())
        "importance" -> r.setImportance(reader.nextInt())
        else -> reader.skipValue()
      }
    }
    reader.endObject()
    return r.build()
  }
}
