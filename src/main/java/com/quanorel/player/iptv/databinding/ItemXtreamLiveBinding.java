/*
 * Holds typed references to the live stream item layout: a ConstraintLayout root with a favorite
 * icon, a logo image view and a name text. bind resolves the three children in a fixed order, and
 * both inflate overloads funnel into it. Every instance it returns therefore has all three child
 * fields set.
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
import com.quanorel.player.iptv.ui.view.FavoriteImageView;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemXtreamLiveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FavoriteImageView icFavorite;

    @NonNull
    public final SimpleDraweeView ivLogo;

    @NonNull
    public final TextView tvName;

    private ItemXtreamLiveBinding(@NonNull ConstraintLayout rootView, @NonNull FavoriteImageView icFavorite, @NonNull SimpleDraweeView ivLogo, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.icFavorite = icFavorite;
        this.ivLogo = ivLogo;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemXtreamLiveBinding bind(@NonNull View rootView) {
        // One id variable is reused for every lookup, so when the nested checks fall through it
        // still holds the id searched last. For example, if icFavorite and ivLogo are found but
        // tvName is not, the message names R.id.tvName.
        int id = R.id.icFavorite;
        FavoriteImageView icFavorite = (FavoriteImageView) ViewBindings.findChildViewById(rootView, id);
        if (icFavorite != null) {
            id = R.id.ivLogo;
            SimpleDraweeView ivLogo = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo != null) {
                id = R.id.tvName;
                TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvName != null) {
                    // The root cast assumes the layout's top element is a ConstraintLayout; any
                    // other root type ends in a ClassCastException.
                    return new ItemXtreamLiveBinding((ConstraintLayout) rootView, icFavorite, ivLogo, tvName);
                }
            }
        }
        // Reached from any of the three failed checks; only the id variable tells which child was
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemXtreamLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemXtreamLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then attaches with addView when attachToParent is true,
        // which requires a non-null parent.
        View viewInflate = inflater.inflate(R.layout.item_xtream_live, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // v4.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
