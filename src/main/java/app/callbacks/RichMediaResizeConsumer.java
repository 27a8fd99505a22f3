/*
 * Handles a single-argument callback in three ways chosen by kind: forwarding a string with three
 * stored objects to LinearParser.c or RichMediaAdContentView.a, or, for any other kind, converting
 * two stored rectangles to pixels for the view passed in and delivering them to a resize callback.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Rect;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.util.RectUtils;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.ArrayList;

import resize.ResizeCallbackConsumer;

public final class RichMediaResizeConsumer implements Consumer {
	/**
	 * The three Object fields take different types per kind; on the resize path owner is the
	 * presenter's inner class, and webView and callback hold the source and destination
	 * rectangles.
	 */
	public final Object callback;
	public final Object owner;
	public final Object webView;
	public final int kind;

	public RichMediaResizeConsumer(Object owner, Object webView, Object callback, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.webView = webView;
		this.callback = callback;
	}

	public final void accept(Object arg) {
		switch (kind) {
		case 0: {
			LinearParser.c((RegistryXmlParser)owner, (Linear.Builder)webView, (ArrayList)callback, (String)arg);
			return;
		}
		case 1: {
			RichMediaAdContentView.a((RichMediaAdContentView)owner, (RichMediaWebView)webView, (RichMediaAdContentView.Callback)callback, (String)arg);
			return;
		}
		}
		{
			final RichMediaAdContentView view = (RichMediaAdContentView)arg;
			final MraidPresenterImpl$a outer = ((MraidPresenterImpl$a)owner);
			final Rect from = ((Rect)webView);
			final Rect to   = ((Rect)callback);
			Context context = view.getContext();
			Rect fromPx = RectUtils.mapToPx(context, from);
			Rect toPx   = RectUtils.mapToPx(context, to);

			// Destination pixels are passed before source pixels to the ResizeCallbackConsumer of
			// kind 1.
			Objects.onNotNull(outer.this$0.resizeCallback, new ResizeCallbackConsumer(1, toPx, fromPx));
		}
	}
}
