/*
 * Binds the exist_epg layout only as its ConstraintLayout root, with no named children. bind just
 * checks and casts the view it is given.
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

public final class ExistEpgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ExistEpgBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExistEpgBinding bind(@NonNull View view) {
        // There are no child lookups, so nothing else would reject a null view. Casting null
        // succeeds, and the binding would otherwise hold a null root.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ExistEpgBinding((ConstraintLayout) view);
    }

    @NonNull
    public static ExistEpgBinding inflate(@NonNull LayoutInflater inflater) {
        return ExistEpgBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ExistEpgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached separately so bind receives the layout root, not the parent.
        View rootView = inflater.inflate(R.layout.exist_epg, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return ExistEpgBinding.bind(rootView);
    }
}
