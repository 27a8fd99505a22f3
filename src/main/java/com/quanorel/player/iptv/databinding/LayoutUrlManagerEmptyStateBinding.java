/*
 * Binds R.layout.layout_url_manager_empty_state. It requires two child views, iv_add and iv_empty,
 * and a ConstraintLayout root that is also exposed as clUrlManagerEmptyState. inflate builds the
 * tree and passes it to bind. bind either returns a binding with all fields non-null or throws
 * naming the first missing id.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUrlManagerEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUrlManagerEmptyState;

  /**
   * Declared as a TextView despite its prefix. The view with id iv_add must be a TextView, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final ImageView ivEmpty;

  private LayoutUrlManagerEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUrlManagerEmptyState, @NonNull TextView ivAdd,
      @NonNull ImageView ivEmpty) {
    this.rootView = rootView;
    this.clUrlManagerEmptyState = clUrlManagerEmptyState;
    this.ivAdd = ivAdd;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUrlManagerEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUrlManagerEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's root comes back. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_url_manager_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUrlManagerEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root that is not a ConstraintLayout fails before either child is looked
      // up.
      ConstraintLayout clUrlManagerEmptyState = (ConstraintLayout) rootView;

      id = R.id.iv_add;
      TextView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      return new LayoutUrlManagerEmptyStateBinding((ConstraintLayout) rootView,
          clUrlManagerEmptyState, ivAdd, ivEmpty);
    }
    // If both children are absent, only iv_add is named, because bind stops at the first null
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
