/*
 * Binds the fragment_live layout: three lists, an expand control made of several views, and the
 * project's own error-state and loading views. inflate inflates the layout and calls bind, which
 * checks eleven child IDs in a fixed order and throws with the name of the first absent one. The
 * root is passed to the constructor twice, so clContainer and getRoot return the same object.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.xtream.ui.view.XtrreamErrorStateView;
import com.quanorel.player.iptv.xtream.ui.view.XtrreamLoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLiveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final LinearLayout expandView;
    @NonNull
    public final Group groupExpand;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final ImageView ivFocus;
    @NonNull
    public final ImageView ivShadow;
    @NonNull
    public final RecyclerView rcvHorizontalGroupTagList;
    @NonNull
    public final RecyclerView rcvPanelGroupTagList;
    @NonNull
    public final RecyclerView rcvVerticalList;
    /**
     * Reachable from outside only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final XtrreamErrorStateView viewErrorState;
    @NonNull
    public final View viewExpandClick;
    @NonNull
    public final XtrreamLoadingView xstreamBaseViewLoading;

    /**
     * bind passes the root as both of the first two arguments; the other parameters each go to the
     * field of the same type in order.
     */
    private FragmentLiveBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout linearLayout, @NonNull Group group, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3, @NonNull XtrreamErrorStateView xtrreamErrorStateView, @NonNull View view, @NonNull XtrreamLoadingView xtrreamLoadingView) {
        this.rootView = constraintLayout;
        this.clContainer = constraintLayout2;
        this.expandView = linearLayout;
        this.groupExpand = group;
        this.ivExpand = imageView;
        this.ivFocus = imageView2;
        this.ivShadow = imageView3;
        this.rcvHorizontalGroupTagList = recyclerView;
        this.rcvPanelGroupTagList = recyclerView2;
        this.rcvVerticalList = recyclerView3;
        this.viewErrorState = xtrreamErrorStateView;
        this.viewExpandClick = view;
        this.xstreamBaseViewLoading = xtrreamLoadingView;
    }

    @NonNull
    public static FragmentLiveBinding bind(@NonNull View view) {
        // The root doubles as the clContainer view.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i tracks the ID being looked up, so the exception below can name the first one that is
        // missing; each reassignment comes before its lookup.
        int i = R.id.expandView;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.expandView);
        if (linearLayout != null) {
            i = R.id.groupExpand;
            Group group = (Group) ViewBindings.findChildViewById(view, R.id.groupExpand);
            if (group != null) {
                i = R.id.ivExpand;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivExpand);
                if (imageView != null) {
                    i = R.id.ivFocus;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFocus);
                    if (imageView2 != null) {
                        i = R.id.ivShadow;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivShadow);
                        if (imageView3 != null) {
                            i = R.id.rcvHorizontalGroupTagList;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvHorizontalGroupTagList);
                            if (recyclerView != null) {
                                i = R.id.rcvPanelGroupTagList;
                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvPanelGroupTagList);
                                if (recyclerView2 != null) {
                                    i = R.id.rcvVerticalList;
                                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvVerticalList);
                                    if (recyclerView3 != null) {
                                        i = R.id.viewErrorState;
                                        // The project's own view type: if the ID sits on a view of
                                        // another class, this cast throws ClassCastException
                                        // rather than giving null.
                                        XtrreamErrorStateView xtrreamErrorStateView = (XtrreamErrorStateView) ViewBindings.findChildViewById(view, R.id.viewErrorState);
                                        if (xtrreamErrorStateView != null) {
                                            i = R.id.viewExpandClick;
                                            View expandClickView = ViewBindings.findChildViewById(view, R.id.viewExpandClick);
                                            if (expandClickView != null) {
                                                i = R.id.xstreamBaseViewLoading;
                                                XtrreamLoadingView xtrreamLoadingView = (XtrreamLoadingView) ViewBindings.findChildViewById(view, R.id.xstreamBaseViewLoading);
                                                if (xtrreamLoadingView != null) {
                                                    // Reached only after all eleven lookups succeed; the
                                                    // root was cast to ConstraintLayout earlier, so bind
                                                    // must get the layout's own root.
                                                    return new FragmentLiveBinding(constraintLayout, constraintLayout, linearLayout, group, imageView, imageView2, imageView3, recyclerView, recyclerView2, recyclerView3, xtrreamErrorStateView, expandClickView, xtrreamLoadingView);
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
        // For example, if rcvVerticalList is absent, i was last set to R.id.rcvVerticalList, so
        // the message names that ID in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no container layout parameters and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the parent only supplies layout parameters and bind receives
        // the layout root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_live, viewGroup, false);
        if (z) {
            // With z true, viewGroup must be non-null or addView throws NullPointerException.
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
