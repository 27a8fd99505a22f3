/*
 * Binds four TextViews of the dialog_cast_failed layout (btn_cancel, btn_cast_retry, tv_sub_title
 * and tvTitle) to fields. inflate builds the hierarchy and passes its root to bind, which checks
 * each ID in that order.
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

public final class DialogCastFailedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnCastRetry;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    private DialogCastFailedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnCastRetry, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCastRetry = btnCastRetry;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCastFailedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCastFailedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_cast_failed, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogCastFailedBinding bind(@NonNull View view) {
        // Each lookup first stores its ID in i, so a null result falls through the nested checks
        // to the throw with i naming that view.
        int i = R.id.btn_cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (textView != null) {
            i = R.id.btn_cast_retry;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.btn_cast_retry);
            if (textView2 != null) {
                i = R.id.tv_sub_title;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sub_title);
                if (textView3 != null) {
                    i = R.id.tvTitle;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (textView4 != null) {
                        // bind must be handed the layout's root: it is cast to ConstraintLayout,
                        // and a view of another type throws ClassCastException.
                        return new DialogCastFailedBinding((ConstraintLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        // Example: if btn_cast_retry is absent, btn_cancel succeeds first, i then holds
        // R.id.btn_cast_retry, and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
