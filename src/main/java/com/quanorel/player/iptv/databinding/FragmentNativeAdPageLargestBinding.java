/*
 * Wraps the inflated largest native-ad page layout in one object with a typed, final field for
 * each of ten required child views. Both inflate overloads end in bind, and a root that is already
 * inflated can also be passed straight to bind. bind looks up the IDs one at a time and builds the
 * binding only when every one is found. The first ID that is missing ends the search with an
 * exception naming it, so a successful binding never holds a null view.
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
 * Holds only view references, set once in the constructor; nothing in this class changes the views
 * it points to.
 */
public final class FragmentNativeAdPageLargestBinding implements ViewBinding {
    /**
     * The root that bind received, kept private and reached through getRoot; bind casts it to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView btnNativeAdLargest;
    @NonNull
    public final ConstraintLayout cslNativeAdLargest;
    @NonNull
    public final CardView cvNativeAdLargestIcon;
    @NonNull
    public final ImageView ivNativeAdLargestIcon;
    @NonNull
    public final ConstraintLayout llAdOtherLargest;
    /**
     * Looked up by ID like the others. This class never registers the title, icon, media or button
     * views with it, so that wiring is left to whoever uses the binding.
     */
    @NonNull
    public final NativeAdView nativeAdLargest;
    @NonNull
    public final MediaView nativeAdLargestMediaView;
    @NonNull
    public final LoadingAnimationWrapper nativeAdLargestPageLoadingWrapper;
    @NonNull
    public final TextView tvNativeAdLargestDescription;
    @NonNull
    public final TextView tvNativeAdLargestTitle;

    /**
     * Called only from bind, after all ten lookups have returned a view, which is why nothing here
     * checks for null.
     */
    private FragmentNativeAdPageLargestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNativeAdLargest, @NonNull ConstraintLayout cslNativeAdLargest, @NonNull CardView cvNativeAdLargestIcon, @NonNull ImageView ivNativeAdLargestIcon, @NonNull ConstraintLayout llAdOtherLargest, @NonNull NativeAdView nativeAdLargest, @NonNull MediaView nativeAdLargestMediaView, @NonNull LoadingAnimationWrapper nativeAdLargestPageLoadingWrapper, @NonNull TextView tvNativeAdLargestDescription, @NonNull TextView tvNativeAdLargestTitle) {
        this.rootView = rootView;
        this.btnNativeAdLargest = btnNativeAdLargest;
        this.cslNativeAdLargest = cslNativeAdLargest;
        this.cvNativeAdLargestIcon = cvNativeAdLargestIcon;
        this.ivNativeAdLargestIcon = ivNativeAdLargestIcon;
        this.llAdOtherLargest = llAdOtherLargest;
        this.nativeAdLargest = nativeAdLargest;
        this.nativeAdLargestMediaView = nativeAdLargestMediaView;
        this.nativeAdLargestPageLoadingWrapper = nativeAdLargestPageLoadingWrapper;
        this.tvNativeAdLargestDescription = tvNativeAdLargestDescription;
        this.tvNativeAdLargestTitle = tvNativeAdLargestTitle;
    }

    /**
     * Returns the exact root handed to bind, typed as ConstraintLayout instead of the plain View
     * the interface declares.
     */
    @Override // v4.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container, and the
     * caller must add getRoot somewhere itself.
     */
    @NonNull
    public static FragmentNativeAdPageLargestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. With a null parent and false, this gives the same result as the one-argument
     * overload.
     */
    @NonNull
    public static FragmentNativeAdPageLargestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot even when attaching is requested. The parent then only
        // supplies layout parameters, and inflate returns the layout's own root rather than the
        // parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.fragment_native_ad_page_largest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds all ten IDs. A missing child throws NullPointerException
     * instead of returning null, and a root that is not a ConstraintLayout fails on the cast when
     * the binding is built.
     */
    @NonNull
    public static FragmentNativeAdPageLargestBinding bind(@NonNull View rootView) {
        String missingId;
        // id is set to each view's ID just before that view is looked up, so when a lookup returns
        // null and the nested ifs fall through, the throw reports that view. For example, if the
        // icon card is absent, id still holds R.id.cv_native_ad_largest_icon at the throw.
        int id = R.id.btn_native_ad_largest;
        // Lookups run in this fixed order and stop at the first miss, so a layout missing several
        // views reports only the earliest one. A view with the right ID but the wrong class fails
        // on its cast instead.
        TextView btnNativeAdLargest = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_native_ad_largest);
        if (btnNativeAdLargest != null) {
            id = R.id.csl_native_ad_largest;
            ConstraintLayout cslNativeAdLargest = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.csl_native_ad_largest);
            if (cslNativeAdLargest != null) {
                id = R.id.cv_native_ad_largest_icon;
                CardView cvNativeAdLargestIcon = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_native_ad_largest_icon);
                if (cvNativeAdLargestIcon != null) {
                    id = R.id.iv_native_ad_largest_icon;
                    ImageView ivNativeAdLargestIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_native_ad_largest_icon);
                    if (ivNativeAdLargestIcon != null) {
                        id = R.id.ll_ad_other_largest;
                        ConstraintLayout llAdOtherLargest = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ll_ad_other_largest);
                        if (llAdOtherLargest != null) {
                            id = R.id.native_ad_largest;
                            NativeAdView nativeAdLargest = (NativeAdView) ViewBindings.findChildViewById(rootView, R.id.native_ad_largest);
                            if (nativeAdLargest != null) {
                                id = R.id.native_ad_largest_media_view;
                                MediaView nativeAdLargestMediaView = (MediaView) ViewBindings.findChildViewById(rootView, R.id.native_ad_largest_media_view);
                                if (nativeAdLargestMediaView != null) {
                                    id = R.id.native_ad_largest_page_loading_wrapper;
                                    LoadingAnimationWrapper nativeAdLargestPageLoadingWrapper = (LoadingAnimationWrapper) ViewBindings.findChildViewById(rootView, R.id.native_ad_largest_page_loading_wrapper);
                                    if (nativeAdLargestPageLoadingWrapper != null) {
                                        id = R.id.tv_native_ad_largest_description;
                                        TextView tvNativeAdLargestDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_native_ad_largest_description);
                                        if (tvNativeAdLargestDescription != null) {
                                            id = R.id.tv_native_ad_largest_title;
                                            TextView tvNativeAdLargestTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_native_ad_largest_title);
                                            if (tvNativeAdLargestTitle != null) {
                                                // Reached only when every lookup succeeded; the root
                                                // cast here is the only check made on the root's
                                                // type.
                                                return new FragmentNativeAdPageLargestBinding((ConstraintLayout) rootView, btnNativeAdLargest, cslNativeAdLargest, cvNativeAdLargestIcon, ivNativeAdLargestIcon, llAdOtherLargest, nativeAdLargest, nativeAdLargestMediaView, nativeAdLargestPageLoadingWrapper, tvNativeAdLargestDescription, tvNativeAdLargestTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric ID into its full package:type/entry resource name, so the message
        // is readable.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
