/*
 * Binds the item_anthology layout and exposes its root ConstraintLayout along with two children
 * found by ID: a TextView and a nested ConstraintLayout. Each inflate path ends in bind. bind
 * checks btn_choose_episode first and csl_anthology_bg second, and throws a NullPointerException
 * that names the first one it cannot find.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAnthologyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChooseEpisode;

  @NonNull
  public final ConstraintLayout cslAnthologyBg;

  private ItemAnthologyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChooseEpisode, @NonNull ConstraintLayout cslAnthologyBg) {
    this.rootView = rootView;
    this.btnChooseEpisode = btnChooseEpisode;
    this.cslAnthologyBg = cslAnthologyBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnthologyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): the root is not attached to anything and
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnthologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand, rather than letting the inflater attach, keeps the inflated value as the
    // item root, which bind requires.
    View root = inflater.inflate(R.layout.item_anthology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnthologyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_choose_episode;
      TextView btnChooseEpisode = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseEpisode == null) {
        break missingId;
      }

      id = R.id.csl_anthology_bg;
      ConstraintLayout cslAnthologyBg = ViewBindings.findChildViewById(rootView, id);
      if (cslAnthologyBg == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the layout root is some other type, bind fails
      // with ClassCastException instead of the missing-ID error.
      return new ItemAnthologyBinding((ConstraintLayout) rootView, btnChooseEpisode,
          cslAnthologyBg);
    }
    // id still holds whichever of the two IDs failed, so the message reports that view and no
    // other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
