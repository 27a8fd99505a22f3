/*
 * Binds the layout pop_leading_free_playlist, rooted at a LinearLayout, and exposes an ImageView
 * close button, three TextView buttons and a TextView title. inflate builds the tree without
 * attaching it, adds it to the parent only on request, and passes the root to bind. bind resolves
 * the five children one after another, updating id before each lookup. A failure therefore stops
 * at the first missing view, and the NullPointerException names it.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopLeadingFreePlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFreeListClose;

  @NonNull
  public final TextView btnFreeListOne;

  @NonNull
  public final TextView btnFreeListOpenTelegram;

  @NonNull
  public final TextView btnFreeListTwo;

  @NonNull
  public final TextView freeTitle;

  private PopLeadingFreePlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnFreeListClose, @NonNull TextView btnFreeListOne,
      @NonNull TextView btnFreeListOpenTelegram, @NonNull TextView btnFreeListTwo,
      @NonNull TextView freeTitle) {
    this.rootView = rootView;
    this.btnFreeListClose = btnFreeListClose;
    this.btnFreeListOne = btnFreeListOne;
    this.btnFreeListOpenTelegram = btnFreeListOpenTelegram;
    this.btnFreeListTwo = btnFreeListTwo;
    this.freeTitle = freeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLeadingFreePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLeadingFreePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.pop_leading_free_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLeadingFreePlaylistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // btn_free_list_close is cast to ImageView while the other buttons are TextViews; a type
      // mismatch in the layout shows up as ClassCastException.
      id = R.id.btn_free_list_close;
      ImageView btnFreeListClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnFreeListClose == null) {
        break missingId;
      }

      id = R.id.btn_free_list_one;
      TextView btnFreeListOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFreeListOne == null) {
        break missingId;
      }

      id = R.id.btn_free_list_open_telegram;
      TextView btnFreeListOpenTelegram = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFreeListOpenTelegram == null) {
        break missingId;
      }

      id = R.id.btn_free_list_two;
      TextView btnFreeListTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFreeListTwo == null) {
        break missingId;
      }

      // free_title is looked up last, so it is reported missing only if all four buttons were
      // found.
      id = R.id.free_title;
      TextView freeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeTitle == null) {
        break missingId;
      }

      return new PopLeadingFreePlaylistBinding((LinearLayout) rootView, btnFreeListClose,
          btnFreeListOne, btnFreeListOpenTelegram, btnFreeListTwo, freeTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // with no such resource makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
