/*
 * Binds the activity_search layout, which holds an ad container, an included empty state, a result
 * list and a search field. inflate creates the tree and passes it to bind. bind returns a binding
 * only if all four children are present, and throws otherwise with the name of the first missing
 * ID.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.SearchView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout fragmentSearchMSmallNativeAd;
    /**
     * Nested binding for the included empty-state layout; the same
     * LayoutUrlManagerEmptyStateBinding type serves the recently-viewed screen.
     */
    @NonNull
    public final LayoutUrlManagerEmptyStateBinding inSearchEmptyState;
    @NonNull
    public final RecyclerView rvSearchResult;
    /**
     * The project's own SearchView from its ui.view package, not the platform widget of the same
     * name.
     */
    @NonNull
    public final SearchView searchView;


    /**
     * Stores the four lookup results and the root; no validation here, since bind has already
     * checked each one.
     */
    private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragmentSearchMSmallNativeAd, @NonNull LayoutUrlManagerEmptyStateBinding inSearchEmptyState, @NonNull RecyclerView rvSearchResult, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.fragmentSearchMSmallNativeAd = fragmentSearchMSmallNativeAd;
        this.inSearchEmptyState = inSearchEmptyState;
        this.rvSearchResult = rvSearchResult;
        this.searchView = searchView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout root as the return value; attaching, if requested,
        // happens on the next step and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each null check nests inside the previous one, so the method either returns on the innermost
     * branch or falls through to the error with id naming the first absent view.
     */
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {

        int id = R.id.fragmentSearchMSmallNativeAd;
        FrameLayout fragmentSearchMSmallNativeAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (fragmentSearchMSmallNativeAd != null) {
            id = R.id.inSearchEmptyState;
            View inSearchEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (inSearchEmptyState != null) {
                // Wraps the include in its own binding, which can throw if the included layout
                // lacks one of its children.
                LayoutUrlManagerEmptyStateBinding binding_inSearchEmptyState = LayoutUrlManagerEmptyStateBinding.bind(inSearchEmptyState);
                id = R.id.rvSearchResult;
                RecyclerView rvSearchResult = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rvSearchResult != null) {
                    id = R.id.searchView;
                    SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
                    if (searchView != null) {
                        // The rootView cast requires the layout's top element to be a
                        // ConstraintLayout.
                        return new ActivitySearchBinding((ConstraintLayout) rootView, fragmentSearchMSmallNativeAd, binding_inSearchEmptyState, rvSearchResult, searchView);
                    }
                }
            }
        }
        // Reached on any failed lookup; getResourceName converts the integer ID into a readable
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
