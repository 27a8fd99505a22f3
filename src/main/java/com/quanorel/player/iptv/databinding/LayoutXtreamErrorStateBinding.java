/*
 * Wraps the error-state layout so callers reach its icon, its message text and its retry text as
 * typed fields instead of repeated lookups. Both inflate overloads load
 * R.layout.layout_xtream_error_state and hand the new view to bind. bind looks up each required
 * child in turn and builds the instance only when all three are present. The root ConstraintLayout
 * is exposed twice, through getRoot and as clXtreamErrorState, and both point at the same object.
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

public final class LayoutXtreamErrorStateBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clXtreamErrorState;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final TextView ivMessage;

    @NonNull
    public final TextView tvRetry;

    private LayoutXtreamErrorStateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clXtreamErrorState, @NonNull ImageView ivError, @NonNull TextView ivMessage, @NonNull TextView tvRetry) {
        this.rootView = rootView;
        this.clXtreamErrorState = clXtreamErrorState;
        this.ivError = ivError;
        this.ivMessage = ivMessage;
        this.tvRetry = tvRetry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutXtreamErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutXtreamErrorStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies layout parameters. Attaching
        // happens afterwards through addView, so a true attachToParent with a null parent fails
        // there with a NullPointerException.
        View root = inflater.inflate(R.layout.layout_xtream_error_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutXtreamErrorStateBinding bind(@NonNull View rootView) {
        // The root itself is the error-state container. A root that is not a ConstraintLayout
        // throws ClassCastException here, before any child lookup runs.
        ConstraintLayout clXtreamErrorState = (ConstraintLayout) rootView;
        // id is reassigned before each lookup so that on failure it holds the ID that was missing.
        // For example, if iv_error is found but iv_message is not, the exception names iv_message
        // and tv_retry is never searched.
        int id = R.id.iv_error;
        ImageView ivError = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivError != null) {
            id = R.id.iv_message;
            TextView ivMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivMessage != null) {
                id = R.id.tv_retry;
                TextView tvRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvRetry != null) {
                    return new LayoutXtreamErrorStateBinding(clXtreamErrorState, clXtreamErrorState, ivError, ivMessage, tvRetry);
                }
            }
        }
        // getResourceName turns the stored int ID into its package-qualified resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
