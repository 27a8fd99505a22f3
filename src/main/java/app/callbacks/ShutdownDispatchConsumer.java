/*
 * Performs one action on its argument by kind: passing a ParseError to MediaFileParser.b, registry
 * setup, a player skip, hiding the progress indicator, closing a browser, running a Runnable, or
 * telling a web view callback its render process is gone.
 */
package app.callbacks;

import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class ShutdownDispatchConsumer implements Consumer {
	public final int kind;
	public ShutdownDispatchConsumer(int kind){
		this.kind = kind;
	}

	public final void accept(Object arg) {
		switch (kind) {
		case 0: {
			MediaFileParser.b((ParseError)arg);
			return;
		}
		case 1: {
			DiPlayerLayer.d((DiRegistry)arg);
			return ;
		}
		case 2: {
			DiPlayerLayer.b((DiRegistry)arg);
			return;
		}
		case 3: {
			((VastVideoPlayer.EventListener)arg).onSkipped();
			return ;
		}
		case 4: {
			((VastVideoAdPlayerView)arg).showProgressIndicator(false);
			return ;
		}
		case 5: {
			((BrowserView)arg).closeBrowser();
			return ;
		}
		// Runs the task synchronously on the caller's thread.
		case 6: {
			((Runnable)arg).run();
			return;
		}
		case 7: {
			((RichMediaWebView.Callback)arg).onRenderProcessGone();
			return;
		}
		}
		
		// Any kind outside 0 to 7 must receive a DiRegistry here.
		VideoModuleInterface.B((DiRegistry)arg);
	}
}
