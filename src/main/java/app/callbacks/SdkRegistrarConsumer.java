/*
 * Dispatches one argument by kind to static setup or parse-error handlers, or, for kind 2, tells a
 * video player listener it resumed; several kinds expect a DiRegistry.
 */
package app.callbacks;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;

public final class SdkRegistrarConsumer implements Consumer {
	public final int kind;
	public SdkRegistrarConsumer(int kind) {
		this.kind = kind;
	}

	public final void accept(Object arg0) {
		switch (kind) {
		case 0: {
			AdParser.b((ParseError)arg0);
			return ;
		}
		case 1: {
			DiPlayerLayer.f((DiRegistry)arg0);
			return ;
		}
		case 2: {
			((VastVideoPlayer.EventListener)arg0).onResumed();
			return ;
		}
		case 3: {
			MvvmCommonInterface.f((DiRegistry)arg0);
			return ;
		}
		case 4: {
			OMViewabilityPlugin.c((DiRegistry)arg0);
			return ;
		}
		case 5: {
			// Kind 5 takes a Consumer, not a registry.
			InterstitialAdBaseDelegate.j((Consumer)arg0);
			return ;
		}
		};
		// Kinds outside 0 to 5 go through DiWebViewLayer.a, so the argument must then be a
		// DiRegistry.
		DiWebViewLayer.a((DiRegistry)arg0);
	}
}
