/*
 * Gives typed access to the pop_swith_playlist_guide_bg layout by keeping its FrameLayout root and
 * its iv_icon ImageView. Either inflate overload builds the view tree and passes it to bind, which
 * looks up the child; getRoot hands back the root.
 */
package com.quanorel.player.iptv.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanorel.player.iptv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopSwithPlaylistGuideBgBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView ivIcon;

    private PopSwithPlaylistGuideBgBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopSwithPlaylistGuideBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSwithPlaylistGuideBgBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here so the view is added explicitly below; with attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.pop_swith_playlist_guide_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSwithPlaylistGuideBgBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to one shared error path.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The cast requires the layout's root view to be a FrameLayout.
            return new PopSwithPlaylistGuideBgBinding((FrameLayout) rootView, ivIcon);
        }
        // Names the absent child by its full resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
