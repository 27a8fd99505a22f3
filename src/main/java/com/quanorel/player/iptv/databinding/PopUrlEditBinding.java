/*
 * Binds the layout pop_url_edit, rooted at a ShadowLayout, and exposes its delete and rename
 * controls: two plain click Views, two ImageViews, two TextViews and a ConstraintLayout Group
 * named groupRename. inflate builds the tree unattached, adds it to the parent only on request,
 * and passes the root to bind. bind resolves the seven children in a fixed order and throws a
 * NullPointerException naming the first one that is missing. It builds the binding only when all
 * seven are found.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopUrlEditBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final View deleteClick;

  @NonNull
  public final Group groupRename;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final View renameClick;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRename;

  private PopUrlEditBinding(@NonNull ShadowLayout rootView, @NonNull View deleteClick,
      @NonNull Group groupRename, @NonNull ImageView ivDelete, @NonNull ImageView ivRename,
      @NonNull View renameClick, @NonNull TextView tvDelete, @NonNull TextView tvRename) {
    this.rootView = rootView;
    this.deleteClick = deleteClick;
    this.groupRename = groupRename;
    this.ivDelete = ivDelete;
    this.ivRename = ivRename;
    this.renameClick = renameClick;
    this.tvDelete = tvDelete;
    this.tvRename = tvRename;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUrlEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUrlEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_url_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUrlEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.deleteClick;
      // deleteClick and renameClick are kept as plain View, so any view class with these ids is
      // accepted without a cast.
      View deleteClick = ViewBindings.findChildViewById(rootView, id);
      if (deleteClick == null) {
        break missingId;
      }

      id = R.id.groupRename;
      // A ConstraintLayout Group is a helper that sets visibility on the views it references;
      // groupRename must still be found by id like any other child.
      Group groupRename = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupRename == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivRename;
      ImageView ivRename = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRename == null) {
        break missingId;
      }

      id = R.id.renameClick;
      View renameClick = ViewBindings.findChildViewById(rootView, id);
      if (renameClick == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvRename;
      TextView tvRename = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      // The root cast needs rootView to be a ShadowLayout; any other root throws
      // ClassCastException after all seven lookups have passed.
      return new PopUrlEditBinding((ShadowLayout) rootView, deleteClick, groupRename, ivDelete,
          ivRename, renameClick, tvDelete, tvRename);
    }
    // Here id holds the last value assigned, which is the id whose lookup returned null. For
    // example, with deleteClick and groupRename found but ivDelete absent, it is R.id.ivDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
