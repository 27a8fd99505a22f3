/*
 * Binds one stored target to a kind code so each incoming argument is applied to it: kinds 0 to 3
 * and 6 call setters on VAST model builders, others hand the pair to static helpers or listener
 * methods, and any kind outside 0 to 17 goes to MraidPresenterImpl.g. Target and argument types
 * depend on the kind, so a mismatched pair fails with ClassCastException when accept runs, not at
 * construction.
 */
package app.callbacks;

import android.view.Surface;
import android.widget.TextView;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.mvvm.model.AdRequest;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.model.Ad_2;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.JavaScriptResourceParser;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MixedCallbackConsumer implements Consumer{
	/**
	 * Typed only as Object; its real type is set by which case of accept the kind selects.
	 */
	public final Object target;
	public final int kind;
	public MixedCallbackConsumer(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	public final void accept(Object arg) {
		switch (kind) {
		case 0: {
			((Ad_2.Builder)target).setAdType((String)arg);
			return;
		}
		case 1: {
			((Category.Builder)target).setAuthority((String)arg);
			return;
		}
		case 2: {
			((Companion.Builder)target).setPxRatio((Float)arg);
			return;
		}
		case 3: {
			((Creative.Builder)target).setId((String)arg);
			return;
		}
		case 4: {
			// Cases 4 and 5 pass an exception argument to a parser together with the stored list.
			InLineParser.i((List)target, (Exception)arg);
			return;
		}
		case 5: {
			JavaScriptResourceParser.a((ArrayList)target, (Exception)arg);
			return;
		}
		case 6: {
			((MediaFile.Builder)target).setType((String)arg);
			return;
		}
		case 7: {
			VideoPlayerView.q((Surface)target, (com.smaato.sdk.video.vast.vastplayer.b_2)arg);
			return;
		}
		case 8: {
			((VastElementPresenterImpl)target).onError((VastElementException)arg);
			return;
		}
		case 9: {
			BannerViewModel.m((com.smaato.sdk.banner.viewmodel.BannerViewModel)target, (AdRequest)arg);
			return;
		}
		case 10: {
			LifecycleAdapter.b((LifecycleAdapter)target, (Lifecycle.Observer)arg);
			return;
		}
		case 11: {
			SmaatoSdkRepository.b((Consumer)target, (AdResponse)arg);
			return;
		}
		case 12: {
			// Here the stored target is the Boolean and the argument is the Consumer, the reverse
			// of case 11.
			SmaatoSdkViewModel.c((Boolean)target, (Consumer)arg);
			return;
		}
		case 13: {
			InterstitialAdActivity.b((Long)target, (TextView)arg);
			return;
		}
		case 14: {
			HashMap hashCopy = (HashMap)target;
			// The argument is a String and goes first; the stored map is passed second.
			RewardedCsmAdLoader.b((String)arg, hashCopy);
			return;
		}
		case 15: {
			RewardedAdsModuleInterface.c((RewardedAdsModuleInterface)target, (DiRegistry)arg);
			return;
		}
		// The stored target is the listener and the argument is the ad, so this kind needs the
		// listener at construction.
		case 16: {
			((EventListener)target).onCompanionAdImpressed((RewardedInterstitialAd) arg);
			return;
		}
		case 17: {
			MraidInteractor.h((MraidInteractor)target, (MraidInteractor.Callback)arg);
			return;
		}
		}
		// Fallback for kind 18 upward and for negative kinds.
		MraidPresenterImpl.g((Whatever)target, (Consumer)arg);
	}
}
