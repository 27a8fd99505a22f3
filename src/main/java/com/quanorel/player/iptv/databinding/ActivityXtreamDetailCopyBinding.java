/*
 * Binds R.layout.activity_xtream_detail_copy to sixteen typed references: ConstraintLayouts,
 * FrameLayouts, text and image views, plain Views, a Guideline, an app-specific loading view and a
 * nested binding for an included layout. inflate creates the tree and delegates to bind. bind
 * checks each id in declaration order and stops at the first one absent, throwing a
 * NullPointerException with that view's resource name. Every reference here is required, so no
 * field of a returned instance is null.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.xtream.ui.view.XtrreamLoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityXtreamDetailCopyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout boostCslSidebar;

    @NonNull
    public final FrameLayout boostFragmentSidebarList;

    @NonNull
    public final ConstraintLayout boostPlayMorePanel;

    /**
     * Held as a plain View, so bind needs no cast and accepts a view of any type with this id.
     */
    @NonNull
    public final View boostSidebarMaskView;

    /**
     * Typed as TextView, so any TextView subclass with this id passes the cast in bind, while any
     * other view class fails with ClassCastException.
     */
    @NonNull
    public final TextView btnPageFail;

    @NonNull
    public final ConstraintLayout cslElseDetailPage;

    @NonNull
    public final ConstraintLayout cslXtreamPageFail;

    @NonNull
    public final FrameLayout detailPageNativeAd;

    /**
     * App-specific view class; the cast in bind requires the view with this id to be that class or
     * a subclass of it.
     */
    @NonNull
    public final XtrreamLoadingView detailXtreamViewLoading;

    @NonNull
    public final FrameLayout fgPlayerView;

    @NonNull
    public final FrameLayout fragmentDetail;

    /**
     * A Guideline is a real child view of ConstraintLayout, so bind finds it by id like any other
     * view, and it is required as well.
     */
    @NonNull
    public final Guideline guideLineForPlayerView;

    /**
     * Nested binding over the included view; that layout's children are reached through it, not
     * through this class's own fields.
     */
    @NonNull
    public final DialogXtreamDetailBinding inXtreamDetailMore;

    @NonNull
    public final ImageView ivPageFail;

    @NonNull
    public final View topBarDetail;

    @NonNull
    public final TextView tvPageFail;

    private ActivityXtreamDetailCopyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout boostCslSidebar,
            @NonNull FrameLayout boostFragmentSidebarList,
            @NonNull ConstraintLayout boostPlayMorePanel, @NonNull View boostSidebarMaskView,
            @NonNull TextView btnPageFail, @NonNull ConstraintLayout cslElseDetailPage,
            @NonNull ConstraintLayout cslXtreamPageFail, @NonNull FrameLayout detailPageNativeAd,
            @NonNull XtrreamLoadingView detailXtreamViewLoading, @NonNull FrameLayout fgPlayerView,
            @NonNull FrameLayout fragmentDetail, @NonNull Guideline guideLineForPlayerView,
            @NonNull DialogXtreamDetailBinding inXtreamDetailMore, @NonNull ImageView ivPageFail,
            @NonNull View topBarDetail, @NonNull TextView tvPageFail) {
        this.rootView = rootView;
        this.boostCslSidebar = boostCslSidebar;
        this.boostFragmentSidebarList = boostFragmentSidebarList;
        this.boostPlayMorePanel = boostPlayMorePanel;
        this.boostSidebarMaskView = boostSidebarMaskView;
        this.btnPageFail = btnPageFail;
        this.cslElseDetailPage = cslElseDetailPage;
        this.cslXtreamPageFail = cslXtreamPageFail;
        this.detailPageNativeAd = detailPageNativeAd;
        this.detailXtreamViewLoading = detailXtreamViewLoading;
        this.fgPlayerView = fgPlayerView;
        this.fragmentDetail = fragmentDetail;
        this.guideLineForPlayerView = guideLineForPlayerView;
        this.inXtreamDetailMore = inXtreamDetailMore;
        this.ivPageFail = ivPageFail;
        this.topBarDetail = topBarDetail;
        this.tvPageFail = tvPageFail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityXtreamDetailCopyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityXtreamDetailCopyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent this matches the one-argument overload; with a parent, the parent's
        // type decides the root's layout params.
        View root = inflater.inflate(R.layout.activity_xtream_detail_copy, parent, false);
        // When attaching, the root is added as the last child of parent before bind validates it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order matches field order. For example, if both fgPlayerView and tvPageFail are
     * absent, the message names fgPlayerView, because it is checked tenth and tvPageFail
     * sixteenth.
     */
    @NonNull
    public static ActivityXtreamDetailCopyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        missingId: {
            // Each step sets id before its lookup, so a break leaves id naming exactly the view
            // that was not found.
            id = R.id.boostCslSidebar;
            ConstraintLayout boostCslSidebar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (boostCslSidebar == null) {
                break missingId;
            }

            id = R.id.boostFragmentSidebarList;
            FrameLayout boostFragmentSidebarList = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (boostFragmentSidebarList == null) {
                break missingId;
            }

            id = R.id.boostPlayMorePanel;
            ConstraintLayout boostPlayMorePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (boostPlayMorePanel == null) {
                break missingId;
            }

            id = R.id.boostSidebarMaskView;
            View boostSidebarMaskView = ViewBindings.findChildViewById(rootView, id);
            if (boostSidebarMaskView == null) {
                break missingId;
            }

            id = R.id.btnPageFail;
            TextView btnPageFail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnPageFail == null) {
                break missingId;
            }

            id = R.id.cslElseDetailPage;
            ConstraintLayout cslElseDetailPage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cslElseDetailPage == null) {
                break missingId;
            }

            id = R.id.cslXtreamPageFail;
            ConstraintLayout cslXtreamPageFail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cslXtreamPageFail == null) {
                break missingId;
            }

            id = R.id.detailPageNativeAd;
            FrameLayout detailPageNativeAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailPageNativeAd == null) {
                break missingId;
            }

            id = R.id.detailXtreamViewLoading;
            // If a view with this id exists but is of another class, this cast throws
            // ClassCastException instead of the missing-view error.
            XtrreamLoadingView detailXtreamViewLoading = (XtrreamLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (detailXtreamViewLoading == null) {
                break missingId;
            }

            id = R.id.fgPlayerView;
            FrameLayout fgPlayerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fgPlayerView == null) {
                break missingId;
            }

            id = R.id.fragmentDetail;
            FrameLayout fragmentDetail = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentDetail == null) {
                break missingId;
            }

            id = R.id.guideLineForPlayerView;
            Guideline guideLineForPlayerView = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideLineForPlayerView == null) {
                break missingId;
            }

            id = R.id.inXtreamDetailMore;
            View inXtreamDetailMore = ViewBindings.findChildViewById(rootView, id);
            if (inXtreamDetailMore == null) {
                break missingId;
            }
            // This runs only after the null check, so the nested bind gets a real view, and the
            // twelve views earlier in the order have already been found.
            DialogXtreamDetailBinding binding_inXtreamDetailMore = DialogXtreamDetailBinding.bind(inXtreamDetailMore);

            id = R.id.ivPageFail;
            ImageView ivPageFail = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPageFail == null) {
                break missingId;
            }

            id = R.id.topBarDetail;
            View topBarDetail = ViewBindings.findChildViewById(rootView, id);
            if (topBarDetail == null) {
                break missingId;
            }

            id = R.id.tvPageFail;
            TextView tvPageFail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPageFail == null) {
                break missingId;
            }

            // All sixteen lookups have succeeded here, so the returned object holds no nulls.
            return new ActivityXtreamDetailCopyBinding((ConstraintLayout) rootView, boostCslSidebar,
                    boostFragmentSidebarList, boostPlayMorePanel, boostSidebarMaskView, btnPageFail,
                    cslElseDetailPage, cslXtreamPageFail, detailPageNativeAd,
                    detailXtreamViewLoading, fgPlayerView, fragmentDetail, guideLineForPlayerView,
                    binding_inXtreamDetailMore, ivPageFail, topBarDetail, tvPageFail);
        }
        // Resolves the stored id to a name, so the error points at a layout entry rather than a
        // raw integer. For example, a missing guideline gives a message ending in
        // id/guideLineForPlayerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
