/*
 * Gives typed access to the views of the player_control_view_large layout, whose root is a
 * FrameLayout; two of its fields are themselves bindings for included sub-layouts rather than
 * views. inflate builds the view tree and hands its root to bind. bind finds each id in order,
 * wraps the two included roots with TimeOnlyBinding.bind and ProgressOnlyBinding.bind as it
 * reaches them, and either builds the binding or throws, naming the first id it could not find.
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

public final class PlayerControlViewLargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bottomControlView;

  /**
   * Holds a nested binding, not a view; its root is found under id in_time_stamp_l, and its own
   * children are reached through it rather than through fields here.
   */
  @NonNull
  public final TimeOnlyBinding inTimeStampL;

  @NonNull
  public final ImageView largeControlIvPlayChannel;

  @NonNull
  public final ImageView largeControlIvPlayerBack;

  @NonNull
  public final ImageView largeControlIvPlayerCast;

  @NonNull
  public final TextView largeControlTvPlayerTitle;

  @NonNull
  public final ImageView playerLandControlNext;

  @NonNull
  public final ImageView playerLandControlPlay;

  @NonNull
  public final ImageView playerLandControlPrev;

  @NonNull
  public final ImageView playerLandControlRotate;

  @NonNull
  public final ImageView playerLandControlStretch;

  /**
   * Nested binding built from the view with id progress, the same way as inTimeStampL.
   */
  @NonNull
  public final ProgressOnlyBinding progress;

  @NonNull
  public final ConstraintLayout topControlView;

  @NonNull
  public final TextView tvLiveL;

  /**
   * Stores references only; bind, its sole caller, has already checked every view and built both
   * nested bindings, so nothing here can be null.
   */
  private PlayerControlViewLargeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bottomControlView, @NonNull TimeOnlyBinding inTimeStampL,
      @NonNull ImageView largeControlIvPlayChannel, @NonNull ImageView largeControlIvPlayerBack,
      @NonNull ImageView largeControlIvPlayerCast, @NonNull TextView largeControlTvPlayerTitle,
      @NonNull ImageView playerLandControlNext, @NonNull ImageView playerLandControlPlay,
      @NonNull ImageView playerLandControlPrev, @NonNull ImageView playerLandControlRotate,
      @NonNull ImageView playerLandControlStretch, @NonNull ProgressOnlyBinding progress,
      @NonNull ConstraintLayout topControlView, @NonNull TextView tvLiveL) {
    this.rootView = rootView;
    this.bottomControlView = bottomControlView;
    this.inTimeStampL = inTimeStampL;
    this.largeControlIvPlayChannel = largeControlIvPlayChannel;
    this.largeControlIvPlayerBack = largeControlIvPlayerBack;
    this.largeControlIvPlayerCast = largeControlIvPlayerCast;
    this.largeControlTvPlayerTitle = largeControlTvPlayerTitle;
    this.playerLandControlNext = playerLandControlNext;
    this.playerLandControlPlay = playerLandControlPlay;
    this.playerLandControlPrev = playerLandControlPrev;
    this.playerLandControlRotate = playerLandControlRotate;
    this.playerLandControlStretch = playerLandControlStretch;
    this.progress = progress;
    this.topControlView = topControlView;
    this.tvLiveL = tvLiveL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlViewLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlViewLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root comes back; a given parent only
    // supplies layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.player_control_view_large, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for the reported id: for example, if both largeControlIvPlayerBack and tv_live_l
   * are missing, the message names largeControlIvPlayerBack because it is checked first.
   */
  @NonNull
  public static PlayerControlViewLargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomControlView;
      ConstraintLayout bottomControlView = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlView == null) {
        break missingId;
      }

      id = R.id.in_time_stamp_l;
      // Looked up as a plain View because the field stores the nested binding, so the class of the
      // included root is not checked at this step.
      View inTimeStampL = ViewBindings.findChildViewById(rootView, id);
      if (inTimeStampL == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later id here is checked, so any exception it
      // raises propagates out of this method in place of this method's own missing-view message.
      TimeOnlyBinding binding_inTimeStampL = TimeOnlyBinding.bind(inTimeStampL);

      id = R.id.largeControlIvPlayChannel;
      ImageView largeControlIvPlayChannel = ViewBindings.findChildViewById(rootView, id);
      if (largeControlIvPlayChannel == null) {
        break missingId;
      }

      id = R.id.largeControlIvPlayerBack;
      ImageView largeControlIvPlayerBack = ViewBindings.findChildViewById(rootView, id);
      if (largeControlIvPlayerBack == null) {
        break missingId;
      }

      id = R.id.largeControlIvPlayerCast;
      ImageView largeControlIvPlayerCast = ViewBindings.findChildViewById(rootView, id);
      if (largeControlIvPlayerCast == null) {
        break missingId;
      }

      id = R.id.largeControlTvPlayerTitle;
      TextView largeControlTvPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (largeControlTvPlayerTitle == null) {
        break missingId;
      }

      id = R.id.playerLandControlNext;
      ImageView playerLandControlNext = ViewBindings.findChildViewById(rootView, id);
      if (playerLandControlNext == null) {
        break missingId;
      }

      id = R.id.playerLandControlPlay;
      ImageView playerLandControlPlay = ViewBindings.findChildViewById(rootView, id);
      if (playerLandControlPlay == null) {
        break missingId;
      }

      id = R.id.playerLandControlPrev;
      ImageView playerLandControlPrev = ViewBindings.findChildViewById(rootView, id);
      if (playerLandControlPrev == null) {
        break missingId;
      }

      id = R.id.playerLandControlRotate;
      ImageView playerLandControlRotate = ViewBindings.findChildViewById(rootView, id);
      if (playerLandControlRotate == null) {
        break missingId;
      }

      id = R.id.playerLandControlStretch;
      ImageView playerLandControlStretch = ViewBindings.findChildViewById(rootView, id);
      if (playerLandControlStretch == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Same pattern as the time stamp: the found view is wrapped straight away, and the binding,
      // not the view, is what gets passed on.
      ProgressOnlyBinding binding_progress = ProgressOnlyBinding.bind(progress);

      id = R.id.topControlView;
      ConstraintLayout topControlView = ViewBindings.findChildViewById(rootView, id);
      if (topControlView == null) {
        break missingId;
      }

      id = R.id.tv_live_l;
      TextView tvLiveL = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveL == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other class throws ClassCastException here, after all
      // lookups and both nested binds have succeeded.
      return new PlayerControlViewLargeBinding((FrameLayout) rootView, bottomControlView,
          binding_inTimeStampL, largeControlIvPlayChannel, largeControlIvPlayerBack,
          largeControlIvPlayerCast, largeControlTvPlayerTitle, playerLandControlNext,
          playerLandControlPlay, playerLandControlPrev, playerLandControlRotate,
          playerLandControlStretch, binding_progress, topControlView, tvLiveL);
    }
    // Resolves the failed id to its resource name for the message; an unknown id makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
