/*
 * Binds a layout of three TextViews under a ConstraintLayout root: a duration text, a position
 * text and a text view named viewLine. bind looks them up in the order duration, position, line
 * and throws a NullPointerException naming the first missing id. The inflate overloads build
 * R.layout.layout_exo_postion and pass it to bind. getRoot returns the ConstraintLayout.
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

public final class LayoutExoPostionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvExoDuration;

    @NonNull
    public final TextView tvExoPosition;

    /**
     * Typed as TextView, so the layout element with id view_line must be a TextView or a subclass;
     * anything else fails with ClassCastException in bind.
     */
    @NonNull
    public final TextView viewLine;

    private LayoutExoPostionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvExoDuration, @NonNull TextView tvExoPosition, @NonNull TextView viewLine) {
        this.rootView = rootView;
        this.tvExoDuration = tvExoDuration;
        this.tvExoPosition = tvExoPosition;
        this.viewLine = viewLine;
    }

    @NonNull
    public static LayoutExoPostionBinding bind(@NonNull View rootView) {
        int id = R.id.tv_exo_duration;
        TextView tvExoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
        // Each later lookup runs only if the one before it succeeded, so at most one exception is
        // thrown per call.
        if (tvExoDuration != null) {
            int id2 = R.id.tv_exo_position;
            TextView tvExoPosition = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (tvExoPosition != null) {
                int id3 = R.id.view_line;
                // The third check; reaching it means both earlier views were found, so a failure
                // here names view_line only.
                TextView viewLine = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (viewLine != null) {
                    return new LayoutExoPostionBinding((ConstraintLayout) rootView, tvExoDuration, tvExoPosition, viewLine);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutExoPostionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExoPostionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent if attachToParent is true;
        // parent must be non-null in that case.
        View viewInflate = inflater.inflate(R.layout.layout_exo_postion, parent, false);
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
