/*
 * Binds the activity_troubleshoot layout: a left icon, a list and a title under a ConstraintLayout
 * root. inflate creates the tree and passes it to bind. bind returns a binding only when all three
 * views are present, and otherwise throws with the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTroubleshootBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivLeftIcon;
    /**
     * The list view is only located here; its adapter and layout manager are set elsewhere.
     */
    @NonNull
    public final RecyclerView rcvList;
    @NonNull
    public final TextView tvTitle;


    /**
     * Stores the checked views; bind is its only caller.
     */
    private ActivityTroubleshootBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeftIcon, @NonNull RecyclerView rcvList, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivLeftIcon = ivLeftIcon;
        this.rcvList = rcvList;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTroubleshootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTroubleshootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout root as the inflate result that bind expects;
        // attaching happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_troubleshoot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTroubleshootBinding bind(@NonNull View rootView) {

        // Lookups run in field order, and id is reassigned before each so that the failure path
        // can name the view that was missing.
        int id = R.id.ivLeftIcon;
        ImageView ivLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivLeftIcon != null) {
            id = R.id.rcvList;
            RecyclerView rcvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvList != null) {
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    // Reached only if all three lookups succeed; the root must cast to
                    // ConstraintLayout.
                    return new ActivityTroubleshootBinding((ConstraintLayout) rootView, ivLeftIcon, rcvList, tvTitle);
                }
            }
        }
        // If rcvList were missing, id would still hold its ID here and tvTitle would never be
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
