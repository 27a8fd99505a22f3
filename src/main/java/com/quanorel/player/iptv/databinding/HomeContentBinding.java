/*
 * Binds a layout with a ConstraintLayout root holding two plain views, two required includes and
 * one optional include. bind wraps each found include root in its own binding class, requires
 * everything except goTransferSend, and throws a NullPointerException naming the first required id
 * it could not find; goTransferSend is left null when absent.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.IptvLoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeContentBinding implements ViewBinding {
    @NonNull
    public final ActionBarBinding actionBar;
    /**
     * The only field allowed to be null; callers must check it before use, since bind sets it only
     * when a view with that id exists.
     */
    @Nullable
    public final AccessTransferSendBinding goTransferSend;
    @NonNull
    public final FrameLayout homeFragment;
    @NonNull
    public final IptvLoadingView homeViewLoading;
    @NonNull
    public final LayoutAddUrlButtonBinding inHomeContentAddUrlButton;
    @NonNull
    private final ConstraintLayout rootView;

    @Override // v4.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private HomeContentBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar, @Nullable AccessTransferSendBinding goTransferSend, @NonNull FrameLayout homeFragment, @NonNull IptvLoadingView homeViewLoading, @NonNull LayoutAddUrlButtonBinding inHomeContentAddUrlButton) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.goTransferSend = goTransferSend;
        this.homeFragment = homeFragment;
        this.homeViewLoading = homeViewLoading;
        this.inHomeContentAddUrlButton = inHomeContentAddUrlButton;
    }

    @NonNull
    public static HomeContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is this layout's root; parent must be
     * non-null when attachToParent is true, as addView is called on it directly.
     */
    @NonNull
    public static HomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeContentBinding bind(@NonNull View rootView) {
        // Pre-set to the action bar's id, the one required lookup without its own else branch.
        int id = R.id.actionBar;
        View actionBarView = ViewBindings.findChildViewById(rootView, R.id.actionBar);
        if (actionBarView != null) {
            // The action bar's binding is built as soon as its view is found, before the later
            // required views are checked.
            ActionBarBinding actionBar = ActionBarBinding.bind(actionBarView);
            // optional include: absent in some layout variants
            AccessTransferSendBinding goTransferSend = null;
            // Looked up outside the required chain: its absence neither changes id nor stops bind.
            View goTransferSendView = ViewBindings.findChildViewById(rootView, R.id.go_transfer_send);
            if (goTransferSendView != null) {
                goTransferSend = AccessTransferSendBinding.bind(goTransferSendView);
            }
            FrameLayout homeFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.home_fragment);
            if (homeFragment != null) {
                IptvLoadingView homeViewLoading = (IptvLoadingView) ViewBindings.findChildViewById(rootView, R.id.home_view_loading);
                if (homeViewLoading != null) {
                    View inHomeContentAddUrlButtonView = ViewBindings.findChildViewById(rootView, R.id.in_home_content_add_url_button);
                    if (inHomeContentAddUrlButtonView != null) {
                        // The add-URL include is bound last, inline in the constructor call, after
                        // every required view has been found; the cast of the root to
                        // ConstraintLayout also happens only here.
                        return new HomeContentBinding((ConstraintLayout) rootView, actionBar, goTransferSend, homeFragment, homeViewLoading, LayoutAddUrlButtonBinding.bind(inHomeContentAddUrlButtonView));
                    }
                    id = R.id.in_home_content_add_url_button;
                } else {
                    id = R.id.home_view_loading;
                }
            } else {
                id = R.id.home_fragment;
            }
        }
        // Reached only when one of the four required lookups returned null; id holds that lookup's
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
