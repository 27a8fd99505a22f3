/*
 * Wraps the live-playback player layout, whose ConstraintLayout root must contain a
 * StyledPlayerControlView with the ID exo_controller. inflate loads
 * R.layout.live_playback_custom_player_view and passes it to bind. bind performs that single
 * lookup and either returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.StyledPlayerControlView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LivePlaybackCustomPlayerViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StyledPlayerControlView exoController;

    private LivePlaybackCustomPlayerViewBinding(@NonNull ConstraintLayout rootView, @NonNull StyledPlayerControlView exoController) {
        this.rootView = rootView;
        this.exoController = exoController;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePlaybackCustomPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePlaybackCustomPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters here. Attaching happens in the next step,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.live_playback_custom_player_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePlaybackCustomPlayerViewBinding bind(@NonNull View rootView) {
        // Only one child is required, so a failed lookup always reports exo_controller. The root
        // is cast only after the lookup succeeds, so a missing controller is reported before a
        // wrong root type would be.
        int id = R.id.exo_controller;
        StyledPlayerControlView exoController = (StyledPlayerControlView) ViewBindings.findChildViewById(rootView, id);
        if (exoController != null) {
            return new LivePlaybackCustomPlayerViewBinding((ConstraintLayout) rootView,
                    exoController);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
