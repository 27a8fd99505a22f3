/*
 * Applies each incoming argument to a stored target according to the kind code: builder setters
 * for VAST model fields, parser exception handlers, lifecycle and MRAID helpers, interstitial and
 * rewarded listener calls, and a surface-availability check; kinds outside 0 to 13 go to
 * MraidPresenterImpl.h.
 */
package app.callbacks;

import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.viewmodel.InterstitialAdBaseViewModel;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastEvent;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import java.util.ArrayList;
import java.util.List;

public final class ViewBuilderConsumer implements Consumer {
	/**
	 * Holds a builder, list, surface holder, string, lifecycle, listener, ad, view model or
	 * rectangle depending on kind.
	 */
	public final Object target;
	public final int kind;
	public ViewBuilderConsumer(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	public final void accept(Object arg) {
		switch (kind) {
		case 0: {
			((AdSystem.Builder)target).setVersion((String)arg);
			return;
		}
		case 1: {
			CompanionAdsParser.a((ArrayList)target, (Exception)arg);
			return;
		}
		case 2: {
			((Companion.Builder)target).setExpandedHeight((Float)arg);
			return;
		}
		case 3: {
			IconParser.d((List)target, (Exception)arg);
			return;
		}
		case 4: {
			((MediaFile.Builder)target).setMaxBitrate((Integer)arg);
			return;
		}
		case 5: {
			((Tracking.Builder)target).setVastEvent((VastEvent)arg);
			return;
		}
		case 6: {
			// The listener is called only when the holder has a surface; its frame then supplies
			// the size, so a 1080 by 1920 frame reports 1080 and 1920.
			SurfaceHolder surface = (SurfaceHolder)this.target;
	        Surface s = surface.getSurface();
	        if (s != null) {
	            Rect f = surface.getSurfaceFrame();
	            ((VastSurfaceHolder.OnSurfaceAvailableListener)arg).onSurfaceAvailable(s, f.width(), f.height());
	        }
			return;
		}
		case 7: {
			VastElementView.c((String)target, (VastElementPresenter)arg); 
			return;
		}
		case 8: {
			ActivityLifecycle.b((ActivityLifecycle)target, (Lifecycle.Observer) arg);
			return;
		}
		// Kind 9 stores the ad and receives the listener, while kind 10 stores the listener and
		// receives the ad.
		case 9 : {
			((EventListener)arg).onAdImpression((InterstitialAd)target);
			return;
		}
		case 10 : {
			((EventListener)target).onAdClosed((InterstitialAd)arg);
			return;
		}
		case 11: {
			InterstitialAdBaseViewModel.g((InterstitialAdBaseViewModel)target, (Throwable) arg);
			return;
		}
		// As in kind 10, the stored target is the listener and the argument is the ad.
		case 12: {
			((com.smaato.sdk.rewarded.EventListener)target).onCompanionAdClicked((RewardedInterstitialAd)arg);
			return;
		}
		case 13: {
			MraidInteractor.l((Rect)target, (MraidInteractor.Callback)arg);
			return;
		}
		};
		// Fallback for every kind outside 0 to 13.
		MraidPresenterImpl.h((MraidPresenterImpl)target, (Whatever)arg);
	}
}
