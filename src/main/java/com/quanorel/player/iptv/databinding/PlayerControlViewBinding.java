/*
 * Binds the player control overlay: a FrameLayout root with top and bottom control areas, back,
 * cast, play and rotate images, a live text label, a time container and two included sub-layouts.
 * inflate loads R.layout.player_control_view and hands it to bind. bind looks up ten children in a
 * fixed order, each nested inside the previous success. The two included views are wrapped through
 * ProgressOnlyBinding.bind and TimeOnlyBinding.bind and exposed as iProgress and inTimeStampP.
 * Only when every lookup succeeds is the binding built; otherwise the first missing ID is
 * reported.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerControlViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout bottomControlView;

    @NonNull
    public final ImageView controlIvPlayerBack;

    @NonNull
    public final ImageView controlIvPlayerCast;

    @NonNull
    public final ConstraintLayout cslTime;

    /**
     * Holds a ProgressOnlyBinding built from the view with ID iProgress, rather than that view
     * itself.
     */
    @NonNull
    public final ProgressOnlyBinding iProgress;

    /**
     * Holds a TimeOnlyBinding built from the view with ID inTimeStampP, rather than that view
     * itself.
     */
    @NonNull
    public final TimeOnlyBinding inTimeStampP;

    @NonNull
    public final ImageView playerControlPlay;

    @NonNull
    public final ImageView playerControlRotate;

    @NonNull
    public final FrameLayout topControlView;

    @NonNull
    public final TextView tvLiveP;

    private PlayerControlViewBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout bottomControlView, @NonNull ImageView controlIvPlayerBack,
            @NonNull ImageView controlIvPlayerCast, @NonNull ConstraintLayout cslTime,
            @NonNull ProgressOnlyBinding iProgress, @NonNull TimeOnlyBinding inTimeStampP,
            @NonNull ImageView playerControlPlay, @NonNull ImageView playerControlRotate,
            @NonNull FrameLayout topControlView, @NonNull TextView tvLiveP) {
        this.rootView = rootView;
        this.bottomControlView = bottomControlView;
        this.controlIvPlayerBack = controlIvPlayerBack;
        this.controlIvPlayerCast = controlIvPlayerCast;
        this.cslTime = cslTime;
        this.iProgress = iProgress;
        this.inTimeStampP = inTimeStampP;
        this.playerControlPlay = playerControlPlay;
        this.playerControlRotate = playerControlRotate;
        this.topControlView = topControlView;
        this.tvLiveP = tvLiveP;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout parameters only. addView below requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.player_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerControlViewBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when a lookup returns null the exception after
        // the nested ifs names exactly that view. For example, if the first eight lookups succeed
        // and topControlView is missing, id is R.id.topControlView and tv_live_p is never
        // searched.
        int id = R.id.bottomControlView;
        ConstraintLayout bottomControlView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomControlView != null) {
            id = R.id.control_iv_player_back;
            ImageView controlIvPlayerBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (controlIvPlayerBack != null) {
                id = R.id.control_iv_player_cast;
                ImageView controlIvPlayerCast = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (controlIvPlayerCast != null) {
                    id = R.id.csl_time;
                    ConstraintLayout cslTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (cslTime != null) {
                        id = R.id.iProgress;
                        // Found as a plain View because it is the root of an included layout. Its
                        // nested binding is built right away, so ProgressOnlyBinding.bind runs
                        // before the remaining lookups.
                        View iProgress = ViewBindings.findChildViewById(rootView, id);
                        if (iProgress != null) {
                            ProgressOnlyBinding binding1 = ProgressOnlyBinding.bind(iProgress);
                            id = R.id.inTimeStampP;
                            // The time-stamp include follows the same pattern: it is located by ID
                            // and then passed to TimeOnlyBinding.bind before the play, rotate,
                            // top-area and live-label lookups.
                            View inTimeStampP = ViewBindings.findChildViewById(rootView, id);
                            if (inTimeStampP != null) {
                                TimeOnlyBinding binding2 = TimeOnlyBinding.bind(inTimeStampP);
                                id = R.id.player_control_play;
                                ImageView playerControlPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (playerControlPlay != null) {
                                    id = R.id.player_control_rotate;
                                    ImageView playerControlRotate = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (playerControlRotate != null) {
                                        id = R.id.topControlView;
                                        FrameLayout topControlView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (topControlView != null) {
                                            id = R.id.tv_live_p;
                                            TextView tvLiveP = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvLiveP != null) {
                                                // The FrameLayout cast is applied last, so any
                                                // missing child is reported before a wrong root type
                                                // would surface as ClassCastException.
                                                return new PlayerControlViewBinding((FrameLayout) rootView,
                                                        bottomControlView, controlIvPlayerBack, controlIvPlayerCast,
                                                        cslTime, binding1, binding2, playerControlPlay,
                                                        playerControlRotate, topControlView, tvLiveP);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the ten lookups returns null. getResourceName turns the stored int
        // ID into its package-qualified resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
