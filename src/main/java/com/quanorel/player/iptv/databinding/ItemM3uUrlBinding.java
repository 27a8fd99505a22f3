/*
 * Binds an item_m3u_url row holding an icon, a URL text view and a separator line, and exposes the
 * root as urlItem. bind checks iv_icon, then tv_url, then view_line, and fails at the first gap.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemM3uUrlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvUrl;
    @NonNull
    public final ConstraintLayout urlItem;
    /**
     * Typed only as View, so no cast is applied to it in bind, and any view class with that ID is
     * accepted.
     */
    @NonNull
    public final View viewLine;

    private ItemM3uUrlBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon2, @NonNull TextView tvUrl2, @NonNull ConstraintLayout urlItem2, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.ivIcon = ivIcon2;
        this.tvUrl = tvUrl2;
        this.urlItem = urlItem2;
        this.viewLine = viewLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemM3uUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemM3uUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and it is attached just when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_m3u_url, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemM3uUrlBinding bind(@NonNull View rootView) {
        // id2 holds the ID being looked up, so a failure names the first missing view; with the
        // icon and URL present but no line, id2 ends at view_line.
        int id2 = R.id.iv_icon;
        ImageView ivIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
        if (ivIcon2 != null) {
            id2 = R.id.tv_url;
            TextView tvUrl2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_url);
            if (tvUrl2 != null) {
                // Casting here, between lookups, means a wrong root type throws ClassCastException
                // before view_line is checked, but only after the first two children are found.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                id2 = R.id.view_line;
                View viewLine2 = ViewBindings.findChildViewById(rootView, R.id.view_line);
                if (viewLine2 != null) {
                    // The same root reference is passed twice, so urlItem and rootView are one
                    // object.
                    return new ItemM3uUrlBinding(constraintLayout, ivIcon2, tvUrl2, constraintLayout, viewLine2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }
}
