/*
 * Keeps direct references to the views of the activity_progress layout so callers can use them
 * without their own ID lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each required child by ID and wraps the included error-state layout in its own
 * binding, and only then calls the private constructor. A binding object therefore exists only
 * when all eight children were found. Instances hold final references and no other state.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.LoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group, so one visibility change on it reaches every view it references.
     */
    @NonNull
    public final Group groupLoadingState;
    /**
     * Stored as a nested binding rather than a raw View, because bind hands the included layout's
     * root to LayoutParserErrorStateBinding.bind.
     */
    @NonNull
    public final LayoutParserErrorStateBinding inParserProgress;
    @NonNull
    public final ImageView ivBack;
    /**
     * Typed as LinearLayout, so code that uses it must treat it as a container, not as an
     * ImageView.
     */
    @NonNull
    public final LinearLayout ivSkip;
    @NonNull
    public final LoadingView lvProgress;
    @NonNull
    public final TextView tvLoading;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvSkip;


    /**
     * Private so that bind is the only place instances are built; it stores its arguments
     * unchecked and relies on bind having found each one.
     */
    private ActivityProgressBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupLoadingState, @NonNull LayoutParserErrorStateBinding inParserProgress, @NonNull ImageView ivBack, @NonNull LinearLayout ivSkip, @NonNull LoadingView lvProgress, @NonNull TextView tvLoading, @NonNull TextView tvProgress, @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.groupLoadingState = groupLoadingState;
        this.inParserProgress = inParserProgress;
        this.ivBack = ivBack;
        this.ivSkip = ivSkip;
        this.lvProgress = lvProgress;
        this.tvLoading = tvLoading;
        this.tvProgress = tvProgress;
        this.tvSkip = tvSkip;
    }

    /**
     * Returns the view that bind received, cast to ConstraintLayout; every public view field
     * refers to a descendant of it.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has no container to resolve the root's layout_ attributes
     * against, and the view is left detached.
     */
    @NonNull
    public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new layout root rather than the
        // parent; the parent is still used to build the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_progress, parent, false);
        // Attaching by hand keeps the returned view the layout root; when attachToParent is true,
        // parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children one at a time in the order of the fields and stops at the first one
     * missing, so later IDs are never searched. Each step reassigns id before its lookup, so after
     * a failed check id names the view that was not found.
     */
    @NonNull
    public static ActivityProgressBinding bind(@NonNull View rootView) {

        int id = R.id.groupLoadingState;
        Group groupLoadingState = (Group) ViewBindings.findChildViewById(rootView, id);
        if (groupLoadingState != null) {
            id = R.id.inParserProgress;
            View inParserProgress = ViewBindings.findChildViewById(rootView, id);
            if (inParserProgress != null) {
                // The nested bind checks the included layout's own children and may throw before
                // the remaining views here are looked up.
                LayoutParserErrorStateBinding binding_inParserProgress = LayoutParserErrorStateBinding.bind(inParserProgress);
                id = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivBack != null) {
                    id = R.id.ivSkip;
                    LinearLayout ivSkip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (ivSkip != null) {
                        id = R.id.lvProgress;
                        LoadingView lvProgress = (LoadingView) ViewBindings.findChildViewById(rootView, id);
                        if (lvProgress != null) {
                            id = R.id.tvLoading;
                            TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvLoading != null) {
                                id = R.id.tvProgress;
                                TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvProgress != null) {
                                    id = R.id.tvSkip;
                                    TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvSkip != null) {
                                        // Reached only when all eight lookups succeed; the cast
                                        // throws ClassCastException if the view passed in is not a
                                        // ConstraintLayout.
                                        return new ActivityProgressBinding((ConstraintLayout) rootView, groupLoadingState, binding_inParserProgress, ivBack, ivSkip, lvProgress, tvLoading, tvProgress, tvSkip);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID left in id into its readable package:type/name form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout that lacks a required ID fail at bind time, not later when
        // a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
