/*
 * Dispatches one callback argument by the kind code fixed at construction: kind 0 goes to
 * MediaFileParser.a, kinds 1 and 2 notify a listener, and any other kind treats the argument as a
 * DiRegistry.
 */
package app.callbacks;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;

public final class ErrorCallbackConsumer implements Consumer {
	
	public final int kind;
	
	public ErrorCallbackConsumer(int kind) {
		this.kind = kind;
	}
	
	public void accept(Object arg) {		
		switch (kind) {
		case 0: {
			MediaFileParser.a((ParseError)arg);
			return;
		}
		case 1: {
			((VastVideoPlayer.EventListener)arg).onAdError();
			return;
		}
		case 2: {
			((BrowserModel.Callback)arg).onRenderProcessGone();
			return;
		}
		}
		
		// Reached for any kind outside 0 to 2, including negatives.
		DiDataCollectorLayer.a((DiRegistry)arg);
	}
}
