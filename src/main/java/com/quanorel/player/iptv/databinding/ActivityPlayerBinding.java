/*
 * Binds the activity_player layout to twenty-two typed children plus the ConstraintLayout root.
 * Besides ordinary views, it holds ConstraintLayout helpers (a Group and six Guidelines), custom
 * view classes from the app's ui packages, and a nested LayoutExoPostionBinding for an included
 * layout. inflate builds the tree and hands the root to bind. bind resolves each child in a fixed
 * order and builds the nested binding along the way. It either returns the finished object or
 * throws, naming the first ID it could not find. Once built, the object only exposes references
 * and holds no other state.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.ProgressBarView;
import com.quanorel.player.iptv.ui.view.ShadowLayout;
import com.quanorel.player.iptv.ui.view.StyledPlayerView;
import com.quanorel.player.iptv.xtream.ui.view.XtrreamPlayLoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group channelListGroup;

  @NonNull
  public final Guideline divideLineBottom;

  @NonNull
  public final Guideline divideLineEpgL;

  @NonNull
  public final Guideline divideLineEpgT;

  @NonNull
  public final Guideline divideLineRight;

  @NonNull
  public final FrameLayout fragmentChannelList;

  /**
   * A custom loading view class from the xtream ui package; because bind casts to it, the layout
   * must declare that class under iv_loading.
   */
  @NonNull
  public final XtrreamPlayLoadingView ivLoading;

  @NonNull
  public final LinearLayout llEpgPanel;

  @NonNull
  public final ShadowLayout playerErrorToast;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ConstraintLayout playerViewLoading;

  @NonNull
  public final RecyclerView rcvEpgList;

  /**
   * Declared as plain View, so bind stores it without a cast and accepts any view class under
   * status_bar_placeholder.
   */
  @NonNull
  public final View statusBarPlaceholder;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvToastMsg;

  @NonNull
  public final TextView tvToastMsgUpNext;

  @NonNull
  public final Guideline viewLineForPlayerLeft;

  @NonNull
  public final Guideline viewLineForPlayerRight;

  @NonNull
  public final View viewMask;

  @NonNull
  public final ConstraintLayout viewPlayContent;

  /**
   * A binding rather than a view: it wraps the view found under view_postion, and its own fields
   * reach the views inside that include.
   */
  @NonNull
  public final LayoutExoPostionBinding viewPostion;

  @NonNull
  public final ProgressBarView viewVolumeControl;

  /**
   * Receives views that bind has already checked; because the constructor is private, bind and the
   * inflate methods are the only ways to create the object.
   */
  private ActivityPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group channelListGroup, @NonNull Guideline divideLineBottom,
      @NonNull Guideline divideLineEpgL, @NonNull Guideline divideLineEpgT,
      @NonNull Guideline divideLineRight, @NonNull FrameLayout fragmentChannelList,
      @NonNull XtrreamPlayLoadingView ivLoading, @NonNull LinearLayout llEpgPanel,
      @NonNull ShadowLayout playerErrorToast, @NonNull StyledPlayerView playerView,
      @NonNull ConstraintLayout playerViewLoading, @NonNull RecyclerView rcvEpgList,
      @NonNull View statusBarPlaceholder, @NonNull TextView tvLoading,
      @NonNull TextView tvToastMsg, @NonNull TextView tvToastMsgUpNext,
      @NonNull Guideline viewLineForPlayerLeft, @NonNull Guideline viewLineForPlayerRight,
      @NonNull View viewMask, @NonNull ConstraintLayout viewPlayContent,
      @NonNull LayoutExoPostionBinding viewPostion, @NonNull ProgressBarView viewVolumeControl) {
    this.rootView = rootView;
    this.channelListGroup = channelListGroup;
    this.divideLineBottom = divideLineBottom;
    this.divideLineEpgL = divideLineEpgL;
    this.divideLineEpgT = divideLineEpgT;
    this.divideLineRight = divideLineRight;
    this.fragmentChannelList = fragmentChannelList;
    this.ivLoading = ivLoading;
    this.llEpgPanel = llEpgPanel;
    this.playerErrorToast = playerErrorToast;
    this.playerView = playerView;
    this.playerViewLoading = playerViewLoading;
    this.rcvEpgList = rcvEpgList;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.tvLoading = tvLoading;
    this.tvToastMsg = tvToastMsg;
    this.tvToastMsgUpNext = tvToastMsgUpNext;
    this.viewLineForPlayerLeft = viewLineForPlayerLeft;
    this.viewLineForPlayerRight = viewLineForPlayerRight;
    this.viewMask = viewMask;
    this.viewPlayContent = viewPlayContent;
    this.viewPostion = viewPostion;
    this.viewVolumeControl = viewVolumeControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root has no LayoutParams from its XML until it is added
    // somewhere else.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that root is the layout's top view; addView afterwards gives
    // the same tree while bind still receives the right root.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Builds the binding once every required view is found; otherwise reports the missing ID.
    int id;
    // id is reassigned before every lookup, so a break leaves the failing ID in it; the twenty-two
    // checks run in declaration order, so with ll_epg_panel and rcv_epg_list both absent, the
    // message names ll_epg_panel.
    missingId: {
      id = R.id.channel_list_group;
      Group channelListGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (channelListGroup == null) {
        break missingId;
      }

      id = R.id.divide_line_bottom;
      Guideline divideLineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (divideLineBottom == null) {
        break missingId;
      }

      id = R.id.divide_line_epg_l;
      Guideline divideLineEpgL = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (divideLineEpgL == null) {
        break missingId;
      }

      id = R.id.divide_line_epg_t;
      Guideline divideLineEpgT = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (divideLineEpgT == null) {
        break missingId;
      }

      id = R.id.divide_line_right;
      Guideline divideLineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (divideLineRight == null) {
        break missingId;
      }

      id = R.id.fragment_channel_list;
      FrameLayout fragmentChannelList = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentChannelList == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      XtrreamPlayLoadingView ivLoading = (XtrreamPlayLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_epg_panel;
      LinearLayout llEpgPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEpgPanel == null) {
        break missingId;
      }

      id = R.id.player_error_toast;
      ShadowLayout playerErrorToast = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerErrorToast == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = (StyledPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.player_view_loading;
      ConstraintLayout playerViewLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerViewLoading == null) {
        break missingId;
      }

      id = R.id.rcv_epg_list;
      RecyclerView rcvEpgList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvEpgList == null) {
        break missingId;
      }

      id = R.id.status_bar_placeholder;
      // No cast for this plain View; the null check still makes the view mandatory.
      View statusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_toast_msg;
      TextView tvToastMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToastMsg == null) {
        break missingId;
      }

      id = R.id.tv_toast_msg_up_next;
      TextView tvToastMsgUpNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToastMsgUpNext == null) {
        break missingId;
      }

      id = R.id.view_line_for_player_left;
      Guideline viewLineForPlayerLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (viewLineForPlayerLeft == null) {
        break missingId;
      }

      id = R.id.view_line_for_player_right;
      Guideline viewLineForPlayerRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (viewLineForPlayerRight == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_play_content;
      ConstraintLayout viewPlayContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewPlayContent == null) {
        break missingId;
      }

      id = R.id.view_postion;
      // The included layout's root is found and checked first, so an absent include is reported as
      // view_postion.
      View viewPostion = ViewBindings.findChildViewById(rootView, id);
      if (viewPostion == null) {
        break missingId;
      }
      // LayoutExoPostionBinding.bind resolves the views inside the include; the constructor stores
      // its result, not the raw view.
      LayoutExoPostionBinding binding_viewPostion = LayoutExoPostionBinding.bind(viewPostion);

      id = R.id.view_volume_control;
      // ProgressBarView is the app's own class; as the last check, it is reported only when every
      // earlier view exists.
      ProgressBarView viewVolumeControl = (ProgressBarView) ViewBindings.findChildViewById(rootView, id);
      if (viewVolumeControl == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast throws ClassCastException; the
      // arguments follow the constructor's parameter order.
      return new ActivityPlayerBinding((ConstraintLayout) rootView, channelListGroup,
          divideLineBottom, divideLineEpgL, divideLineEpgT, divideLineRight, fragmentChannelList,
          ivLoading, llEpgPanel, playerErrorToast, playerView, playerViewLoading, rcvEpgList,
          statusBarPlaceholder, tvLoading, tvToastMsg, tvToastMsgUpNext, viewLineForPlayerLeft,
          viewLineForPlayerRight, viewMask, viewPlayContent, binding_viewPostion, viewVolumeControl);
    }
    // Reached only through a break; for R.id.tv_loading, for example, the message ends in
    // id/tv_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
