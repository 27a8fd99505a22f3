/*
 * Binds an item_favorite_vod row, which embeds an item_xtream_vod layout and a favourite toggle.
 * bind first treats the root as the favoriteVodItem container. It then binds the embedded layout
 * with ItemXtreamVodBinding.bind before looking for iv_favorite.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.FavoriteImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFavoriteVodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout favoriteVodItem;
    /**
     * A nested binding for the included layout, not a raw view, so its children are reached
     * through this object's fields.
     */
    @NonNull
    public final ItemXtreamVodBinding inFavoriteXtreamVod;
    @NonNull
    public final FavoriteImageView ivFavorite;

    private ItemFavoriteVodBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout favoriteVodItem2, @NonNull ItemXtreamVodBinding inFavoriteXtreamVod2, @NonNull FavoriteImageView ivFavorite) {
        this.rootView = rootView;
        this.favoriteVodItem = favoriteVodItem2;
        this.inFavoriteXtreamVod = inFavoriteXtreamVod2;
        this.ivFavorite = ivFavorite;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFavoriteVodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoriteVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_favorite_vod, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoriteVodBinding bind(@NonNull View rootView) {
        int id;
        // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before any missing-view check.
        ConstraintLayout favoriteVodItem2 = (ConstraintLayout) rootView;
        View inFavoriteXtreamVod2 = ViewBindings.findChildViewById(rootView, R.id.in_favorite_xtream_vod);
        if (inFavoriteXtreamVod2 != null) {
            // The nested binding is built before iv_favorite is checked, so any failure inside it
            // comes first.
            ItemXtreamVodBinding binding = ItemXtreamVodBinding.bind(inFavoriteXtreamVod2);
            FavoriteImageView ivFavorite = (FavoriteImageView) ViewBindings.findChildViewById(rootView, R.id.iv_favorite);
            if (ivFavorite != null) {
                return new ItemFavoriteVodBinding(favoriteVodItem2, favoriteVodItem2, binding, ivFavorite);
            }
            // id is set only after a failed check here, unlike the sibling bindings that set it
            // before each lookup; this branch records iv_favorite as the missing view.
            id = R.id.iv_favorite;
        } else {
            // Reached when the included layout is absent, so the message names
            // in_favorite_xtream_vod.
            id = R.id.in_favorite_xtream_vod;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
