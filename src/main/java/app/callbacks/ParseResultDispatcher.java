/*
 * Routes VAST parse results to one of four parser callbacks chosen by kind, and also serves as a
 * billing response listener and an input-format-change event. The stored objects change meaning
 * with the constructor: the kind constructor stores both as given, while the other two fix the
 * kind and place their arguments in target and source.
 */
package app.callbacks;

import analytics.AnalyticsListener;

import billing.BillingListResponseListener;

import com.inmobi.media.pb_2;
import com.inmobi.media.ub_2;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad_2;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import decoder.DecoderReuseEvaluation;

import listener.ListenerSet;

import java.util.List;

public final class ParseResultDispatcher implements NonNullConsumer, BillingListResponseListener, ListenerSet.Event {
	public final Object source;
	public final Object target;
	public final int kind;
	public ParseResultDispatcher(int kind, Object target, Object source) {
		this.kind = kind;
		this.target = target;
		this.source = source;
	}
	public ParseResultDispatcher(AnalyticsListener.EventTime in, androidx.media3.common.a_2 format, DecoderReuseEvaluation reuseEvaluation) {
		// Kind 5 marks the analytics role; invoke reads target as the event time and source as the
		// format.
		this.kind = 5;
		this.target = in;
		this.source = format;
	}
	public ParseResultDispatcher(List inLineList, List wrapperList) {
		this.kind = 1;
		// The inline list goes to source and the wrapper list to target, which case 1 of accept
		// passes to InLineParser.j in that order.
		this.source = inLineList;
		this.target = wrapperList;
	}
	
	public void accept(Object parseResult) {
		int kind = this.kind;

		switch (kind) {
		case 0: {
			AdParser.c((Ad_2.Builder)target, (List)source, (ParseResult) parseResult);
			return ;
		}
		case 1: {
			InLineParser.j((List)source, (List)target, (ParseResult) parseResult);
			return;
		}
		case 2: {
			LinearParser.g((Linear.Builder)target, (List)source, (ParseResult) parseResult);
			return ;
		}
		}
		// Kinds other than 0, 1 and 2 reach WrapperParser.b.
		WrapperParser.b((Wrapper.Builder)target, (List)source, (ParseResult) parseResult);
	}
	
	@Override
	public void onResponse(com.android.billingclient.api.a_2 billingResult, List list) {
		ub_2.b((ub_2)target, (pb_2) source, billingResult, list);
	}

	@Override
	public void invoke(Object liveConfiguration) {
		((AnalyticsListener)liveConfiguration).onInputFormatChanged((AnalyticsListener.EventTime)this.target, (androidx.media3.common.a_2)this.source);
	}
}
