/*
 * Binds the dialog_add_xtream_url layout to typed fields: four EditInputLayout inputs, plus a
 * title, an icon, a background view and an add label. Callers get an instance from inflate or
 * bind. inflate builds the view hierarchy and hands its root to bind, which looks up each child by
 * ID and constructs the binding only when all eight are present.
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

public final class DialogAddXtreamUrlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView addXtreamAddIcon;
    /**
     * EditInputLayout is a project class, and bind casts to it, so the view under each of the four
     * edit IDs must be that class or a subclass.
     */
    @NonNull
    public final EditInputLayout editPassword;
    @NonNull
    public final EditInputLayout editPlaylistName;
    @NonNull
    public final EditInputLayout editServerUrl;
    @NonNull
    public final EditInputLayout editUserName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewAddUrlBg;
    @NonNull
    public final TextView xtreamTvAdd;

    /**
     * Reached only from bind, after every lookup has returned non-null.
     */
    private DialogAddXtreamUrlBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addXtreamAddIcon, @NonNull EditInputLayout editPassword, @NonNull EditInputLayout editPlaylistName, @NonNull EditInputLayout editServerUrl, @NonNull EditInputLayout editUserName, @NonNull TextView tvTitle, @NonNull View viewAddUrlBg, @NonNull TextView xtreamTvAdd) {
        this.rootView = rootView;
        this.addXtreamAddIcon = addXtreamAddIcon;
        this.editPassword = editPassword;
        this.editPlaylistName = editPlaylistName;
        this.editServerUrl = editServerUrl;
        this.editUserName = editUserName;
        this.tvTitle = tvTitle;
        this.viewAddUrlBg = viewAddUrlBg;
        this.xtreamTvAdd = xtreamTvAdd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogAddXtreamUrlBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogAddXtreamUrlBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_add_xtream_url, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogAddXtreamUrlBinding bind(@NonNull View view) {
        // i tracks the ID being looked up. The chain of nested null checks stops at the first
        // absent view and leaves i naming it for the exception below.
        int i = R.id.add_xtream_add_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.add_xtream_add_icon);
        if (imageView != null) {
            i = R.id.edit_password;
            EditInputLayout editInputLayout = (EditInputLayout) ViewBindings.findChildViewById(view, R.id.edit_password);
            if (editInputLayout != null) {
                i = R.id.edit_playlist_name;
                EditInputLayout editInputLayout2 = (EditInputLayout) ViewBindings.findChildViewById(view, R.id.edit_playlist_name);
                if (editInputLayout2 != null) {
                    i = R.id.edit_server_url;
                    EditInputLayout editInputLayout3 = (EditInputLayout) ViewBindings.findChildViewById(view, R.id.edit_server_url);
                    if (editInputLayout3 != null) {
                        i = R.id.edit_user_name;
                        EditInputLayout editInputLayout4 = (EditInputLayout) ViewBindings.findChildViewById(view, R.id.edit_user_name);
                        if (editInputLayout4 != null) {
                            i = R.id.tvTitle;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                            if (textView != null) {
                                i = R.id.view_add_url_bg;
                                // A plain View, so there is no cast and any view class is accepted
                                // under view_add_url_bg.
                                View findChildViewById = ViewBindings.findChildViewById(view, R.id.view_add_url_bg);
                                if (findChildViewById != null) {
                                    i = R.id.xtream_tv_add;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.xtream_tv_add);
                                    if (textView2 != null) {
                                        // The root is cast to ConstraintLayout, so a root of
                                        // another type throws ClassCastException.
                                        return new DialogAddXtreamUrlBinding((ConstraintLayout) view, imageView, editInputLayout, editInputLayout2, editInputLayout3, editInputLayout4, textView, findChildViewById, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if edit_server_url is missing, the lookups for add_xtream_add_icon,
        // edit_password and edit_playlist_name succeed, i is left at R.id.edit_server_url, and the
        // message ends in its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
