/*
 * Wraps the URL manager screen's view tree in typed references, so callers need no repeated id
 * lookups. inflate builds R.layout.activity_url_manager and hands it to bind. bind looks up each
 * child by id, wraps included sub-layouts in their own binding objects and passes everything to
 * the private constructor. Seven references are required, and bind throws a NullPointerException
 * naming the first one it cannot find. clContent, cslAdContent and the two transfer bindings are
 * optional and stay null when absent. All fields are final, so a binding describes the tree as it
 * stood when bind ran.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUrlManagerBinding implements ViewBinding {
    /**
     * Root of the tree. bind casts the view it receives to ConstraintLayout, so a root of any
     * other type fails with ClassCastException once the required lookups pass.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind stores this without a null check, so it is null whenever the tree has no view with this
     * id; callers must test it before use.
     */
    @Nullable
    public final ConstraintLayout clContent;

    @Nullable
    public final ConstraintLayout cslAdContent;

    @NonNull
    public final FrameLayout fragmentManagerBannerAd;

    @NonNull
    public final FrameLayout fragmentManagerLargeNativeAd;

    /**
     * Null when the tree lacks R.id.goTransferReceive; otherwise a nested binding over that view,
     * giving typed access to its children.
     */
    @Nullable
    public final AccessTransferReceiveR5Binding goTransferReceive;

    @Nullable
    public final AccessTransferSendBinding goTransferSend;

    /**
     * Required include: bind stops before construction when this view is missing, so this nested
     * binding is never null.
     */
    @NonNull
    public final LayoutAddUrlButtonBinding inAddView;

    @NonNull
    public final LayoutEmptyState2Binding inManagerEmptyState;

    @NonNull
    public final RecyclerView rcvUrlList;

    @NonNull
    public final AccessSearchGuideBinding searchGuideAccessManagerPage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, and only after every required lookup succeeded, so the NonNull fields
     * always hold real views.
     */
    private ActivityUrlManagerBinding(@NonNull ConstraintLayout rootView,
            @Nullable ConstraintLayout clContent, @Nullable ConstraintLayout cslAdContent,
            @NonNull FrameLayout fragmentManagerBannerAd,
            @NonNull FrameLayout fragmentManagerLargeNativeAd,
            @Nullable AccessTransferReceiveR5Binding goTransferReceive,
            @Nullable AccessTransferSendBinding goTransferSend,
            @NonNull LayoutAddUrlButtonBinding inAddView,
            @NonNull LayoutEmptyState2Binding inManagerEmptyState, @NonNull RecyclerView rcvUrlList,
            @NonNull AccessSearchGuideBinding searchGuideAccessManagerPage,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.cslAdContent = cslAdContent;
        this.fragmentManagerBannerAd = fragmentManagerBannerAd;
        this.fragmentManagerLargeNativeAd = fragmentManagerLargeNativeAd;
        this.goTransferReceive = goTransferReceive;
        this.goTransferSend = goTransferSend;
        this.inAddView = inAddView;
        this.inManagerEmptyState = inManagerEmptyState;
        this.rcvUrlList = rcvUrlList;
        this.searchGuideAccessManagerPage = searchGuideAccessManagerPage;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root handed to bind; every other view reference in this object was found below
     * it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is left
     * detached.
     */
    @NonNull
    public static ActivityUrlManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUrlManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // suited to the parent's type, while attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_url_manager, parent, false);
        // Attaching happens before bind, so if a required view is missing the exception is thrown
        // after the root is already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any inflated tree whose root is a ConstraintLayout, not only one from inflate.
     * Lookups run in field order, so when several required views are missing the first in that
     * order is reported: with both rcvUrlList and tvTitle absent, the message names rcvUrlList.
     */
    @NonNull
    public static ActivityUrlManagerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        missingId: {
            // id is also assigned for the two optional layouts, but no break follows, so a null
            // result here is kept rather than reported.
            id = R.id.clContent;
            ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            id = R.id.cslAdContent;
            ConstraintLayout cslAdContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            id = R.id.fragmentManagerBannerAd;
            FrameLayout fragmentManagerBannerAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentManagerBannerAd == null) {
                break missingId;
            }

            id = R.id.fragmentManagerLargeNativeAd;
            FrameLayout fragmentManagerLargeNativeAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentManagerLargeNativeAd == null) {
                break missingId;
            }

            // Optional include: a present view is wrapped in its own binding, and an absent one
            // leaves the field null without ending bind.
            id = R.id.goTransferReceive;
            View goTransferReceive = ViewBindings.findChildViewById(rootView, id);
            AccessTransferReceiveR5Binding binding_goTransferReceive;
            if (goTransferReceive != null) {
                binding_goTransferReceive = AccessTransferReceiveR5Binding.bind(goTransferReceive);
            } else {
                binding_goTransferReceive = null;
            }

            id = R.id.goTransferSend;
            View goTransferSend = ViewBindings.findChildViewById(rootView, id);
            AccessTransferSendBinding binding_goTransferSend;
            if (goTransferSend != null) {
                binding_goTransferSend = AccessTransferSendBinding.bind(goTransferSend);
            } else {
                binding_goTransferSend = null;
            }

            id = R.id.inAddView;
            View inAddView = ViewBindings.findChildViewById(rootView, id);
            if (inAddView == null) {
                break missingId;
            }
            // The nested bind runs only after the null check above, so it always receives a real
            // view.
            LayoutAddUrlButtonBinding binding_inAddView = LayoutAddUrlButtonBinding.bind(inAddView);

            id = R.id.inManagerEmptyState;
            View inManagerEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (inManagerEmptyState == null) {
                break missingId;
            }
            LayoutEmptyState2Binding binding_inManagerEmptyState = LayoutEmptyState2Binding.bind(inManagerEmptyState);

            id = R.id.rcvUrlList;
            RecyclerView rcvUrlList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvUrlList == null) {
                break missingId;
            }

            id = R.id.searchGuideAccessManagerPage;
            View searchGuideAccessManagerPage = ViewBindings.findChildViewById(rootView, id);
            if (searchGuideAccessManagerPage == null) {
                break missingId;
            }
            AccessSearchGuideBinding binding_searchGuideAccessManagerPage = AccessSearchGuideBinding.bind(searchGuideAccessManagerPage);

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven required lookups succeeded.
            return new ActivityUrlManagerBinding((ConstraintLayout) rootView, clContent,
                    cslAdContent, fragmentManagerBannerAd, fragmentManagerLargeNativeAd,
                    binding_goTransferReceive, binding_goTransferSend, binding_inAddView,
                    binding_inManagerEmptyState, rcvUrlList, binding_searchGuideAccessManagerPage,
                    tvTitle);
        }
        // id still holds the failed lookup's resource id. getResourceName turns it into the
        // package:type/entry form, so a missing title gives a message ending in id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
