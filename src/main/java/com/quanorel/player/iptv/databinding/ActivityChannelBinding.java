/*
 * Gives typed access to the channel screen layout. Its ConstraintLayout root holds a DrawerLayout,
 * an included home-content layout and a FrameLayout. bind treats the root itself as homeRoot, then
 * finds the three children in order and wraps the include in a HomeContentBinding. Any missing
 * child ends the process with an exception naming it. The inflate overloads build the tree and
 * delegate to bind.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityChannelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout homeRoot;
    @NonNull
    public final DrawerLayout idDrawerLayout;
    /**
     * Wraps the included in_home_content view; its own children are resolved by
     * HomeContentBinding.bind inside this class's bind.
     */
    @NonNull
    public final HomeContentBinding inHomeContent;
    @NonNull
    public final FrameLayout leftMenuFragment;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityChannelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout homeRoot, @NonNull DrawerLayout idDrawerLayout, @NonNull HomeContentBinding inHomeContent, @NonNull FrameLayout leftMenuFragment) {
        this.rootView = rootView;
        this.homeRoot = homeRoot;
        this.idDrawerLayout = idDrawerLayout;
        this.inHomeContent = inHomeContent;
        this.leftMenuFragment = leftMenuFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation; with attachToParent true it
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChannelBinding bind(@NonNull View rootView) {
        // The root view itself is the homeRoot layout
        ConstraintLayout homeRoot = (ConstraintLayout) rootView;
        // This cast comes before every lookup, so a root of another type fails with
        // ClassCastException before any missing-view check. id then starts at the drawer layout's
        // ID.
        int id = R.id.id_drawerLayout;
        DrawerLayout idDrawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, R.id.id_drawerLayout);
        if (idDrawerLayout != null) {
            View inHomeContent = ViewBindings.findChildViewById(rootView, R.id.in_home_content);
            if (inHomeContent != null) {
                // Runs before left_menu_fragment is checked; any exception thrown by
                // HomeContentBinding.bind propagates from here, and the fragment container is
                // never looked up.
                HomeContentBinding binding = HomeContentBinding.bind(inHomeContent);
                FrameLayout leftMenuFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.left_menu_fragment);
                if (leftMenuFragment != null) {
                    // homeRoot is passed as both rootView and homeRoot, so getRoot and the
                    // homeRoot field return the same object.
                    return new ActivityChannelBinding(homeRoot, homeRoot, idDrawerLayout, binding, leftMenuFragment);
                }
                id = R.id.left_menu_fragment;
            } else {
                id = R.id.in_home_content;
            }
        }
        // Worked case: drawer and include found but left_menu_fragment missing leaves id as
        // left_menu_fragment.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
