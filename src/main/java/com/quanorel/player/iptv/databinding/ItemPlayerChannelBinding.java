/*
 * Binds an item_player_channel row holding an inner background layout, a round logo image and a
 * channel name. bind finds the three children in that order and fails on the first one missing.
 * The root is cast only after all three are found.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPlayerChannelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Found by ID under the root as its own child ConstraintLayout; it is not the root, unlike the
     * viewItem fields in the other bindings.
     */
    @NonNull
    public final ConstraintLayout itemBg;
    @NonNull
    public final RoundImageView ivLogo;
    @NonNull
    public final TextView tvChannelName;

    private ItemPlayerChannelBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemBg2, @NonNull RoundImageView ivLogo, @NonNull TextView tvChannelName2) {
        this.rootView = rootView;
        this.itemBg = itemBg2;
        this.ivLogo = ivLogo;
        this.tvChannelName = tvChannelName2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPlayerChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayerChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent makes addView throw a NullPointerException, and
        // false leaves the view detached for the caller to add.
        View root = inflater.inflate(R.layout.item_player_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlayerChannelBinding bind(@NonNull View rootView) {
        // Order of lookups sets which ID is reported: if item_bg and iv_logo exist but
        // tv_channel_name does not, id is tv_channel_name at the throw.
        int id = R.id.item_bg;
        ConstraintLayout itemBg2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.item_bg);
        if (itemBg2 != null) {
            id = R.id.iv_logo;
            RoundImageView ivLogo = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.iv_logo);
            if (ivLogo != null) {
                id = R.id.tv_channel_name;
                TextView tvChannelName2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_channel_name);
                if (tvChannelName2 != null) {
                    // The root cast happens only after all three children are found, and it throws
                    // ClassCastException if the root is not a ConstraintLayout.
                    return new ItemPlayerChannelBinding((ConstraintLayout) rootView, itemBg2, ivLogo, tvChannelName2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
