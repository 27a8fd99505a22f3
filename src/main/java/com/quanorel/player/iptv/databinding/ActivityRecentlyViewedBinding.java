/*
 * Binds the activity_recently_viewed layout: two ad containers, an included empty-state layout, a
 * more-button include, a list and a title. inflate creates the tree and delegates to bind. bind
 * checks each required ID in turn and wraps both includes in their own binding classes before it
 * builds the object. If any view is absent, construction is abandoned with an exception that names
 * the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRecentlyViewedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Both ad fields are plain FrameLayout containers; this class only exposes them and puts
     * nothing into them.
     */
    @NonNull
    public final FrameLayout fragmentHistoryBannerAd;
    @NonNull
    public final FrameLayout fragmentHistoryLargeNativeAd;
    /**
     * Binding for the included empty-state layout, taken from LayoutUrlManagerEmptyStateBinding,
     * so its children are reached through this field, not by ID.
     */
    @NonNull
    public final LayoutUrlManagerEmptyStateBinding inHistoryEmptyState;
    @NonNull
    public final ImageView ivLeftIcon;
    /**
     * Despite its iv prefix this is a nested ViewMoreHorizontalBinding, not an ImageView; the
     * underlying view is reached through its getRoot.
     */
    @NonNull
    public final ViewMoreHorizontalBinding ivMore;
    @NonNull
    public final RecyclerView rcvRecentlyViewed;
    @NonNull
    public final TextView tvTitle;


    /**
     * Receives bindings for the two includes, not their views, so the nested lookups have already
     * succeeded when this runs.
     */
    private ActivityRecentlyViewedBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragmentHistoryBannerAd, @NonNull FrameLayout fragmentHistoryLargeNativeAd, @NonNull LayoutUrlManagerEmptyStateBinding inHistoryEmptyState, @NonNull ImageView ivLeftIcon, @NonNull ViewMoreHorizontalBinding ivMore, @NonNull RecyclerView rcvRecentlyViewed, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.fragmentHistoryBannerAd = fragmentHistoryBannerAd;
        this.fragmentHistoryLargeNativeAd = fragmentHistoryLargeNativeAd;
        this.inHistoryEmptyState = inHistoryEmptyState;
        this.ivLeftIcon = ivLeftIcon;
        this.ivMore = ivMore;
        this.rcvRecentlyViewed = rcvRecentlyViewed;
        this.tvTitle = tvTitle;
    }

    /**
     * The ConstraintLayout root of the inflated or bound layout; all fields are views beneath it.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root that bind expects,
        // whatever the value of attachToParent.
        View root = inflater.inflate(R.layout.activity_recently_viewed, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The seven lookups run in field order; id is reassigned before each, which is what lets the
     * failure path report exactly which view was missing.
     */
    @NonNull
    public static ActivityRecentlyViewedBinding bind(@NonNull View rootView) {

        int id = R.id.fragmentHistoryBannerAd;
        FrameLayout fragmentHistoryBannerAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (fragmentHistoryBannerAd != null) {
            id = R.id.fragmentHistoryLargeNativeAd;
            FrameLayout fragmentHistoryLargeNativeAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentHistoryLargeNativeAd != null) {
                id = R.id.inHistoryEmptyState;
                // Fetched as a plain View because only the nested binding on the next step needs
                // its type.
                View inHistoryEmptyState = ViewBindings.findChildViewById(rootView, id);
                if (inHistoryEmptyState != null) {
                    LayoutUrlManagerEmptyStateBinding binding_inHistoryEmptyState = LayoutUrlManagerEmptyStateBinding.bind(inHistoryEmptyState);
                    id = R.id.ivLeftIcon;
                    ImageView ivLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivLeftIcon != null) {
                        id = R.id.ivMore;
                        View ivMore = ViewBindings.findChildViewById(rootView, id);
                        if (ivMore != null) {
                            // ViewMoreHorizontalBinding.bind performs its own checks and can throw
                            // from inside this method.
                            ViewMoreHorizontalBinding binding_ivMore = ViewMoreHorizontalBinding.bind(ivMore);
                            id = R.id.rcvRecentlyViewed;
                            RecyclerView rcvRecentlyViewed = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (rcvRecentlyViewed != null) {
                                id = R.id.tvTitle;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvTitle != null) {
                                    // Only path that returns; the root must be a ConstraintLayout
                                    // for the cast to succeed.
                                    return new ActivityRecentlyViewedBinding((ConstraintLayout) rootView, fragmentHistoryBannerAd, fragmentHistoryLargeNativeAd, binding_inHistoryEmptyState, ivLeftIcon, binding_ivMore, rcvRecentlyViewed, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID that failed, for example rcvRecentlyViewed if the list was absent
        // while all earlier views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
