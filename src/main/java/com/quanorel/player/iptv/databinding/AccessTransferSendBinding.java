/*
 * Gives typed access to a ConstraintLayout-rooted layout with three required children: a CardView
 * button, an ImageView and a title TextView. The inflate overloads build the tree and pass it to
 * bind. bind checks the children in that fixed order and stops at the first one missing, throwing
 * an exception that names it. Callers get the root through getRoot and the children through the
 * public fields.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AccessTransferSendBinding implements ViewBinding {
    @NonNull
    public final CardView btnTryTransfer;
    @NonNull
    public final ImageView ivTransferPic;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvTransferTitle;

    private AccessTransferSendBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnTryTransfer, @NonNull ImageView ivTransferPic, @NonNull TextView tvTransferTitle) {
        this.rootView = rootView;
        this.btnTryTransfer = btnTryTransfer;
        this.ivTransferPic = ivTransferPic;
        this.tvTransferTitle = tvTransferTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AccessTransferSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccessTransferSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only for layout parameters during inflation; the view is
        // added to it afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.access_transfer_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccessTransferSendBinding bind(@NonNull View rootView) {
        // id starts at the first required child and is overwritten in the branch that fails. For
        // example, if iv_transfer_pic is missing, id becomes iv_transfer_pic, and
        // tv_transfer_title is never looked up.
        int id = R.id.btnTryTransfer;
        CardView btnTryTransfer = (CardView) ViewBindings.findChildViewById(rootView, R.id.btnTryTransfer);
        if (btnTryTransfer != null) {
            ImageView ivTransferPic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_transfer_pic);
            if (ivTransferPic != null) {
                TextView tvTransferTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_transfer_title);
                if (tvTransferTitle != null) {
                    // The root cast throws ClassCastException if bind is handed a view that is not
                    // a ConstraintLayout.
                    return new AccessTransferSendBinding((ConstraintLayout) rootView, btnTryTransfer, ivTransferPic, tvTransferTitle);
                }
                id = R.id.tv_transfer_title;
            } else {
                id = R.id.iv_transfer_pic;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
