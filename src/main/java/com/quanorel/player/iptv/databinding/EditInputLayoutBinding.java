/*
 * Binds edit_input_layout. inflate builds it, and bind looks up the text field and its hint label
 * under the ConstraintLayout root, keeping both in final fields. Both are required. bind checks
 * et_edit before tv_hint and throws naming whichever is missing first.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditInputLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etEdit;

    @NonNull
    public final TextView tvHint;

    private EditInputLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etEdit,
            @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.etEdit = etEdit;
        this.tvHint = tvHint;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EditInputLayoutBinding bind(@NonNull View rootView) {
        // id follows the lookup in progress, so if et_edit exists but tv_hint does not, the
        // message names tv_hint.
        int id = R.id.et_edit;
        EditText etEdit = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_edit);
        if (etEdit != null) {
            id = R.id.tv_hint;
            TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hint);
            if (tvHint != null) {
                // The root is cast only once both children are found, so a different root type
                // throws ClassCastException here.
                return new EditInputLayoutBinding((ConstraintLayout) rootView, etEdit, tvHint);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static EditInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return EditInputLayoutBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static EditInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so bind gets this layout's root. parent must be non-null
        // when attachToParent is true.
        View rootView = inflater.inflate(R.layout.edit_input_layout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return EditInputLayoutBinding.bind(rootView);
    }
}
