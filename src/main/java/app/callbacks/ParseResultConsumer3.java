/*
 * Serves four callback roles from one pair of stored objects whose types depend on the method
 * called: parse results go to AdParser.a or LinearParser.b by kind, billing list responses go to
 * ub_2.a, the end of a listener iteration becomes one onEvents call, and transformation updates
 * pick the preview input format.
 */
package app.callbacks;

import analytics.AnalyticsCollector;
import analytics.AnalyticsListener;

import app.pick.file.SurfaceRequest;
import app.pick.file.TransformationInfo;

import billing.BillingListResponseListener;

import com.inmobi.media.pb_2;
import com.inmobi.media.ub_2;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad_2;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import listener.ListenerSet;

import opengl.SurfaceUtils;

import processing.PreviewConfig;
import processing.PreviewSession;

import util.FlagSet;

import java.util.List;

public final class ParseResultConsumer3 implements NonNullConsumer, BillingListResponseListener, SurfaceRequest.TransformationInfoListener, ListenerSet.IterationFinishedEvent {
	public final Object target;
	public final Object source;
	public final int kind;
	public ParseResultConsumer3(int kind, Object target, Object source) {
		this.kind = kind;
		this.target = target;
		this.source = source;
	}
	
	public void accept(Object parseResult) {
		int kind = this.kind;

		switch (kind) {
		case 0: {
			AdParser.a((Ad_2.Builder)target, (List)source, (ParseResult) parseResult);
			return ;
		}
		}
		// Any kind other than 0 takes this path.
		LinearParser.b((Linear.Builder)target, (List)source, (ParseResult) parseResult);
	}
	
	@Override
	public void onResponse(com.android.billingclient.api.a_2 billingResult, List list) {
		ub_2.a((ub_2)this.target, (pb_2) this.source, billingResult, list);
	}
	
	@Override
	public void onIterationFinished(Object core, FlagSet observer) {
		// Wraps the observed flags with the collector's event times so the listener receives both
		// in one Events object.
		AnalyticsListener.Events callback = new AnalyticsListener.Events(observer, ((AnalyticsCollector)this.target).eventTimes);
		((AnalyticsListener)core).onEvents((androidx.media3.exoplayer.e_2)this.source, callback);
	}
		
	@Override
	public void onTransformationInfoUpdate(TransformationInfo capabilities) {
		PreviewSession  tp =  (PreviewSession)this.target;
		SurfaceRequest src = (SurfaceRequest)this.source;
			
		// DEFAULT unless the request is 10-bit HDR and the camera supplies a transform; a 10-bit
		// HDR request with hasCameraTransform false still stays DEFAULT.
		SurfaceUtils.InputFormat newState = SurfaceUtils.InputFormat.DEFAULT;
		if (src.dynamicRange.is10BitHdr() && capabilities.hasCameraTransform) {
			newState = SurfaceUtils.InputFormat.YUV;
		}
	
		PreviewConfig liveConfiguration = tp.config;
		// Both SurfaceUtils checks run before any state is written.
		SurfaceUtils.checkInitialized(liveConfiguration.initialized, true);
		SurfaceUtils.checkGlThread(liveConfiguration.glThread);
	
		// The texture is re-activated only on an actual format change; a repeated update with the
		// same outcome does nothing.
		if (liveConfiguration.inputFormat != newState) {
			liveConfiguration.inputFormat = newState;
			liveConfiguration.activateTexture(liveConfiguration.textureId);
		}
	}
}
