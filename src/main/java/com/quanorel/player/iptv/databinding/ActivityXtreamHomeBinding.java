/*
 * Binds R.layout.activity_xtream_home, a ConstraintLayout root holding a DrawerLayout and a
 * FrameLayout, to typed fields. inflate creates the tree and calls bind, which requires both
 * children. bind checks the drawer before the frame and throws a NullPointerException naming the
 * first one it cannot find.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityXtreamHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id below the root, not by position, so it need not be the first child of the
     * ConstraintLayout.
     */
    @NonNull
    public final DrawerLayout idDrawerLayout;

    @NonNull
    public final FrameLayout leftMenuFragment;

    private ActivityXtreamHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull DrawerLayout idDrawerLayout, @NonNull FrameLayout leftMenuFragment) {
        this.rootView = rootView;
        this.idDrawerLayout = idDrawerLayout;
        this.leftMenuFragment = leftMenuFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityXtreamHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityXtreamHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the layout params here; addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.activity_xtream_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityXtreamHomeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        missingId: {
            id = R.id.idDrawerLayout;
            // If both children are missing, only this id is reported, because the break skips the
            // second lookup.
            DrawerLayout idDrawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
            if (idDrawerLayout == null) {
                break missingId;
            }

            id = R.id.leftMenuFragment;
            FrameLayout leftMenuFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftMenuFragment == null) {
                break missingId;
            }

            // The root cast comes after both lookups, so a root that is not a ConstraintLayout
            // fails with ClassCastException even when both children are present.
            return new ActivityXtreamHomeBinding((ConstraintLayout) rootView, idDrawerLayout,
                    leftMenuFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
