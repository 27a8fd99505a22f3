/*
 * Gives typed access to a CardView-rooted layout with a required description TextView and icon
 * ImageView. The inflate overloads build the tree and hand it to bind, which checks each child in
 * turn. bind builds the binding only if every child is found, and otherwise throws naming the
 * first missing one. ActionBarBinding calls bind on an included copy of this layout.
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

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AccessTransferReceiveBinding implements ViewBinding {
    @NonNull
    public final TextView peerConnectDesc;
    @NonNull
    public final ImageView peerConnectIcon;
    @NonNull
    private final CardView rootView;

    private AccessTransferReceiveBinding(@NonNull CardView rootView, @NonNull TextView peerConnectDesc, @NonNull ImageView peerConnectIcon) {
        this.rootView = rootView;
        this.peerConnectDesc = peerConnectDesc;
        this.peerConnectIcon = peerConnectIcon;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AccessTransferReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccessTransferReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; it is attached afterwards
        // only if attachToParent is true.
        View root = inflater.inflate(R.layout.access_transfer_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccessTransferReceiveBinding bind(@NonNull View rootView) {
        // id records which lookup failed. It keeps the description's ID if that view is missing,
        // and becomes the icon's ID only when the description was found but the icon was not.
        int id = R.id.peer_connect_desc;
        TextView peerConnectDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.peer_connect_desc);
        if (peerConnectDesc != null) {
            ImageView peerConnectIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.peer_connect_icon);
            if (peerConnectIcon != null) {
                return new AccessTransferReceiveBinding((CardView) rootView, peerConnectDesc, peerConnectIcon);
            }
            id = R.id.peer_connect_icon;
        }
        // The message ends with the full resource name of the missing ID, in the form
        // package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
