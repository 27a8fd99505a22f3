/*
 * Inflates and binds the dialog_rename layout, collecting the name field, the guideline and three
 * text views into one object whose final fields callers use directly. All five children are
 * required. bind checks them in field order and throws on the first one missing, before the root
 * is cast or an instance is made.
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
import androidx.constraintlayout.widget.Guideline;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
        // id tracks the lookup in progress. If et_name is found but guideline is not, id already
        // equals R.id.guideline when the exception is built.
        int id = R.id.et_name;
        EditText etName = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_name);
        if (etName != null) {
            id = R.id.guideline;
            // The Guideline is bound like any other widget, so a layout without it fails bind even
            // though a guideline draws nothing.
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
            if (guideline != null) {
                id = R.id.tv_cancel;
                TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
                if (tvCancel != null) {
                    id = R.id.tv_confirm;
                    TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
                    if (tvConfirm != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                        if (tvTitle != null) {
                            // Casting the root here means a root that is not a ConstraintLayout
                            // throws ClassCastException only after all children are found.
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
        return DialogRenameBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added separately, so bind receives this layout's
        // root and not the parent. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View rootView = inflater.inflate(R.layout.dialog_rename, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return DialogRenameBinding.bind(rootView);
    }
}
