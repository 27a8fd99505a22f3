/*
 * Wraps the horizontal group tag item layout, a ConstraintLayout root holding one TextView, and
 * exposes its views as typed final fields. Callers either use an inflate overload or pass an
 * existing view to bind. Both routes end in bind, which looks up the text view and builds the
 * holder.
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

public final class ItemXtreamHorizontalGroupTagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvHorizontalGroupName;

    /**
     * Holds the same object as rootView, so the layout root is also reachable through this public
     * field.
     */
    @NonNull
    public final ConstraintLayout viewItem;

    private ItemXtreamHorizontalGroupTagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHorizontalGroupName, @NonNull ConstraintLayout viewItem) {
        this.rootView = rootView;
        this.tvHorizontalGroupName = tvHorizontalGroupName;
        this.viewItem = viewItem;
    }

    @NonNull
    public static ItemXtreamHorizontalGroupTagBinding bind(@NonNull View rootView) {
        int id = R.id.tvHorizontalGroupName;
        TextView tvHorizontalGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
        // A layout without the tvHorizontalGroupName child fails here with a NullPointerException
        // whose message carries that resource name, instead of leaving a null field.
        if (tvHorizontalGroupName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // viewItem is the root itself rather than a child, so it needs no lookup; the cast throws
        // ClassCastException if the root is not a ConstraintLayout.
        ConstraintLayout viewItem = (ConstraintLayout) rootView;
        return new ItemXtreamHorizontalGroupTagBinding((ConstraintLayout) rootView, tvHorizontalGroupName, viewItem);
    }

    @NonNull
    public static ItemXtreamHorizontalGroupTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemXtreamHorizontalGroupTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the new root here, and attaching is done
        // separately below. A null parent with attachToParent true therefore throws when addView
        // runs.
        View viewInflate = inflater.inflate(R.layout.item_xtream_horizontal_group_tag, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // v4.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
