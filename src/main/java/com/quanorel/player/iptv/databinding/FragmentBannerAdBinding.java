/*
 * Wraps fragment_banner_ad: a FrameLayout root holding a BannerAdView and a
 * LoadingAnimationWrapper. inflate builds the tree from that layout and passes its root to bind,
 * which finds the two children in turn and throws naming the first missing id; an instance exists
 * only when both are found.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.LoadingAnimationWrapper;

import remote.common.firebase.admob.BannerAdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBannerAdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * BannerAdView comes from the remote.common.firebase.admob package; bind casts to it, so the
     * layout entry must use that class.
     */
    @NonNull
    public final BannerAdView bannerAdView;

    @NonNull
    public final LoadingAnimationWrapper bannerLoadingWrapper;

    private FragmentBannerAdBinding(@NonNull FrameLayout rootView, @NonNull BannerAdView bannerAdView,
                                    @NonNull LoadingAnimationWrapper bannerLoadingWrapper) {
        this.rootView = rootView;
        this.bannerAdView = bannerAdView;
        this.bannerLoadingWrapper = bannerLoadingWrapper;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBannerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root; parent only
        // supplies layout params unless attachToParent asks for addView.
        View root = inflater.inflate(R.layout.fragment_banner_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBannerAdBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Checked first, so if both children are absent the message names banner_ad_view.
            id = R.id.banner_ad_view;
            BannerAdView bannerAdView = (BannerAdView) ViewBindings.findChildViewById(rootView, id);
            if (bannerAdView == null) {
                break missingId;
            }

            id = R.id.banner_loading_wrapper;
            LoadingAnimationWrapper bannerLoadingWrapper = (LoadingAnimationWrapper) ViewBindings.findChildViewById(rootView, id);
            if (bannerLoadingWrapper == null) {
                break missingId;
            }

            // The root cast comes after both lookups, so a root that is not a FrameLayout fails
            // here with a ClassCastException.
            return new FragmentBannerAdBinding((FrameLayout) rootView, bannerAdView, bannerLoadingWrapper);
        }
        // Resolves the failed id to its package:type/entry name, for example
        // "com.quanorel.player.iptv:id/banner_loading_wrapper".
        String missingId = rootView.getResources().getResourceName(id);
        // Same message format as the playback control binding, with the resource name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
