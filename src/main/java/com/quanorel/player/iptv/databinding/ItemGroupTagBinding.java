/*
 * Binds an item_group_tag view, whose only required child is the group name text view. bind checks
 * for that child and fails with its resource name if it is absent.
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

public final class ItemGroupTagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvGroupName;

    /**
     * Private, so only bind creates instances, and tvGroupName is set only to a view that was
     * found.
     */
    private ItemGroupTagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGroupName2) {
        this.rootView = rootView;
        this.tvGroupName = tvGroupName2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGroupTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent reaches addView and throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_group_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupTagBinding bind(@NonNull View rootView) {
        // With a single lookup, id never changes, and it is exactly the ID reported when the text
        // view is missing.
        int id = R.id.tv_group_name;
        TextView tvGroupName2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_group_name);
        if (tvGroupName2 != null) {
            // The cast runs only when the child exists, and it throws ClassCastException for a
            // root of any other type.
            return new ItemGroupTagBinding((ConstraintLayout) rootView, tvGroupName2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
