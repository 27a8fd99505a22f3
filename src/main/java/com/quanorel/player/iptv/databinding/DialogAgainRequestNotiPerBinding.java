/*
 * Binds four TextViews of the dialog_again_request_noti_per layout (btn_cancel, btn_ok,
 * description and title) to fields. inflate creates the hierarchy and passes it to bind, which
 * resolves each ID and fails on the first one that is absent.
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

public final class DialogAgainRequestNotiPerBinding implements ViewBinding {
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

    private DialogAgainRequestNotiPerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull TextView description, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogAgainRequestNotiPerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogAgainRequestNotiPerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_again_request_noti_per, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogAgainRequestNotiPerBinding bind(@NonNull View view) {
        // i is set before each lookup, so the exception reports the ID that came back null;
        // btn_cancel is checked first and title last.
        int i = R.id.btn_cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (textView != null) {
            i = R.id.btn_ok;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.btn_ok);
            if (textView2 != null) {
                i = R.id.description;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.description);
                if (textView3 != null) {
                    i = R.id.title;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (textView4 != null) {
                        // Casting the root to ConstraintLayout throws ClassCastException if bind
                        // receives another view type.
                        return new DialogAgainRequestNotiPerBinding((ConstraintLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        // Example: if only title is missing, the first three lookups pass and the message carries
        // the resource name of R.id.title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
