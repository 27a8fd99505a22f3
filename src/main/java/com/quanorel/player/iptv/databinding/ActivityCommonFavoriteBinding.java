/*
 * Gives typed access to the favorites screen layout, a ConstraintLayout root with eight required
 * children. The children include a ConstraintLayout, two FrameLayout ad containers, an ImageView,
 * a TabLayout, a TextView, a plain View and a ViewPager2. The inflate overloads build the tree and
 * delegate to bind. bind looks up the children in a fixed order and returns the binding only when
 * all are present. Otherwise it throws an exception naming the first missing ID, and no later
 * child is looked up.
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
import androidx.viewpager2.widget.ViewPager2;

import com.quanorel.player.iptv.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityCommonFavoriteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout cslAdView;
    @NonNull
    public final FrameLayout fragmentFavoriteBannerAd;
    @NonNull
    public final FrameLayout fragmentFavoriteLargeNativeAd;
    @NonNull
    public final ImageView ivLeftIcon;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A Material TabLayout; the cast in bind throws if the view with this ID is of another class.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewLine;
    /**
     * A ViewPager2 from androidx; the view with this ID must be one or the cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ViewPager2 viewPager;

    private ActivityCommonFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslAdView, @NonNull FrameLayout fragmentFavoriteBannerAd, @NonNull FrameLayout fragmentFavoriteLargeNativeAd, @NonNull ImageView ivLeftIcon, @NonNull TabLayout tabLayout, @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.cslAdView = cslAdView;
        this.fragmentFavoriteBannerAd = fragmentFavoriteBannerAd;
        this.fragmentFavoriteLargeNativeAd = fragmentFavoriteLargeNativeAd;
        this.ivLeftIcon = ivLeftIcon;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCommonFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; it receives the root only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_common_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonFavoriteBinding bind(@NonNull View rootView) {
        // id holds the ID to report on failure; it starts at csl_ad_view and each else branch
        // swaps in the ID of the lookup that returned null.
        int id = R.id.csl_ad_view;
        ConstraintLayout cslAdView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.csl_ad_view);
        if (cslAdView != null) {
            // Both FrameLayout ad containers are required, so a layout variant without either one
            // cannot be bound by this class.
            FrameLayout fragmentFavoriteBannerAd = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_favorite_banner_ad);
            if (fragmentFavoriteBannerAd != null) {
                FrameLayout fragmentFavoriteLargeNativeAd = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_favorite_large_native_ad);
                if (fragmentFavoriteLargeNativeAd != null) {
                    ImageView ivLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_left_icon);
                    if (ivLeftIcon != null) {
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
                        if (tabLayout != null) {
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                            if (tvTitle != null) {
                                // Looked up with no cast, so any view type is accepted. The ID is
                                // repeated below, and the two must stay in step.
                                View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);
                                if (viewLine != null) {
                                    // Last lookup; reached only when all seven earlier views were
                                    // found.
                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
                                    if (viewPager != null) {
                                        // The root cast throws ClassCastException if the view
                                        // passed to bind is not a ConstraintLayout.
                                        return new ActivityCommonFavoriteBinding((ConstraintLayout) rootView, cslAdView, fragmentFavoriteBannerAd, fragmentFavoriteLargeNativeAd, ivLeftIcon, tabLayout, tvTitle, viewLine, viewPager);
                                    }
                                    id = R.id.view_pager;
                                } else {
                                    // Must equal the ID used in the lookup above.
                                    id = R.id.viewLine;
                                }
                            } else {
                                id = R.id.tv_title;
                            }
                        } else {
                            id = R.id.tab_layout;
                        }
                    } else {
                        id = R.id.iv_left_icon;
                    }
                } else {
                    id = R.id.fragment_favorite_large_native_ad;
                }
            } else {
                id = R.id.fragment_favorite_banner_ad;
            }
        }
        // Worked case: if the first four views are found but tab_layout is missing, id is
        // tab_layout and the message is the prefix followed by a name of the form
        // package:id/tab_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
