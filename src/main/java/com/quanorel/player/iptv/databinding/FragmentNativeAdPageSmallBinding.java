/*
 * Binds the small native-ad page layout to eight required child views, each held in a non-null
 * final field. The inflate overloads turn the layout into a view tree and hand it to bind. bind
 * looks up each ID in a fixed order and constructs the binding only when all are found. Otherwise
 * it throws, naming the first ID it could not find.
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

/**
 * Keeps view references only; it adds no state beyond the root and the eight children.
 */
public final class FragmentNativeAdPageSmallBinding implements ViewBinding {
    /**
     * The root given to bind, exposed through getRoot and cast to ConstraintLayout when the
     * binding is built.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView btnNativeAdSmall;
    @NonNull
    public final ConstraintLayout cslNativeAdSmall;
    @NonNull
    public final CardView cvNativeAdSmallIcon;
    @NonNull
    public final ImageView ivNativeAdSmallIcon;
    /**
     * Found by ID alongside the other views. Nothing here attaches the icon, title, media or
     * button views to it, so the caller has to do that.
     */
    @NonNull
    public final NativeAdView nativeAdSmall;
    @NonNull
    public final MediaView nativeAdSmallMediaView;
    @NonNull
    public final LoadingAnimationWrapper nativeAdSmallPageLoadingWrapper;
    @NonNull
    public final TextView tvNativeAdSmallTitle;

    /**
     * Private and reached only from bind once every lookup has returned a view, so each argument
     * is already non-null.
     */
    private FragmentNativeAdPageSmallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNativeAdSmall, @NonNull ConstraintLayout cslNativeAdSmall, @NonNull CardView cvNativeAdSmallIcon, @NonNull ImageView ivNativeAdSmallIcon, @NonNull NativeAdView nativeAdSmall, @NonNull MediaView nativeAdSmallMediaView, @NonNull LoadingAnimationWrapper nativeAdSmallPageLoadingWrapper, @NonNull TextView tvNativeAdSmallTitle) {
        this.rootView = rootView;
        this.btnNativeAdSmall = btnNativeAdSmall;
        this.cslNativeAdSmall = cslNativeAdSmall;
        this.cvNativeAdSmallIcon = cvNativeAdSmallIcon;
        this.ivNativeAdSmallIcon = ivNativeAdSmallIcon;
        this.nativeAdSmall = nativeAdSmall;
        this.nativeAdSmallMediaView = nativeAdSmallMediaView;
        this.nativeAdSmallPageLoadingWrapper = nativeAdSmallPageLoadingWrapper;
        this.tvNativeAdSmallTitle = tvNativeAdSmallTitle;
    }

    /**
     * Hands back the root passed to bind, with the narrower ConstraintLayout type.
     */
    @Override // v4.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and no attaching; the caller places
     * getRoot into a container itself.
     */
    @NonNull
    public static FragmentNativeAdPageSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, since addView is called on it without a
     * check.
     */
    @NonNull
    public static FragmentNativeAdPageSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as the layout's root rather than the
        // parent. The parent, if given, still provides the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_native_ad_page_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required child it cannot find. The root must be
     * a ConstraintLayout for the final cast to succeed.
     */
    @NonNull
    public static FragmentNativeAdPageSmallBinding bind(@NonNull View rootView) {
        String missingId;
        // id tracks the view currently being looked up. If, say, the media view is missing, id
        // holds R.id.native_ad_small_media_view when the nested ifs fall through to the throw.
        int id = R.id.btn_native_ad_small;
        // Each lookup is cast straight to its expected class, so a view with a matching ID but
        // another type raises ClassCastException instead of the missing-view message.
        TextView btnNativeAdSmall = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_native_ad_small);
        if (btnNativeAdSmall != null) {
            id = R.id.csl_native_ad_small;
            ConstraintLayout cslNativeAdSmall = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.csl_native_ad_small);
            if (cslNativeAdSmall != null) {
                id = R.id.cv_native_ad_small_icon;
                CardView cvNativeAdSmallIcon = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_native_ad_small_icon);
                if (cvNativeAdSmallIcon != null) {
                    id = R.id.iv_native_ad_small_icon;
                    ImageView ivNativeAdSmallIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_native_ad_small_icon);
                    if (ivNativeAdSmallIcon != null) {
                        id = R.id.native_ad_small;
                        NativeAdView nativeAdSmall = (NativeAdView) ViewBindings.findChildViewById(rootView, R.id.native_ad_small);
                        if (nativeAdSmall != null) {
                            id = R.id.native_ad_small_media_view;
                            MediaView nativeAdSmallMediaView = (MediaView) ViewBindings.findChildViewById(rootView, R.id.native_ad_small_media_view);
                            if (nativeAdSmallMediaView != null) {
                                id = R.id.native_ad_small_page_loading_wrapper;
                                LoadingAnimationWrapper nativeAdSmallPageLoadingWrapper = (LoadingAnimationWrapper) ViewBindings.findChildViewById(rootView, R.id.native_ad_small_page_loading_wrapper);
                                if (nativeAdSmallPageLoadingWrapper != null) {
                                    id = R.id.tv_native_ad_small_title;
                                    TextView tvNativeAdSmallTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_native_ad_small_title);
                                    if (tvNativeAdSmallTitle != null) {
                                        // Reached only after all eight lookups have succeeded.
                                        return new FragmentNativeAdPageSmallBinding((ConstraintLayout) rootView, btnNativeAdSmall, cslNativeAdSmall, cvNativeAdSmallIcon, ivNativeAdSmallIcon, nativeAdSmall, nativeAdSmallMediaView, nativeAdSmallPageLoadingWrapper, tvNativeAdSmallTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the ID's full resource name instead of its numeric value.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
