/*
 * Binds R.layout.dialog_add_m3u_url to typed references: a ConstraintLayout root holding an image,
 * two app-specific EditInputLayout fields, three text views and a plain View. inflate builds the
 * tree and calls bind. bind looks up each id in field order and throws a NullPointerException
 * naming the first one missing. All seven views are required, so no field of a returned binding is
 * null.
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
import com.quanorel.player.iptv.ui.view.EditInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAddM3uUrlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addM3uAddIcon;

    /**
     * eilName and eilUrl share the EditInputLayout type, so only their ids tell them apart in
     * bind.
     */
    @NonNull
    public final EditInputLayout eilName;

    @NonNull
    public final EditInputLayout eilUrl;

    /**
     * Typed as TextView, so any TextView subclass with this id passes the cast in bind.
     */
    @NonNull
    public final TextView m3uBtnAdd;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvTitle;

    /**
     * A plain View: bind does no cast, so it accepts a view of any type with this id.
     */
    @NonNull
    public final View viewAddUrlBg;

    private DialogAddM3uUrlBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addM3uAddIcon, @NonNull EditInputLayout eilName,
            @NonNull EditInputLayout eilUrl, @NonNull TextView m3uBtnAdd,
            @NonNull TextView tvDescribe, @NonNull TextView tvTitle, @NonNull View viewAddUrlBg) {
        this.rootView = rootView;
        this.addM3uAddIcon = addM3uAddIcon;
        this.eilName = eilName;
        this.eilUrl = eilUrl;
        this.m3uBtnAdd = m3uBtnAdd;
        this.tvDescribe = tvDescribe;
        this.tvTitle = tvTitle;
        this.viewAddUrlBg = viewAddUrlBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddM3uUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddM3uUrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params here; attaching is done by addView below when
        // requested.
        View root = inflater.inflate(R.layout.dialog_add_m3u_url, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a tree inflated elsewhere as long as its root is a ConstraintLayout and all seven
     * ids are present below it.
     */
    @NonNull
    public static DialogAddM3uUrlBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        missingId: {
            id = R.id.addM3uAddIcon;
            ImageView addM3uAddIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addM3uAddIcon == null) {
                break missingId;
            }

            id = R.id.eilName;
            EditInputLayout eilName = (EditInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (eilName == null) {
                break missingId;
            }

            // eilName is checked before eilUrl, so when both are absent the error names eilName.
            id = R.id.eilUrl;
            EditInputLayout eilUrl = (EditInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (eilUrl == null) {
                break missingId;
            }

            id = R.id.m3uBtnAdd;
            TextView m3uBtnAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (m3uBtnAdd == null) {
                break missingId;
            }

            id = R.id.tvDescribe;
            TextView tvDescribe = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewAddUrlBg;
            View viewAddUrlBg = ViewBindings.findChildViewById(rootView, id);
            if (viewAddUrlBg == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups have succeeded.
            return new DialogAddM3uUrlBinding((ConstraintLayout) rootView, addM3uAddIcon, eilName,
                    eilUrl, m3uBtnAdd, tvDescribe, tvTitle, viewAddUrlBg);
        }
        // id holds whichever lookup broke out; for example, R.id.tvTitle gives a name ending in
        // id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
