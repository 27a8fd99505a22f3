/*
 * Binds the no-more-data footer layout, a ConstraintLayout root holding one TextView in the field
 * ivNoData. It is used directly through its inflate overloads. It is also bound onto an included
 * view found inside another layout, as LayoutChannelFooterGetPlaylistBinding does.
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

public final class LayoutChannelFooterNoMoreDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView ivNoData;

    private LayoutChannelFooterNoMoreDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivNoData) {
        this.rootView = rootView;
        this.ivNoData = ivNoData;
    }

    @NonNull
    public static LayoutChannelFooterNoMoreDataBinding bind(@NonNull View rootView) {
        // Searches the root's descendants for the text view; the root itself is not matched by
        // this lookup.
        TextView ivNoData = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivNoData);
        if (ivNoData != null) {
            return new LayoutChannelFooterNoMoreDataBinding((ConstraintLayout) rootView, ivNoData);
        }
        // With a single required child, the id is used inline rather than through a variable, and
        // the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivNoData)));
    }

    @NonNull
    public static LayoutChannelFooterNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChannelFooterNoMoreDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; when attachToParent is true the root is added to parent below, so
        // parent must be non-null.
        View viewInflate = inflater.inflate(R.layout.layout_channel_footer_no_more_data, parent, false);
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
