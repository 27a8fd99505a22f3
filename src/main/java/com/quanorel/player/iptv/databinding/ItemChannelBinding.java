/*
 * Binds the item_channel layout and exposes its root ConstraintLayout and five children: a
 * FavoriteImageView, a RoundImageView, a ProgressBar and two TextViews. The inflate overloads
 * inflate the layout and delegate to bind. bind resolves the children by ID in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. The resulting binding keeps
 * final references to those views, so one binding always refers to the same item views.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.FavoriteImageView;
import com.quanorel.player.iptv.ui.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChannelBinding implements ViewBinding {
  /**
   * The root is stored privately and exposed only through getRoot, which lets callers hand it to a
   * container or adapter.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FavoriteImageView icFavorite;

  @NonNull
  public final TextView itemChannelName;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final ProgressBar programProgress;

  @NonNull
  public final TextView tvProgramName;

  private ItemChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FavoriteImageView icFavorite, @NonNull TextView itemChannelName,
      @NonNull RoundImageView ivLogo, @NonNull ProgressBar programProgress,
      @NonNull TextView tvProgramName) {
    this.rootView = rootView;
    this.icFavorite = icFavorite;
    this.itemChannelName = itemChannelName;
    this.ivLogo = ivLogo;
    this.programProgress = programProgress;
    this.tvProgramName = tvProgramName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is not attached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the item root. A parent is added
    // by hand only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup result is assigned straight to FavoriteImageView. If the layout holds a
      // different view class under ic_favorite, the assignment throws ClassCastException rather
      // than taking the missing-ID path.
      id = R.id.ic_favorite;
      FavoriteImageView icFavorite = ViewBindings.findChildViewById(rootView, id);
      if (icFavorite == null) {
        break missingId;
      }

      id = R.id.item_channel_name;
      TextView itemChannelName = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelName == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.program_progress;
      ProgressBar programProgress = ViewBindings.findChildViewById(rootView, id);
      if (programProgress == null) {
        break missingId;
      }

      id = R.id.tv_program_name;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemChannelBinding((ConstraintLayout) rootView, icFavorite, itemChannelName,
          ivLogo, programProgress, tvProgramName);
    }
    // id holds the ID whose lookup returned null. For example, if only program_progress is absent,
    // the message names program_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
