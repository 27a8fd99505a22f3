/*
 * Binds the item_recently_viewed_title layout, a ConstraintLayout root holding a time icon and a
 * time label, to typed fields. Both inflate overloads create the layout and delegate to bind. bind
 * requires both children and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecentlyViewedTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivTimeIcon;
    @NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this, and only after both children have been found.
     */
    private ItemRecentlyViewedTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTimeIcon, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivTimeIcon = ivTimeIcon;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemRecentlyViewedTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecentlyViewedTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given, but adding the root is left to the
        // attachToParent check, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.item_recently_viewed_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecentlyViewedTitleBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, and iv_time_icon is checked first, so if both children are
        // absent the error names iv_time_icon.
        int id = R.id.iv_time_icon;
        ImageView ivTimeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_time_icon);
        if (ivTimeIcon != null) {
            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime != null) {
                // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
                return new ItemRecentlyViewedTitleBinding((ConstraintLayout) rootView, ivTimeIcon, tvTime);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
