/*
 * Binds the EPG channel content layout, which has a LinearLayout root rather than a
 * ConstraintLayout and holds a description text and a name text. bind requires the description
 * first and the name second. getRoot returns the LinearLayout type. Both inflate overloads use
 * R.layout.layout_epg_channel_content and end in bind.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEpgChannelContentBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView epgChannelContentDesc;

    @NonNull
    public final TextView epgChannelContentName;

    private LayoutEpgChannelContentBinding(@NonNull LinearLayout rootView, @NonNull TextView epgChannelContentDesc, @NonNull TextView epgChannelContentName) {
        this.rootView = rootView;
        this.epgChannelContentDesc = epgChannelContentDesc;
        this.epgChannelContentName = epgChannelContentName;
    }

    @NonNull
    public static LayoutEpgChannelContentBinding bind(@NonNull View rootView) {
        // The description is checked before the name. If both are missing, the exception names
        // epg_channel_content_desc because the first failure stops binding.
        int id = R.id.epg_channel_content_desc;
        TextView epgChannelContentDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (epgChannelContentDesc != null) {
            int id2 = R.id.epg_channel_content_name;
            TextView epgChannelContentName = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (epgChannelContentName != null) {
                // Casting the root to LinearLayout ties this class to that root type; a layout
                // with another root element fails here with ClassCastException.
                return new LayoutEpgChannelContentBinding((LinearLayout) rootView, epgChannelContentDesc, epgChannelContentName);
            }
            // Thrown only when the description was found but the name was not.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutEpgChannelContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEpgChannelContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params during inflation; attaching happens through addView
        // below, which requires a non-null parent when attachToParent is true.
        View viewInflate = inflater.inflate(R.layout.layout_epg_channel_content, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // v4.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
