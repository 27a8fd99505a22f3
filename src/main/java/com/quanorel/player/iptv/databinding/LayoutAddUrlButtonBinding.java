/*
 * Binds the add-URL button layout: a ConstraintLayout root holding a text label and two image
 * views. bind checks the label, the icon and the second image in that order and throws a
 * NullPointerException naming the first one absent. On success it also exposes the root itself as
 * viewAdd. Both inflate overloads build the view from R.layout.layout_add_url_button and hand it
 * to bind.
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

public final class LayoutAddUrlButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addUrlTvAddText;

    @NonNull
    public final ImageView ivAddIcon;

    @NonNull
    public final ImageView ivAddUrl;

    /**
     * Same object as the private rootView, so the whole button is reachable through a field as
     * well as through getRoot.
     */
    @NonNull
    public final ConstraintLayout viewAdd;

    private LayoutAddUrlButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addUrlTvAddText, @NonNull ImageView ivAddIcon, @NonNull ImageView ivAddUrl, @NonNull ConstraintLayout viewAdd) {
        this.rootView = rootView;
        this.addUrlTvAddText = addUrlTvAddText;
        this.ivAddIcon = ivAddIcon;
        this.ivAddUrl = ivAddUrl;
        this.viewAdd = viewAdd;
    }

    @NonNull
    public static LayoutAddUrlButtonBinding bind(@NonNull View rootView) {
        int id = R.id.addUrl_tvAddText;
        TextView addUrlTvAddText = (TextView) ViewBindings.findChildViewById(rootView, id);
        // The checks nest so each throw below pairs with one lookup. The innermost throw covers
        // ivAddUrl, the next covers ivAddIcon and the outermost covers addUrl_tvAddText.
        if (addUrlTvAddText != null) {
            int id2 = R.id.ivAddIcon;
            ImageView ivAddIcon = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (ivAddIcon != null) {
                int id3 = R.id.ivAddUrl;
                ImageView ivAddUrl = (ImageView) ViewBindings.findChildViewById(rootView, id3);
                if (ivAddUrl != null) {
                    // viewAdd is the root itself, not a child, so it needs no lookup and cannot be
                    // reported missing. The cast throws ClassCastException if the root is not a
                    // ConstraintLayout.
                    ConstraintLayout viewAdd = (ConstraintLayout) rootView;
                    return new LayoutAddUrlButtonBinding((ConstraintLayout) rootView, addUrlTvAddText, ivAddIcon, ivAddUrl, viewAdd);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutAddUrlButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent, so the root gets no layout params from a container and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddUrlButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null, because the root is attached by a
        // direct addView call after inflation.
        View viewInflate = inflater.inflate(R.layout.layout_add_url_button, parent, false);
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
