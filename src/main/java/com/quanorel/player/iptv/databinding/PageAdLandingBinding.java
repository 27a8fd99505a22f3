/*
 * Binds the ad landing page layout: a RelativeLayout root holding one required ImageView,
 * ad_landing_loading_anim. inflate loads R.layout.page_ad_landing and delegates to bind. bind
 * looks up that image and returns the binding, or throws a NullPointerException with the resource
 * name when the image is absent.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PageAdLandingBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView adLandingLoadingAnim;

    private PageAdLandingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adLandingLoadingAnim) {
        this.rootView = rootView;
        this.adLandingLoadingAnim = adLandingLoadingAnim;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PageAdLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageAdLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only shapes layout parameters. addView below needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.page_ad_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageAdLandingBinding bind(@NonNull View rootView) {
        int id = R.id.ad_landing_loading_anim;
        ImageView adLandingLoadingAnim = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (adLandingLoadingAnim != null) {
            // The RelativeLayout cast happens only after the child lookup succeeds, so a missing
            // image is reported before a wrong root type would be.
            return new PageAdLandingBinding((RelativeLayout) rootView, adLandingLoadingAnim);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
