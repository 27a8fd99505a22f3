/*
 * Binds the VOD item layout, exposing a logo image, a score tag text and a title text as final
 * fields beside the ConstraintLayout root. bind looks them up in the order logo, score tag, title.
 * The first one missing stops binding with a NullPointerException naming its id. The inflate
 * overloads create the layout from R.layout.item_xtream_vod and delegate to bind.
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
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemXtreamVodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView ivStreamLogo;

    @NonNull
    public final TextView tvStreamScoreTag;

    @NonNull
    public final TextView tvStreamTitle;

    private ItemXtreamVodBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView ivStreamLogo, @NonNull TextView tvStreamScoreTag, @NonNull TextView tvStreamTitle) {
        this.rootView = rootView;
        this.ivStreamLogo = ivStreamLogo;
        this.tvStreamScoreTag = tvStreamScoreTag;
        this.tvStreamTitle = tvStreamTitle;
    }

    @NonNull
    public static ItemXtreamVodBinding bind(@NonNull View rootView) {
        int id = R.id.ivStreamLogo;
        SimpleDraweeView ivStreamLogo = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
        // The logo is checked on its own before the other two, so a missing logo is reported even
        // when the texts are absent too.
        if (ivStreamLogo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Each lookup keeps its own id variable, so the exception for a missing view names exactly
        // that view's resource.
        int id2 = R.id.tvStreamScoreTag;
        TextView tvStreamScoreTag = (TextView) ViewBindings.findChildViewById(rootView, id2);
        if (tvStreamScoreTag != null) {
            int id3 = R.id.tvStreamTitle;
            TextView tvStreamTitle = (TextView) ViewBindings.findChildViewById(rootView, id3);
            if (tvStreamTitle == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
            }
            return new ItemXtreamVodBinding((ConstraintLayout) rootView, ivStreamLogo, tvStreamScoreTag, tvStreamTitle);
        }
        // Reached only when tvStreamScoreTag was not found; once the score tag exists, the block
        // above either returns or throws for the title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }

    @NonNull
    public static ItemXtreamVodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemXtreamVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent without being attached. When attachToParent is
        // true the root is added by addView below, so parent must then be non-null.
        View viewInflate = inflater.inflate(R.layout.item_xtream_vod, parent, false);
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
