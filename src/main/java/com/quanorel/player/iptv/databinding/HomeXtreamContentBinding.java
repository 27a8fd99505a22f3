/*
 * Binds a layout with a ConstraintLayout root containing a Group, a FrameLayout, one included
 * layout, a TabLayout, a plain View and a ViewPager2, all required. bind looks them up in that
 * order, wraps the include's root in LayoutAddUrlButtonBinding as soon as it is found, and builds
 * the instance only when all six are present; the first one missing stops the lookups and is
 * reported as a NullPointerException with its resource name.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.quanorel.player.iptv.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeXtreamContentBinding implements ViewBinding {
    /**
     * A ConstraintLayout Group, which refers to other views by id rather than containing them;
     * bind finds and stores it like any other view.
     */
    @NonNull
    public final Group groupXtreamList;
    @NonNull
    public final FrameLayout homeXtreamNativeAd;
    @NonNull
    public final LayoutAddUrlButtonBinding inChannelGoManage;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Typed as plain View, so its lookup needs no cast and any view class with that id satisfies
     * bind.
     */
    @NonNull
    public final View viewLine;
    @NonNull
    public final ViewPager2 viewPager;

    @Override // v4.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private; reached only from bind after all six lookups succeeded, and stores each reference
     * as given.
     */
    private HomeXtreamContentBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupXtreamList, @NonNull FrameLayout homeXtreamNativeAd, @NonNull LayoutAddUrlButtonBinding inChannelGoManage, @NonNull TabLayout tabLayout, @NonNull View viewLine, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.groupXtreamList = groupXtreamList;
        this.homeXtreamNativeAd = homeXtreamNativeAd;
        this.inChannelGoManage = inChannelGoManage;
        this.tabLayout = tabLayout;
        this.viewLine = viewLine;
        this.viewPager = viewPager;
    }

    @NonNull
    public static HomeXtreamContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the layout's own root comes back, then attaches manually when
     * attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static HomeXtreamContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_xtream_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeXtreamContentBinding bind(@NonNull View rootView) {
        // Holds the Group's id initially, since that first check has no else branch; later
        // failures overwrite it.
        int id = R.id.group_xtream_list;
        Group groupXtreamList = (Group) ViewBindings.findChildViewById(rootView, R.id.group_xtream_list);
        if (groupXtreamList != null) {
            FrameLayout homeXtreamNativeAd = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.home_xtream_native_ad);
            if (homeXtreamNativeAd != null) {
                View inChannelGoManageView = ViewBindings.findChildViewById(rootView, R.id.in_channel_go_manage);
                if (inChannelGoManageView != null) {
                    // The include's binding is created before the TabLayout is checked, so it
                    // exists even when a later lookup fails, though the throw then discards it.
                    LayoutAddUrlButtonBinding inChannelGoManage = LayoutAddUrlButtonBinding.bind(inChannelGoManageView);
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
                    if (tabLayout != null) {
                        View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
                        if (viewLine != null) {
                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
                            if (viewPager != null) {
                                return new HomeXtreamContentBinding((ConstraintLayout) rootView, groupXtreamList, homeXtreamNativeAd, inChannelGoManage, tabLayout, viewLine, viewPager);
                            }
                            id = R.id.view_pager;
                        } else {
                            id = R.id.view_line;
                        }
                    } else {
                        id = R.id.tabLayout;
                    }
                } else {
                    id = R.id.in_channel_go_manage;
                }
            } else {
                id = R.id.home_xtream_native_ad;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
