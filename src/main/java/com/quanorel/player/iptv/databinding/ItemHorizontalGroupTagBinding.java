/*
 * Binds an item_horizontal_group_tag view holding one group name text view, and also exposes the
 * root under the name viewItem. bind needs only that one child to succeed.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHorizontalGroupTagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvHorizontalGroupName;
    /**
     * The same object as rootView, filled from the single cast in bind, not a separate child view.
     */
    @NonNull
    public final ConstraintLayout viewItem;

    private ItemHorizontalGroupTagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHorizontalGroupName2, @NonNull ConstraintLayout viewItem2) {
        this.rootView = rootView;
        this.tvHorizontalGroupName = tvHorizontalGroupName2;
        this.viewItem = viewItem2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHorizontalGroupTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHorizontalGroupTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attaching is done by addView when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_horizontal_group_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHorizontalGroupTagBinding bind(@NonNull View rootView) {
        // There is only one lookup, so id is fixed, and the exception names
        // tv_horizontal_group_name when that view is missing.
        int id = R.id.tv_horizontal_group_name;
        TextView tvHorizontalGroupName2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_horizontal_group_name);
        if (tvHorizontalGroupName2 != null) {
            // Cast once and passed twice, so rootView and viewItem are the same reference; a root
            // that is not a ConstraintLayout throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            return new ItemHorizontalGroupTagBinding(constraintLayout, tvHorizontalGroupName2, constraintLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
