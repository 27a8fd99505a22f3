/*
 * Binds one inflated item_favorite row and keeps typed references to a progress bar, a logo, a
 * favourite toggle and two text views. The inflate overloads go through bind, which checks the
 * five children in a fixed order. It fails on the first one missing and reuses the root itself as
 * viewItem.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.FavoriteImageView;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, so all six view fields are non-null once one is returned.
 */
public final class ItemFavoriteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar favoriteProgramProgress;
    @NonNull
    public final SimpleDraweeView ivChannelLogo;
    @NonNull
    public final FavoriteImageView ivFavorite;
    @NonNull
    public final TextView tvFavoriteChannelName;
    @NonNull
    public final TextView tvUrlName;
    /**
     * Not a separate child: it is the same object as rootView, set in bind, so changing its state
     * changes the row's root.
     */
    @NonNull
    public final ConstraintLayout viewItem;

    private ItemFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar favoriteProgramProgress, @NonNull SimpleDraweeView ivChannelLogo, @NonNull FavoriteImageView ivFavorite, @NonNull TextView tvFavoriteChannelName, @NonNull TextView tvUrlName, @NonNull ConstraintLayout viewItem2) {
        this.rootView = rootView;
        this.favoriteProgramProgress = favoriteProgramProgress;
        this.ivChannelLogo = ivChannelLogo;
        this.ivFavorite = ivFavorite;
        this.tvFavoriteChannelName = tvFavoriteChannelName;
        this.tvUrlName = tvUrlName;
        this.viewItem = viewItem2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach false lets the inflater apply layout params from the
        // parent; addView attaches afterwards only when attachToParent is true, and that path
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoriteBinding bind(@NonNull View rootView) {
        // Each step moves id forward before its lookup, so the exception names the first missing
        // child; for example, with favorite_program_progress, iv_channel_logo and iv_favorite
        // present but tv_favorite_channel_name absent, id stays at tv_favorite_channel_name.
        int id = R.id.favorite_program_progress;
        ProgressBar favoriteProgramProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.favorite_program_progress);
        if (favoriteProgramProgress != null) {
            id = R.id.iv_channel_logo;
            SimpleDraweeView ivChannelLogo = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.iv_channel_logo);
            if (ivChannelLogo != null) {
                id = R.id.iv_favorite;
                FavoriteImageView ivFavorite = (FavoriteImageView) ViewBindings.findChildViewById(rootView, R.id.iv_favorite);
                if (ivFavorite != null) {
                    id = R.id.tv_favorite_channel_name;
                    TextView tvFavoriteChannelName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_favorite_channel_name);
                    if (tvFavoriteChannelName != null) {
                        id = R.id.tv_url_name;
                        TextView tvUrlName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_url_name);
                        if (tvUrlName != null) {
                            // The root is cast only after every lookup succeeds, and the same
                            // reference fills both rootView and viewItem; a root that is not a
                            // ConstraintLayout throws ClassCastException here.
                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                            return new ItemFavoriteBinding(constraintLayout, favoriteProgramProgress, ivChannelLogo, ivFavorite, tvFavoriteChannelName, tvUrlName, constraintLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
