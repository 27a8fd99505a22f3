/*
 * Binds the dialog_version layout. bind finds the logo image and three text views under the root
 * and stores them, with the root, in final fields. The root serves twice: it is the view getRoot
 * returns and also dialogRoot, so both refer to one ConstraintLayout object. Any missing child
 * makes bind throw with that child's resource name.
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

public final class DialogVersionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout dialogRoot;

    @NonNull
    public final RoundImageView ivLogo;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVersion;

    private DialogVersionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout dialogRoot, @NonNull RoundImageView ivLogo,
            @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.dialogRoot = dialogRoot;
        this.ivLogo = ivLogo;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogVersionBinding bind(@NonNull View rootView) {
        // The root view itself is also the dialogRoot view
        ConstraintLayout dialogRoot = (ConstraintLayout) rootView;
        // Unlike the other lookups, the cast above runs first. A root that is not a
        // ConstraintLayout therefore throws ClassCastException before any child is checked. id
        // then tracks the lookup in progress for the error message.
        int id = R.id.iv_logo;
        // The logo is typed as RoundImageView, so a view with id iv_logo of another class fails
        // this cast.
        RoundImageView ivLogo = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.iv_logo);
        if (ivLogo != null) {
            id = R.id.tv_message;
            TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_message);
            if (tvMessage != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (tvTitle != null) {
                    id = R.id.tv_version;
                    TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_version);
                    if (tvVersion != null) {
                        // dialogRoot fills both the root and the dialogRoot parameter, so changes
                        // made through either field affect the same view.
                        return new DialogVersionBinding(dialogRoot, dialogRoot, ivLogo, tvMessage, tvTitle, tvVersion);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogVersionBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done with addView after inflation, so bind always gets this layout's root.
        // A true attachToParent needs a non-null parent.
        View rootView = inflater.inflate(R.layout.dialog_version, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return DialogVersionBinding.bind(rootView);
    }
}
