/*
 * Binds the fragment_favorite layout, exposing its list and an included empty-state sub-layout
 * wrapped in its own binding; inflate inflates the layout and then calls bind, which throws when
 * either child is missing.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFavoriteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LayoutUrlManagerEmptyStateBinding inFragmentFavoriteEmptyState;
    @NonNull
    public final RecyclerView rcvCollect;

    private FragmentFavoriteBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LayoutUrlManagerEmptyStateBinding layoutUrlManagerEmptyStateBinding, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.inFragmentFavoriteEmptyState = layoutUrlManagerEmptyStateBinding;
        this.rcvCollect = recyclerView;
    }

    @NonNull
    public static FragmentFavoriteBinding bind(@NonNull View view) {
        // The empty state is checked first; i starts at its ID and switches to rcvCollect only
        // after that second lookup fails, so the exception names the first missing view in this
        // order.
        int i = R.id.inFragmentFavoriteEmptyState;
        View emptyStateView = ViewBindings.findChildViewById(view, R.id.inFragmentFavoriteEmptyState);
        if (emptyStateView != null) {
            // A missing child inside the included sub-layout makes this nested bind throw before
            // the list is looked up.
            LayoutUrlManagerEmptyStateBinding emptyStateBinding = LayoutUrlManagerEmptyStateBinding.bind(emptyStateView);
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvCollect);
            if (recyclerView != null) {
                // The root is cast to ConstraintLayout, so bind must get the layout's own root
                // view.
                return new FragmentFavoriteBinding((ConstraintLayout) view, emptyStateBinding, recyclerView);
            }
            // Reached only when the empty state was found but the list was not.
            i = R.id.rcvCollect;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so inflate returns the layout root for bind; when z is true,
        // the root is added to viewGroup afterwards, which then must not be null.
        View inflate = layoutInflater.inflate(R.layout.fragment_favorite, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
