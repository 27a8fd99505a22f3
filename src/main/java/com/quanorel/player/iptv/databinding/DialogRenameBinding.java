package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quanorel.player.iptv.R;

import v4.ViewBinding;
import v4.ViewFinder;

/**
 * Binding for dialog_rename. All five child views are required, including the guideline, whose
 * absence fails bind just like a missing input field.
 */
public final class DialogRenameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etName;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    private DialogRenameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
            @NonNull Guideline guideline, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etName = etName;
        this.guideline = guideline;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogRenameBinding bind(@NonNull View rootView) {
        int id = R.id.et_name;
        EditText etName = (EditText) ViewFinder.findChildView(R.id.et_name, rootView);
        if (etName != null) {
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewFinder.findChildView(R.id.guideline, rootView);
            if (guideline != null) {
                id = R.id.tv_cancel;
                TextView tvCancel = (TextView) ViewFinder.findChildView(R.id.tv_cancel, rootView);
                if (tvCancel != null) {
                    id = R.id.tv_confirm;
                    TextView tvConfirm = (TextView) ViewFinder.findChildView(R.id.tv_confirm, rootView);
                    if (tvConfirm != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewFinder.findChildView(R.id.tv_title, rootView);
                        if (tvTitle != null) {
                            // The root must be a ConstraintLayout or this cast throws
                            // ClassCastException.
                            return new DialogRenameBinding((ConstraintLayout) rootView, etName, guideline, tvCancel, tvConfirm, tvTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied against a
        // container.
        return DialogRenameBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. Attaching is done explicitly below and requires
        // a non-null parent.
        View rootView = inflater.inflate(R.layout.dialog_rename, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return DialogRenameBinding.bind(rootView);
    }
}
