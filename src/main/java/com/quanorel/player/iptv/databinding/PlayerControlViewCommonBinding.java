/*
 * Gives typed access to the views of the player_control_view_common layout through one final field
 * per view, so callers avoid repeated lookups. The inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up every required id in a fixed order and either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find. Once built, a binding only holds view references and keeps no other state, so the fields
 * and getRoot return the same view instances for as long as the caller keeps the binding.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.DefaultTimeBar;
import com.quanorel.player.iptv.ui.view.FavoriteImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the private constructor, and bind is that constructor's
 * only caller, so each NonNull annotation rests on the null checks inside bind.
 */
public final class PlayerControlViewCommonBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the given view to ConstraintLayout only after all lookups
   * succeed, so a root of another class fails with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView boostControlIvBack;

  @NonNull
  public final ImageView boostControlIvCast;

  @NonNull
  public final ImageView boostControlIvChannelList;

  /**
   * Typed as the app's FavoriteImageView, so the view with id boost_control_iv_favorite must be of
   * that class or the inferred cast in bind throws ClassCastException.
   */
  @NonNull
  public final FavoriteImageView boostControlIvFavorite;

  @NonNull
  public final ImageView boostPlayRotate;

  @NonNull
  public final ImageView boostPlayScale;

  /**
   * This and the other ConstraintLayout fields are containers inside the root; they are bound like
   * any leaf view and are held by reference only, so their children stay reachable through their
   * own fields.
   */
  @NonNull
  public final ConstraintLayout bottomControlView;

  @NonNull
  public final ConstraintLayout castingControlView;

  @NonNull
  public final TextView controlChannelName;

  @NonNull
  public final ImageView controlLockCenter;

  @NonNull
  public final ConstraintLayout cslTimeStamp;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPlayControl;

  @NonNull
  public final ImageView exoPlayNext;

  @NonNull
  public final ImageView exoPlayPrev;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as DefaultTimeBar, so the view with id exo_progress must be that class; a plain progress
   * view under the same id fails bind with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final TextView liveState;

  @NonNull
  public final ConstraintLayout topControlView;

  @NonNull
  public final ConstraintLayout trulyTimeStamp;

  @NonNull
  public final TextView tvDuringCast;

  /**
   * Bound as a TextView; the declared type, not the id, decides what class the lookup must find.
   */
  @NonNull
  public final TextView viewLine;

  /**
   * The thirteen Guideline fields from here down are required just like the visible controls: if
   * any one is absent from the layout, bind throws even though every other view was found.
   */
  @NonNull
  public final Guideline viewLineForBottomControlBottom;

  @NonNull
  public final Guideline viewLineForBottomLockLeft;

  @NonNull
  public final Guideline viewLineForPlayBtn;

  @NonNull
  public final Guideline viewLineForProgressBarBottom;

  @NonNull
  public final Guideline viewLineForProgressBarEnd;

  @NonNull
  public final Guideline viewLineForProgressBarStart;

  @NonNull
  public final Guideline viewLineForProgressBarTop;

  @NonNull
  public final Guideline viewLineForRotate;

  @NonNull
  public final Guideline viewLineForTimeStampBottom;

  @NonNull
  public final Guideline viewLineForTimeStampEnd;

  @NonNull
  public final Guideline viewLineForTimeStampTop;

  @NonNull
  public final Guideline viewLineForTopLeft;

  @NonNull
  public final Guideline viewLineForTopRight;

  /**
   * Stores each reference unchanged and does no checks of its own; bind passes the views in this
   * exact parameter order, and since many neighbours share a type, swapping two same-typed
   * arguments would still compile but put views in the wrong fields.
   */
  private PlayerControlViewCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView boostControlIvBack, @NonNull ImageView boostControlIvCast,
      @NonNull ImageView boostControlIvChannelList,
      @NonNull FavoriteImageView boostControlIvFavorite, @NonNull ImageView boostPlayRotate,
      @NonNull ImageView boostPlayScale, @NonNull ConstraintLayout bottomControlView,
      @NonNull ConstraintLayout castingControlView, @NonNull TextView controlChannelName,
      @NonNull ImageView controlLockCenter, @NonNull ConstraintLayout cslTimeStamp,
      @NonNull TextView exoDuration, @NonNull ImageView exoPlayControl,
      @NonNull ImageView exoPlayNext, @NonNull ImageView exoPlayPrev, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull TextView liveState,
      @NonNull ConstraintLayout topControlView, @NonNull ConstraintLayout trulyTimeStamp,
      @NonNull TextView tvDuringCast, @NonNull TextView viewLine,
      @NonNull Guideline viewLineForBottomControlBottom,
      @NonNull Guideline viewLineForBottomLockLeft, @NonNull Guideline viewLineForPlayBtn,
      @NonNull Guideline viewLineForProgressBarBottom, @NonNull Guideline viewLineForProgressBarEnd,
      @NonNull Guideline viewLineForProgressBarStart, @NonNull Guideline viewLineForProgressBarTop,
      @NonNull Guideline viewLineForRotate, @NonNull Guideline viewLineForTimeStampBottom,
      @NonNull Guideline viewLineForTimeStampEnd, @NonNull Guideline viewLineForTimeStampTop,
      @NonNull Guideline viewLineForTopLeft, @NonNull Guideline viewLineForTopRight) {
    this.rootView = rootView;
    this.boostControlIvBack = boostControlIvBack;
    this.boostControlIvCast = boostControlIvCast;
    this.boostControlIvChannelList = boostControlIvChannelList;
    this.boostControlIvFavorite = boostControlIvFavorite;
    this.boostPlayRotate = boostPlayRotate;
    this.boostPlayScale = boostPlayScale;
    this.bottomControlView = bottomControlView;
    this.castingControlView = castingControlView;
    this.controlChannelName = controlChannelName;
    this.controlLockCenter = controlLockCenter;
    this.cslTimeStamp = cslTimeStamp;
    this.exoDuration = exoDuration;
    this.exoPlayControl = exoPlayControl;
    this.exoPlayNext = exoPlayNext;
    this.exoPlayPrev = exoPlayPrev;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.liveState = liveState;
    this.topControlView = topControlView;
    this.trulyTimeStamp = trulyTimeStamp;
    this.tvDuringCast = tvDuringCast;
    this.viewLine = viewLine;
    this.viewLineForBottomControlBottom = viewLineForBottomControlBottom;
    this.viewLineForBottomLockLeft = viewLineForBottomLockLeft;
    this.viewLineForPlayBtn = viewLineForPlayBtn;
    this.viewLineForProgressBarBottom = viewLineForProgressBarBottom;
    this.viewLineForProgressBarEnd = viewLineForProgressBarEnd;
    this.viewLineForProgressBarStart = viewLineForProgressBarStart;
    this.viewLineForProgressBarTop = viewLineForProgressBarTop;
    this.viewLineForRotate = viewLineForRotate;
    this.viewLineForTimeStampBottom = viewLineForTimeStampBottom;
    this.viewLineForTimeStampEnd = viewLineForTimeStampEnd;
    this.viewLineForTimeStampTop = viewLineForTimeStampTop;
    this.viewLineForTopLeft = viewLineForTopLeft;
    this.viewLineForTopRight = viewLineForTopRight;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrower than the View the
   * ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from and the caller must attach the root to a container itself.
   */
  @NonNull
  public static PlayerControlViewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still lets the root's layout_ attributes become real layout
    // params.
    View root = inflater.inflate(R.layout.player_control_view_common, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Checks ids in the order below and stops at the first missing one; for example, if both
   * exo_duration and live_state are absent, the message names exo_duration because it is checked
   * earlier.
   */
  @NonNull
  public static PlayerControlViewCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each break skips the constructor call and falls through to the throw after
    // the block, with id still holding the lookup that failed.
    missingId: {
      id = R.id.boost_control_iv_back;
      // The result type is inferred from the local variable, so a view of the wrong class throws
      // ClassCastException here instead of yielding null and reaching the break.
      ImageView boostControlIvBack = ViewBindings.findChildViewById(rootView, id);
      if (boostControlIvBack == null) {
        break missingId;
      }

      id = R.id.boost_control_iv_cast;
      ImageView boostControlIvCast = ViewBindings.findChildViewById(rootView, id);
      if (boostControlIvCast == null) {
        break missingId;
      }

      id = R.id.boost_control_iv_channel_list;
      ImageView boostControlIvChannelList = ViewBindings.findChildViewById(rootView, id);
      if (boostControlIvChannelList == null) {
        break missingId;
      }

      id = R.id.boost_control_iv_favorite;
      FavoriteImageView boostControlIvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (boostControlIvFavorite == null) {
        break missingId;
      }

      id = R.id.boost_play_rotate;
      ImageView boostPlayRotate = ViewBindings.findChildViewById(rootView, id);
      if (boostPlayRotate == null) {
        break missingId;
      }

      id = R.id.boost_play_scale;
      ImageView boostPlayScale = ViewBindings.findChildViewById(rootView, id);
      if (boostPlayScale == null) {
        break missingId;
      }

      id = R.id.bottomControlView;
      ConstraintLayout bottomControlView = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlView == null) {
        break missingId;
      }

      id = R.id.castingControlView;
      ConstraintLayout castingControlView = ViewBindings.findChildViewById(rootView, id);
      if (castingControlView == null) {
        break missingId;
      }

      id = R.id.control_channel_name;
      TextView controlChannelName = ViewBindings.findChildViewById(rootView, id);
      if (controlChannelName == null) {
        break missingId;
      }

      id = R.id.control_lock_center;
      ImageView controlLockCenter = ViewBindings.findChildViewById(rootView, id);
      if (controlLockCenter == null) {
        break missingId;
      }

      id = R.id.csl_time_stamp;
      ConstraintLayout cslTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (cslTimeStamp == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_play_control;
      ImageView exoPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayControl == null) {
        break missingId;
      }

      id = R.id.exo_play_next;
      ImageView exoPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayNext == null) {
        break missingId;
      }

      id = R.id.exo_play_prev;
      ImageView exoPlayPrev = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPrev == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.live_state;
      TextView liveState = ViewBindings.findChildViewById(rootView, id);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.topControlView;
      ConstraintLayout topControlView = ViewBindings.findChildViewById(rootView, id);
      if (topControlView == null) {
        break missingId;
      }

      id = R.id.truly_time_stamp;
      ConstraintLayout trulyTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (trulyTimeStamp == null) {
        break missingId;
      }

      id = R.id.tv_during_cast;
      TextView tvDuringCast = ViewBindings.findChildViewById(rootView, id);
      if (tvDuringCast == null) {
        break missingId;
      }

      id = R.id.view_line;
      TextView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_for_bottom_control_bottom;
      Guideline viewLineForBottomControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineForBottomControlBottom == null) {
        break missingId;
      }

      id = R.id.view_line_for_bottom_lock_left;
      Guideline viewLineForBottomLockLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineForBottomLockLeft == null) {
        break missingId;
      }

      id = R.id.view_line_for_play_btn;
      Guideline viewLineForPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewLineForPlayBtn == null) {
        break missingId;
      }

      id = R.id.view_line_for_progress_bar_bottom;
      Guideline viewLineForProgressBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineForProgressBarBottom == null) {
        break missingId;
      }

      id = R.id.view_line_for_progress_bar_end;
      Guideline viewLineForProgressBarEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewLineForProgressBarEnd == null) {
        break missingId;
      }

      id = R.id.view_line_for_progress_bar_start;
      Guideline viewLineForProgressBarStart = ViewBindings.findChildViewById(rootView, id);
      if (viewLineForProgressBarStart == null) {
        break missingId;
      }

      id = R.id.view_line_for_progress_bar_top;
      Guideline viewLineForProgressBarTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineForProgressBarTop == null) {
        break missingId;
      }

      id = R.id.view_line_for_rotate;
      Guideline viewLineForRotate = ViewBindings.findChildViewById(rootView, id);
      if (viewLineForRotate == null) {
        break missingId;
      }

      id = R.id.view_line_for_time_stamp_bottom;
      Guideline viewLineForTimeStampBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineForTimeStampBottom == null) {
        break missingId;
      }

      id = R.id.view_line_for_time_stamp_end;
      Guideline viewLineForTimeStampEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewLineForTimeStampEnd == null) {
        break missingId;
      }

      id = R.id.view_line_for_time_stamp_top;
      Guideline viewLineForTimeStampTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineForTimeStampTop == null) {
        break missingId;
      }

      id = R.id.view_line_for_top_left;
      Guideline viewLineForTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineForTopLeft == null) {
        break missingId;
      }

      id = R.id.view_line_for_top_right;
      Guideline viewLineForTopRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineForTopRight == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups returned non-null, which is what lets every
      // constructor parameter be NonNull.
      return new PlayerControlViewCommonBinding((ConstraintLayout) rootView, boostControlIvBack,
          boostControlIvCast, boostControlIvChannelList, boostControlIvFavorite, boostPlayRotate,
          boostPlayScale, bottomControlView, castingControlView, controlChannelName,
          controlLockCenter, cslTimeStamp, exoDuration, exoPlayControl, exoPlayNext, exoPlayPrev,
          exoPosition, exoProgress, liveState, topControlView, trulyTimeStamp, tvDuringCast,
          viewLine, viewLineForBottomControlBottom, viewLineForBottomLockLeft, viewLineForPlayBtn,
          viewLineForProgressBarBottom, viewLineForProgressBarEnd, viewLineForProgressBarStart,
          viewLineForProgressBarTop, viewLineForRotate, viewLineForTimeStampBottom,
          viewLineForTimeStampEnd, viewLineForTimeStampTop, viewLineForTopLeft,
          viewLineForTopRight);
    }
    // Turns the numeric id into its resource name so the message is readable; getResourceName
    // throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name appended, not as a
    // null return, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
