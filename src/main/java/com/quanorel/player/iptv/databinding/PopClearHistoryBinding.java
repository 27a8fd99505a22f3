/*
 * Binds the layout pop_clear_history, whose root is a ShadowLayout, and exposes a
 * ConstraintLayout, an ImageView and a TextView found beneath it. inflate builds the tree without
 * attaching it, optionally adds it to the parent, and hands the root to bind. bind resolves the
 * three children in order and either returns the binding or throws a NullPointerException carrying
 * the resource name of the first view it could not find.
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

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopClearHistoryBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout clClearHistory;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final TextView tvClearHistory;

  private PopClearHistoryBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout clClearHistory, @NonNull ImageView ivClearHistory,
      @NonNull TextView tvClearHistory) {
    this.rootView = rootView;
    this.clClearHistory = clClearHistory;
    this.ivClearHistory = ivClearHistory;
    this.tvClearHistory = tvClearHistory;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopClearHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopClearHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root, not the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.pop_clear_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopClearHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_clear_history;
      // The cast relies on the layout declaring cl_clear_history as a ConstraintLayout; any other
      // view type there throws ClassCastException rather than the missing-view exception.
      ConstraintLayout clClearHistory =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clClearHistory == null) {
        break missingId;
      }

      id = R.id.iv_clear_history;
      ImageView ivClearHistory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      // rootView itself must be a ShadowLayout; bind accepts any View, so calling it on another
      // root throws ClassCastException here.
      return new PopClearHistoryBinding((ShadowLayout) rootView, clClearHistory, ivClearHistory,
          tvClearHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
