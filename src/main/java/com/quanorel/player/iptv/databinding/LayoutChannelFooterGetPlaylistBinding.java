/*
 * Binds the playlist footer layout, whose ConstraintLayout root contains an included no-more-data
 * layout. bind finds that included view by id and binds it with
 * LayoutChannelFooterNoMoreDataBinding. The result therefore holds a nested binding rather than a
 * plain view.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChannelFooterGetPlaylistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included footer; its ivNoData text view is reached through this
     * field.
     */
    @NonNull
    public final LayoutChannelFooterNoMoreDataBinding viewNoMoreDate;

    private LayoutChannelFooterGetPlaylistBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutChannelFooterNoMoreDataBinding viewNoMoreDate) {
        this.rootView = rootView;
        this.viewNoMoreDate = viewNoMoreDate;
    }

    @NonNull
    public static LayoutChannelFooterGetPlaylistBinding bind(@NonNull View rootView) {
        int id = R.id.viewNoMoreDate;
        View viewViewNoMoreDate = ViewBindings.findChildViewById(rootView, id);
        if (viewViewNoMoreDate != null) {
            // Delegating to the nested bind means a missing ivNoData inside the included layout
            // throws from there. That happens with ivNoData's id in the message, even though this
            // lookup succeeded.
            LayoutChannelFooterNoMoreDataBinding viewNoMoreDate = LayoutChannelFooterNoMoreDataBinding.bind(viewViewNoMoreDate);
            return new LayoutChannelFooterGetPlaylistBinding((ConstraintLayout) rootView, viewNoMoreDate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutChannelFooterGetPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChannelFooterGetPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since the root is attached by
        // addView after inflating.
        View viewInflate = inflater.inflate(R.layout.layout_channel_footer_get_playlist, parent, false);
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
