/*
 * Wraps the player control layout, which has no required child views, so the binding carries only
 * its ConstraintLayout root. inflate loads R.layout.player_control_layout and passes it to bind,
 * which performs no lookups.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;

public final class PlayerControlLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private PlayerControlLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. Attaching is done by addView, which fails on a
        // null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.player_control_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerControlLayoutBinding bind(@NonNull View rootView) {
        // With no child IDs to look up, this null check is the only guard. A null root raises a
        // NullPointerException with the message rootView, and a root of another type fails the
        // cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PlayerControlLayoutBinding((ConstraintLayout) rootView);
    }
}
