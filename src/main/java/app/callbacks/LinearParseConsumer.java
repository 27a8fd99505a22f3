/*
 * Adapts one pair of stored objects to two callbacks: as a listener event it reports decoder
 * counters to an AnalyticsListener, and as a consumer it passes a parse result to LinearParser.f.
 */
package app.callbacks;

import analytics.AnalyticsListener;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import decoder.DecoderCounters;

import listener.ListenerSet;

import java.util.List;

public final class LinearParseConsumer implements NonNullConsumer, ListenerSet.Event {
	/**
	 * Holds an EventTime when invoke runs and a Linear.Builder when accept runs; the next field
	 * likewise holds DecoderCounters or a List.
	 */
	public final Object parseResultSink;
	public final Object linearBuilder;

	public LinearParseConsumer(Object parseResultSink, Object linearBuilder) {
		this.parseResultSink = parseResultSink;
		this.linearBuilder = linearBuilder;
	}
	
	@Override
	public void invoke(Object liveConfiguration) {
		((AnalyticsListener)liveConfiguration).onDecoderEvent((AnalyticsListener.EventTime)parseResultSink, (DecoderCounters)linearBuilder);
	}
	
	@Override
	public void accept(Object parseResult) {
		LinearParser.f((Linear.Builder) parseResultSink, (List) linearBuilder, (ParseResult)parseResult);
	}
}
