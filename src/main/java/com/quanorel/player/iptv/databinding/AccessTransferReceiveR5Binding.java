/*
 * Gives typed access to the access_transfer_receive_r5 layout, whose CardView root holds the same
 * two required children as AccessTransferReceiveBinding: a description TextView and an icon
 * ImageView. Both inflate overloads delegate to bind. bind returns a binding only when both
 * children are present and otherwise throws naming the first one missing.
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

public final class AccessTransferReceiveR5Binding implements ViewBinding {
    @NonNull
    public final TextView peerConnectDesc;
    @NonNull
    public final ImageView peerConnectIcon;
    @NonNull
    private final CardView rootView;

    private AccessTransferReceiveR5Binding(@NonNull CardView rootView, @NonNull TextView peerConnectDesc, @NonNull ImageView peerConnectIcon) {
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
    public static AccessTransferReceiveR5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccessTransferReceiveR5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred so the returned root is the inflated CardView itself; with
        // attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.access_transfer_receive_r5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccessTransferReceiveR5Binding bind(@NonNull View rootView) {
        // Worked case: if the description exists but the icon does not, id is reassigned to
        // peer_connect_icon before the throw; if the description is missing, the icon is never
        // looked up and id stays peer_connect_desc.
        int id = R.id.peer_connect_desc;
        TextView peerConnectDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.peer_connect_desc);
        if (peerConnectDesc != null) {
            ImageView peerConnectIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.peer_connect_icon);
            if (peerConnectIcon != null) {
                return new AccessTransferReceiveR5Binding((CardView) rootView, peerConnectDesc, peerConnectIcon);
            }
            id = R.id.peer_connect_icon;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
