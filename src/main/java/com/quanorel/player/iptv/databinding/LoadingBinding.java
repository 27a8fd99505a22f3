/*
 * Gives typed access to the loading layout's image and its text. Both inflate overloads load
 * R.layout.loading and go through bind. bind requires iv_loading and then tv_loading below the
 * ConstraintLayout root, and throws a NullPointerException naming the first one it cannot find.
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

public final class LoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final TextView tvLoading;

    private LoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLoading,
            @NonNull TextView tvLoading) {
        this.rootView = rootView;
        this.ivLoading = ivLoading;
        this.tvLoading = tvLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout parameters. A true attachToParent with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View rootView) {
        // Lookups run in order and id keeps the last ID tried. A missing iv_loading therefore
        // stops the search before tv_loading is checked, and the message names iv_loading.
        int id = R.id.iv_loading;
        ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivLoading != null) {
            id = R.id.tv_loading;
            TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLoading != null) {
                // The root is cast only after both children are found. A root of another type that
                // also lacks a child reports the missing ID rather than a ClassCastException.
                return new LoadingBinding((ConstraintLayout) rootView, ivLoading, tvLoading);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
