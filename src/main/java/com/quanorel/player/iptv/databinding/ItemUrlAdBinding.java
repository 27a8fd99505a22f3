/*
 * Binds the item_url_ad layout, which holds a native ad view, a loading wrapper, an ad title, an
 * icon inside a card, a button and a detail group. Callers get the binding either from an inflate
 * overload, which builds the layout and forwards its root to bind, or by calling bind on an
 * existing root. bind needs all seven children and checks them in a fixed order. The first one it
 * cannot find ends the search with a NullPointerException naming that ID.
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
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable: every field is final and is assigned once in the private constructor.
 */
public final class ItemUrlAdBinding implements ViewBinding {
    @NonNull
    public final TextView adBtn;
    @NonNull
    public final ConstraintLayout cslAdDetail;
    @NonNull
    public final ImageView ivAdIcon;
    @NonNull
    public final CardView ivAdIconCard;
    /**
     * The NativeAdView found by ID below the root, not the root itself; the root stays a separate
     * ConstraintLayout.
     */
    @NonNull
    public final NativeAdView nativeAd;
    /**
     * Cast to the app's LoadingAnimationWrapper class, so a view of another class at
     * native_loading_wrapper makes bind throw ClassCastException instead of NullPointerException.
     */
    @NonNull
    public final LoadingAnimationWrapper nativeLoadingWrapper;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvAdTitle;

    /**
     * Private, so instances only come from bind after all seven lookups succeed.
     */
    private ItemUrlAdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adBtn, @NonNull ConstraintLayout cslAdDetail, @NonNull ImageView ivAdIcon, @NonNull CardView ivAdIconCard, @NonNull NativeAdView nativeAd, @NonNull LoadingAnimationWrapper nativeLoadingWrapper, @NonNull TextView tvAdTitle) {
        this.rootView = rootView;
        this.adBtn = adBtn;
        this.cslAdDetail = cslAdDetail;
        this.ivAdIcon = ivAdIcon;
        this.ivAdIconCard = ivAdIconCard;
        this.nativeAd = nativeAd;
        this.nativeLoadingWrapper = nativeLoadingWrapper;
        this.tvAdTitle = tvAdTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemUrlAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, leaving the root without parent layout params; the caller
        // must place it in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUrlAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so parent only shapes the layout params; attaching is done by
        // the check below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_url_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUrlAdBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so a failure reports the view being searched; if
        // native_ad is missing, the message names native_ad and the last two lookups are skipped.
        int id = R.id.ad_btn;
        TextView adBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_btn);
        if (adBtn != null) {
            id = R.id.csl_ad_detail;
            ConstraintLayout cslAdDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.csl_ad_detail);
            if (cslAdDetail != null) {
                id = R.id.iv_ad_icon;
                ImageView ivAdIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_ad_icon);
                if (ivAdIcon != null) {
                    id = R.id.iv_ad_icon_card;
                    CardView ivAdIconCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.iv_ad_icon_card);
                    if (ivAdIconCard != null) {
                        id = R.id.native_ad;
                        NativeAdView nativeAd = (NativeAdView) ViewBindings.findChildViewById(rootView, R.id.native_ad);
                        if (nativeAd != null) {
                            id = R.id.native_loading_wrapper;
                            LoadingAnimationWrapper nativeLoadingWrapper = (LoadingAnimationWrapper) ViewBindings.findChildViewById(rootView, R.id.native_loading_wrapper);
                            if (nativeLoadingWrapper != null) {
                                id = R.id.tv_ad_title;
                                TextView tvAdTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_ad_title);
                                if (tvAdTitle != null) {
                                    // Throws ClassCastException if the root handed to bind is not
                                    // a ConstraintLayout.
                                    return new ItemUrlAdBinding((ConstraintLayout) rootView, adBtn, cslAdDetail, ivAdIcon, ivAdIconCard, nativeAd, nativeLoadingWrapper, tvAdTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed required lookup; the resource name of id, in
        // package:type/entry form, ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
