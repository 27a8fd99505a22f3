/*
 * Binds R.layout.activity_xtream_search to seven typed references: a FrameLayout, a
 * ConstraintLayout Group, a nested binding for an included layout, an app-specific SearchView, a
 * material TabLayout, a plain View and a ViewPager2. inflate creates the tree and passes it to
 * bind. bind finds each view by id in field order and throws a NullPointerException naming the
 * first one missing. Every reference is required, so a returned binding has no null fields.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.SearchView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityXtreamSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentSearchXSmallNativeAd;

    /**
     * A Group is itself a child view found by id. Its visibility changes apply to the views it
     * references in the layout, not to children of its own.
     */
    @NonNull
    public final Group groupContent;

    /**
     * Nested binding built on the included view after its null check, so it is never null.
     */
    @NonNull
    public final LayoutUrlManagerEmptyStateBinding inXtreamSearchEmptyState;

    /**
     * The app's own SearchView from the ui.view package, not the platform
     * android.widget.SearchView; the import decides which class the cast in bind uses.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View viewLine;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityXtreamSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fragmentSearchXSmallNativeAd, @NonNull Group groupContent,
            @NonNull LayoutUrlManagerEmptyStateBinding inXtreamSearchEmptyState,
            @NonNull SearchView searchView, @NonNull TabLayout tabLayout, @NonNull View viewLine,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.fragmentSearchXSmallNativeAd = fragmentSearchXSmallNativeAd;
        this.groupContent = groupContent;
        this.inXtreamSearchEmptyState = inXtreamSearchEmptyState;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.viewLine = viewLine;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityXtreamSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityXtreamSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching is left to addView below.
        View root = inflater.inflate(R.layout.activity_xtream_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityXtreamSearchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        missingId: {
            // First lookup, so a missing FrameLayout is reported before any other view is
            // examined.
            id = R.id.fragmentSearchXSmallNativeAd;
            FrameLayout fragmentSearchXSmallNativeAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentSearchXSmallNativeAd == null) {
                break missingId;
            }

            id = R.id.groupContent;
            Group groupContent = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupContent == null) {
                break missingId;
            }

            id = R.id.inXtreamSearchEmptyState;
            View inXtreamSearchEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (inXtreamSearchEmptyState == null) {
                break missingId;
            }
            // The nested bind only ever gets a non-null view, because the break above runs first.
            LayoutUrlManagerEmptyStateBinding binding_inXtreamSearchEmptyState = LayoutUrlManagerEmptyStateBinding.bind(inXtreamSearchEmptyState);

            id = R.id.searchView;
            SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // If a view with this id exists but is not a ViewPager2, this cast throws
            // ClassCastException rather than the missing-view error.
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root cast can still throw if the
            // root is not a ConstraintLayout.
            return new ActivityXtreamSearchBinding((ConstraintLayout) rootView,
                    fragmentSearchXSmallNativeAd, groupContent, binding_inXtreamSearchEmptyState,
                    searchView, tabLayout, viewLine, viewPager);
        }
        // For example, a missing TabLayout gives a message ending in id/tabLayout, but only if the
        // four views checked before it were present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
