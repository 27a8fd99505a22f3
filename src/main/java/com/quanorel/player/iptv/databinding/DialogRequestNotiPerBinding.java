/*
 * Binds the dialog_request_noti_per layout. inflate creates the view tree, and bind finds its
 * btnCancel and btnOk text views, the description and the title, storing them in final fields next
 * to the root. Each of the four children is required, and a missing one stops bind with an
 * exception naming it.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRequestNotiPerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    private DialogRequestNotiPerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull TextView description,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.description = description;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogRequestNotiPerBinding bind(@NonNull View rootView) {
        // Lookups run in the order btn_cancel, btn_ok, description, title, with id updated before
        // each. When several are missing, the message names the first in that order.
        int id = R.id.btn_cancel;
        TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.btn_ok;
            TextView btnOk = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_ok);
            if (btnOk != null) {
                id = R.id.description;
                TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
                if (description != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                    if (title != null) {
                        // Every lookup succeeded. Only now is the root cast, so a root that is not
                        // a ConstraintLayout fails with ClassCastException.
                        return new DialogRequestNotiPerBinding((ConstraintLayout) rootView, btnCancel, btnOk, description, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogRequestNotiPerBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogRequestNotiPerBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRequestNotiPerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the parent out of the returned tree, so bind gets the layout root. parent is
        // still used to build layout params, and it must be non-null if attachToParent is true.
        View rootView = inflater.inflate(R.layout.dialog_request_noti_per, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return DialogRequestNotiPerBinding.bind(rootView);
    }
}
