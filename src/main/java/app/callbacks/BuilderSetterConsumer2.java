/*
 * Turns one captured object plus an integer selector into a single-argument Consumer, so many
 * different setter and callback calls can share one class. The constructor fixes the selector and
 * the captured object. Each accept call casts both to the types of the chosen case and forwards
 * the incoming value. In most cases the captured object is the receiver or the first argument and
 * the incoming value is the argument. Case 4 passes the captured map as the second argument of a
 * static call, and case 7 swaps the roles of the two values.
 */
package app.callbacks;

import com.smaato.sdk.banner.model.csm.BannerCsmAdLoader;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.MediaFile;

import java.util.HashMap;

public final class BuilderSetterConsumer2 implements Consumer {
    /**
     * Picks the case in accept and is fixed at construction. Values 0 to 11 select a listed call,
     * and every other value, including negatives, reaches the default MraidInteractor call.
     */
    public final int kind;
    /**
     * Receiver or first argument for the chosen call. Its runtime type must match that case's
     * cast, otherwise accept throws ClassCastException.
     */
    public final Object target;

    public BuilderSetterConsumer2(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Each case ends in break, so exactly one call runs per accept. An incoming value of the
        // wrong type for the case fails its cast before any call is made.
        switch (kind) 
        {
            // AdParameters.Builder::setXmlEncoded, 1 arg (Boolean)
            case 0:
            {
                ((AdParameters.Builder) target).setXmlEncoded((Boolean) value);
                break;
            }
            
            // Advertiser.Builder::setId, 1 arg (String)
            case 1:
            {
                ((Advertiser.Builder) target).setId((String) value);
                break;
            }

            // Companion.Builder::setCompanionClickThrough, 1 arg (String)
            case 2:
            {
                ((Companion.Builder) target).setCompanionClickThrough((String) value);
                break;
            }

            // MediaFile.Builder::setApiFramework, 1 arg (String)
            case 3:
            {
                ((MediaFile.Builder) target).setApiFramework((String) value);
                break;
            }

            // BannerCsmAdLoader::a, 2 args ((String), HashMap), curry
            case 4:
            {
                // In this case the captured object is a map rather than a builder. The incoming
                // String goes first and the map second.
                HashMap target2 = (HashMap) target;
                BannerCsmAdLoader.a((String) value, target2);
                break;
            }

            // EventListener::onAdClicked(BannerView) , 1 arg (BannerView, curry)
            case 5:
            {
                ((BannerView.EventListener) target).onAdClicked((BannerView) value);
                break;
            }
            
            // AndroidXLifecycle::c, 1 args (Observer)
            case 6:
            {
                AndroidXLifecycle.c((AndroidXLifecycle) target, (Lifecycle.Observer)value);
                break;
            }

            // EventListener::onAdFailedToLoad, 1 args (InterstitialRequestError), curry
            case 7:
            {
                ((EventListener) value).onAdFailedToLoad((InterstitialRequestError) target);
                // Here the roles are swapped: the captured object is the error and the incoming
                // value is the listener. One consumer holding a single error can therefore be
                // applied to several listeners.
                break;
            }

            // InterstitialAdActivity::c, 1 args (Boolean)
            case 8:
            {
                InterstitialAdActivity.c((InterstitialAdActivity) target, (Boolean) value);
                break;
            }

            // EventListener::onAdClicked, 1 args (InterstitialAd), curry
            case 9:
            {
                ((EventListener) target).onAdClicked((InterstitialAd) value);
                break;
            }

            // VideoModuleInterface::C, 1 args (DiRegistry)
            case 10:
            {
                VideoModuleInterface.C((VideoModuleInterface) target, (DiRegistry) value);
                break;
            }

            // NativeModuleInterface::b, 1 args (DiRegistry)
            case 11:
            {
                NativeModuleInterface.b((NativeModuleInterface) target, (DiRegistry) value);
                break;
            }

            // MraidInteractor::handlePlayVideo, 1 args (String)
            default:
            {
                ((MraidInteractor) target).handlePlayVideo((String) value);
            }
        }
    }
}
