/*
 * Binds the layout pop_layout, rooted at a ConstraintLayout, and exposes its RecyclerView
 * rcvGroupList. Both inflate overloads pass the inflated root to bind. bind finds the single child
 * and returns the binding, or throws a NullPointerException naming the id if the list is absent.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvGroupList;

  private PopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvGroupList) {
    this.rootView = rootView;
    this.rcvGroupList = rcvGroupList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root that bind needs,
    // even when a parent supplies layout params.
    View root = inflater.inflate(R.layout.pop_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcv_group_list;
      RecyclerView rcvGroupList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvGroupList == null) {
        break missingId;
      }

      // The RecyclerView is stored as found; nothing here sets its adapter or layout manager.
      return new PopLayoutBinding((ConstraintLayout) rootView, rcvGroupList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
