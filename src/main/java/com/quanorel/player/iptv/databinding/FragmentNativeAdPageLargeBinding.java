/*
 * Binds the fragment_native_ad_page_large layout, giving typed access to a NativeAdView from the
 * Google Mobile Ads SDK, its MediaView, title, button and icon views, and a
 * LoadingAnimationWrapper. inflate inflates the layout and calls bind; bind looks up nine children
 * in a fixed order and throws with the name of the first one missing. No method here fills these
 * views with content or registers them with the NativeAdView.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.LoadingAnimationWrapper;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNativeAdPageLargeBinding implements ViewBinding {
    @NonNull
    public final TextView btnNativeAdLarge;
    @NonNull
    public final ConstraintLayout cslNativeAdLarge;
    @NonNull
    public final CardView cvNativeAdLargeIcon;
    @NonNull
    public final ImageView ivNativeAdLargeIcon;
    @NonNull
    public final ConstraintLayout llAdOther;
    /**
     * Found by searching below the root, so the NativeAdView is a descendant of the root, not the
     * root itself.
     */
    @NonNull
    public final NativeAdView nativeAdLarge;
    @NonNull
    public final MediaView nativeAdLargeMediaView;
    @NonNull
    public final LoadingAnimationWrapper nativeAdLargePageLoadingWrapper;
    /**
     * Exposed only through getRoot; it is the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvNativeAdLargeTitle;

    /**
     * Private, so bind is the only caller and every argument is non-null; each parameter goes to
     * one field.
     */
    private FragmentNativeAdPageLargeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout2, @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout3, @NonNull NativeAdView nativeAdView, @NonNull MediaView mediaView, @NonNull LoadingAnimationWrapper loadingAnimationWrapper, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.btnNativeAdLarge = textView;
        this.cslNativeAdLarge = constraintLayout2;
        this.cvNativeAdLargeIcon = cardView;
        this.ivNativeAdLargeIcon = imageView;
        this.llAdOther = constraintLayout3;
        this.nativeAdLarge = nativeAdView;
        this.nativeAdLargeMediaView = mediaView;
        this.nativeAdLargePageLoadingWrapper = loadingAnimationWrapper;
        this.tvNativeAdLargeTitle = textView2;
    }

    @NonNull
    public static FragmentNativeAdPageLargeBinding bind(@NonNull View view) {
        // i always holds the ID being looked up, so a failure can be reported by name; it is
        // reassigned before each of the nine lookups.
        int i = R.id.btnNativeAdLarge;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnNativeAdLarge);
        if (textView != null) {
            i = R.id.cslNativeAdLarge;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cslNativeAdLarge);
            if (constraintLayout != null) {
                i = R.id.cvNativeAdLargeIcon;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cvNativeAdLargeIcon);
                if (cardView != null) {
                    i = R.id.ivNativeAdLargeIcon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivNativeAdLargeIcon);
                    if (imageView != null) {
                        i = R.id.llAdOther;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.llAdOther);
                        if (constraintLayout2 != null) {
                            i = R.id.nativeAdLarge;
                            // The ID must be on an actual NativeAdView, and the next one on a
                            // MediaView; a view of another class makes the cast throw
                            // ClassCastException rather than give null.
                            NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(view, R.id.nativeAdLarge);
                            if (nativeAdView != null) {
                                i = R.id.nativeAdLargeMediaView;
                                MediaView mediaView = (MediaView) ViewBindings.findChildViewById(view, R.id.nativeAdLargeMediaView);
                                if (mediaView != null) {
                                    i = R.id.nativeAdLargePageLoadingWrapper;
                                    LoadingAnimationWrapper loadingAnimationWrapper = (LoadingAnimationWrapper) ViewBindings.findChildViewById(view, R.id.nativeAdLargePageLoadingWrapper);
                                    if (loadingAnimationWrapper != null) {
                                        i = R.id.tvNativeAdLargeTitle;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvNativeAdLargeTitle);
                                        if (textView2 != null) {
                                            // Reached only when all nine lookups succeed; the
                                            // passed view is cast to ConstraintLayout, so bind
                                            // must get the layout's own root.
                                            return new FragmentNativeAdPageLargeBinding((ConstraintLayout) view, textView, constraintLayout, cardView, imageView, constraintLayout2, nativeAdView, mediaView, loadingAnimationWrapper, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the MediaView is absent, i was last set to R.id.nativeAdLargeMediaView,
        // and the message names that ID in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentNativeAdPageLargeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no container layout parameters and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentNativeAdPageLargeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the layout root that bind needs, with the
        // parent only supplying layout parameters.
        View inflate = layoutInflater.inflate(R.layout.fragment_native_ad_page_large, viewGroup, false);
        if (z) {
            // With z true, viewGroup must be non-null, or addView throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
