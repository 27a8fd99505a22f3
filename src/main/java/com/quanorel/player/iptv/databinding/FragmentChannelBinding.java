/*
 * Holds typed references to the views of the fragment_channel layout, so callers reach them
 * without repeated ID lookups. Callers get an instance from inflate, which inflates the layout and
 * hands it to bind, or they call bind on a root that is already inflated. bind resolves each
 * required child by ID and throws if any is absent. Three included sub-layouts are wrapped in
 * their own binding objects rather than exposed as plain views. The root, returned by getRoot, is
 * the view to show for the fragment.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the private constructor, so one binding always points at
 * one view tree; after re-inflating the layout a new instance is needed.
 */
public final class FragmentChannelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout expandView;
    @NonNull
    public final Group groupExpand;
    @NonNull
    public final FrameLayout homeM3uNativeAd;
    /**
     * A nested binding rather than a view: its root is the included view found under
     * inChannelGoManage, and that sub-layout's children are reached through it.
     */
    @NonNull
    public final LayoutAddUrlButtonBinding inChannelGoManage;
    @NonNull
    public final LayoutEmptyState2Binding inHomeChannelEmpty;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final ImageView ivFocus;
    @NonNull
    public final ImageView ivShadow;
    @NonNull
    public final ConstraintLayout pageOther;
    @NonNull
    public final RecyclerView rcvChannelList;
    @NonNull
    public final RecyclerView rcvHorizontalGroupTagList;
    @NonNull
    public final RecyclerView rcvPanelGroupTagList;
    @NonNull
    public final AccessSearchGuideBinding searchGuideAccessHomePage;
    @NonNull
    public final View viewExpandClick;

    /**
     * Private, so bind is the only way to build an instance, and bind passes no null argument;
     * each parameter goes to one field.
     */
    private FragmentChannelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull Group group, @NonNull FrameLayout frameLayout, @NonNull LayoutAddUrlButtonBinding layoutAddUrlButtonBinding, @NonNull LayoutEmptyState2Binding layoutEmptyState2Binding, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ConstraintLayout constraintLayout2, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3, @NonNull AccessSearchGuideBinding accessSearchGuideBinding, @NonNull View view) {
        this.rootView = constraintLayout;
        this.expandView = linearLayout;
        this.groupExpand = group;
        this.homeM3uNativeAd = frameLayout;
        this.inChannelGoManage = layoutAddUrlButtonBinding;
        this.inHomeChannelEmpty = layoutEmptyState2Binding;
        this.ivExpand = imageView;
        this.ivFocus = imageView2;
        this.ivShadow = imageView3;
        this.pageOther = constraintLayout2;
        this.rcvChannelList = recyclerView;
        this.rcvHorizontalGroupTagList = recyclerView2;
        this.rcvPanelGroupTagList = recyclerView3;
        this.searchGuideAccessHomePage = accessSearchGuideBinding;
        this.viewExpandClick = view;
    }

    @NonNull
    public static FragmentChannelBinding bind(@NonNull View view) {
        // i always holds the ID being looked up at that moment, so a failed lookup can be reported
        // by name below; it is reassigned before each lookup, in the same order as the nesting.
        int i = R.id.expandView;
        // If the ID belongs to a view of another type, this cast throws ClassCastException instead
        // of yielding null.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.expandView);
        if (linearLayout != null) {
            i = R.id.groupExpand;
            Group group = (Group) ViewBindings.findChildViewById(view, R.id.groupExpand);
            if (group != null) {
                i = R.id.homeM3uNativeAd;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.homeM3uNativeAd);
                if (frameLayout != null) {
                    i = R.id.inChannelGoManage;
                    View goManageView = ViewBindings.findChildViewById(view, R.id.inChannelGoManage);
                    if (goManageView != null) {
                        // The included view is bound at once, so if a child inside that sub-layout
                        // is missing, the nested bind throws before the remaining lookups here
                        // run.
                        LayoutAddUrlButtonBinding goManageBinding = LayoutAddUrlButtonBinding.bind(goManageView);
                        i = R.id.inHomeChannelEmpty;
                        View channelEmptyView = ViewBindings.findChildViewById(view, R.id.inHomeChannelEmpty);
                        if (channelEmptyView != null) {
                            LayoutEmptyState2Binding channelEmptyBinding = LayoutEmptyState2Binding.bind(channelEmptyView);
                            i = R.id.ivExpand;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivExpand);
                            if (imageView != null) {
                                i = R.id.ivFocus;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFocus);
                                if (imageView2 != null) {
                                    i = R.id.ivShadow;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivShadow);
                                    if (imageView3 != null) {
                                        i = R.id.pageOther;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.pageOther);
                                        if (constraintLayout != null) {
                                            i = R.id.rcvChannelList;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvChannelList);
                                            if (recyclerView != null) {
                                                i = R.id.rcvHorizontalGroupTagList;
                                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvHorizontalGroupTagList);
                                                if (recyclerView2 != null) {
                                                    i = R.id.rcvPanelGroupTagList;
                                                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvPanelGroupTagList);
                                                    if (recyclerView3 != null) {
                                                        i = R.id.searchGuideAccessHomePage;
                                                        View searchGuideView = ViewBindings.findChildViewById(view, R.id.searchGuideAccessHomePage);
                                                        if (searchGuideView != null) {
                                                            AccessSearchGuideBinding searchGuideBinding = AccessSearchGuideBinding.bind(searchGuideView);
                                                            i = R.id.viewExpandClick;
                                                            View expandClickView = ViewBindings.findChildViewById(view, R.id.viewExpandClick);
                                                            if (expandClickView != null) {
                                                                // Reached only when all fourteen lookups succeed;
                                                                // the passed view itself is cast to
                                                                // ConstraintLayout, so bind must get the layout's
                                                                // own root, not its parent.
                                                                return new FragmentChannelBinding((ConstraintLayout) view, linearLayout, group, frameLayout, goManageBinding, channelEmptyBinding, imageView, imageView2, imageView3, constraintLayout, recyclerView, recyclerView2, recyclerView3, searchGuideBinding, expandClickView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here; for example, if ivFocus is absent, i was last
        // set to R.id.ivFocus, so the message ends with that ID's resource name in
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentChannelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached to anything.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentChannelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that the parent only supplies layout parameters and inflate
        // returns the layout's own root, which bind needs; attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.fragment_channel, viewGroup, false);
        if (z) {
            // Adds the root as the last child of viewGroup; passing true with a null viewGroup
            // throws NullPointerException here.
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
