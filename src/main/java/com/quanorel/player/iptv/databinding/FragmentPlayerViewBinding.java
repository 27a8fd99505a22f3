/*
 * Binds the player view layout to nine required children, one of them an included sub-layout
 * wrapped in its own LayoutExoPostionBinding. Both inflate overloads inflate the layout and call
 * bind. bind looks up each ID in a fixed order and builds the binding only when all are present.
 * The first missing view raises an exception naming its ID.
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
import com.quanorel.player.iptv.ui.view.ProgressBarView;
import com.quanorel.player.iptv.ui.view.ShadowLayout;
import com.quanorel.player.iptv.ui.view.StyledPlayerView;
import com.quanorel.player.iptv.xtream.ui.view.XtrreamPlayLoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only references to the views it found, plus one nested binding; it keeps no other state.
 */
public final class FragmentPlayerViewBinding implements ViewBinding {
    /**
     * The root given to bind, returned by getRoot and cast to ConstraintLayout when the binding is
     * built.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ShadowLayout boostErrorToast;
    @NonNull
    public final ConstraintLayout boostExoPlayerLoading;
    @NonNull
    public final StyledPlayerView boostExoPlayerView;
    @NonNull
    public final ProgressBarView boostPlayVolumeControl;
    /**
     * A nested binding, not a view. Its contents are reached through its own fields, and it is
     * built from the view found under boost_time_position.
     */
    @NonNull
    public final LayoutExoPostionBinding boostTimePosition;
    @NonNull
    public final TextView boostTvToastMsg;
    @NonNull
    public final TextView boostTvToastMsgUpNext;
    @NonNull
    public final XtrreamPlayLoadingView ivPlayLoadingL;
    @NonNull
    public final TextView tvPlayLoadingL;

    /**
     * Called only from bind, once every lookup and the nested bind have produced a value.
     */
    private FragmentPlayerViewBinding(@NonNull ConstraintLayout rootView, @NonNull ShadowLayout boostErrorToast, @NonNull ConstraintLayout boostExoPlayerLoading, @NonNull StyledPlayerView boostExoPlayerView, @NonNull ProgressBarView boostPlayVolumeControl, @NonNull LayoutExoPostionBinding boostTimePosition, @NonNull TextView boostTvToastMsg, @NonNull TextView boostTvToastMsgUpNext, @NonNull XtrreamPlayLoadingView ivPlayLoadingL, @NonNull TextView tvPlayLoadingL) {
        this.rootView = rootView;
        this.boostErrorToast = boostErrorToast;
        this.boostExoPlayerLoading = boostExoPlayerLoading;
        this.boostExoPlayerView = boostExoPlayerView;
        this.boostPlayVolumeControl = boostPlayVolumeControl;
        this.boostTimePosition = boostTimePosition;
        this.boostTvToastMsg = boostTvToastMsg;
        this.boostTvToastMsgUpNext = boostTvToastMsgUpNext;
        this.ivPlayLoadingL = ivPlayLoadingL;
        this.tvPlayLoadingL = tvPlayLoadingL;
    }

    /**
     * Returns the root passed to bind, narrowed to ConstraintLayout.
     */
    @Override // v4.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent or attaching, so the caller adds getRoot to a container.
     */
    @NonNull
    public static FragmentPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static FragmentPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's root rather than the parent. The
        // parent, if any, only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_player_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing child. A child with the right ID but
     * the wrong class fails its cast with ClassCastException instead.
     */
    @NonNull
    public static FragmentPlayerViewBinding bind(@NonNull View rootView) {
        String missingId;
        // id is reassigned before each lookup, so the throw below names whichever view was being
        // searched when a lookup returned null. For example, a missing volume control leaves id at
        // R.id.boost_play_volume_control.
        int id = R.id.boost_error_toast;
        ShadowLayout boostErrorToast = (ShadowLayout) ViewBindings.findChildViewById(rootView, R.id.boost_error_toast);
        if (boostErrorToast != null) {
            id = R.id.boost_exo_player_loading;
            ConstraintLayout boostExoPlayerLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.boost_exo_player_loading);
            if (boostExoPlayerLoading != null) {
                id = R.id.boost_exo_player_view;
                StyledPlayerView boostExoPlayerView = (StyledPlayerView) ViewBindings.findChildViewById(rootView, R.id.boost_exo_player_view);
                if (boostExoPlayerView != null) {
                    id = R.id.boost_play_volume_control;
                    ProgressBarView boostPlayVolumeControl = (ProgressBarView) ViewBindings.findChildViewById(rootView, R.id.boost_play_volume_control);
                    if (boostPlayVolumeControl != null) {
                        id = R.id.boost_time_position;
                        // The included layout is looked up as a plain View, with no cast, because
                        // it is wrapped by its own binding next.
                        View boostTimePositionView = ViewBindings.findChildViewById(rootView, R.id.boost_time_position);
                        if (boostTimePositionView != null) {
                            // The nested bind runs before id moves on, so any failure inside it
                            // comes from that call rather than through the missing-view message
                            // below.
                            LayoutExoPostionBinding boostTimePosition = LayoutExoPostionBinding.bind(boostTimePositionView);
                            id = R.id.boost_tv_toast_msg;
                            TextView boostTvToastMsg = (TextView) ViewBindings.findChildViewById(rootView, R.id.boost_tv_toast_msg);
                            if (boostTvToastMsg != null) {
                                id = R.id.boost_tv_toast_msg_up_next;
                                TextView boostTvToastMsgUpNext = (TextView) ViewBindings.findChildViewById(rootView, R.id.boost_tv_toast_msg_up_next);
                                if (boostTvToastMsgUpNext != null) {
                                    id = R.id.iv_play_loading_l;
                                    XtrreamPlayLoadingView ivPlayLoadingL = (XtrreamPlayLoadingView) ViewBindings.findChildViewById(rootView, R.id.iv_play_loading_l);
                                    if (ivPlayLoadingL != null) {
                                        id = R.id.tv_play_loading_l;
                                        TextView tvPlayLoadingL = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_play_loading_l);
                                        if (tvPlayLoadingL != null) {
                                            // Reached only when all nine values exist; the root
                                            // cast here is the only check on the root's type.
                                            return new FragmentPlayerViewBinding((ConstraintLayout) rootView, boostErrorToast, boostExoPlayerLoading, boostExoPlayerView, boostPlayVolumeControl, boostTimePosition, boostTvToastMsg, boostTvToastMsgUpNext, ivPlayLoadingL, tvPlayLoadingL);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its package:type/entry resource name for the exception text.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
