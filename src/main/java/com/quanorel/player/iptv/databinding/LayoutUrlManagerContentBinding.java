/*
 * Binds R.layout.layout_url_manager_content, a ConstraintLayout root with one required
 * RecyclerView, rcv_url_list. bind returns the binding when that view is found and otherwise
 * throws a NullPointerException naming the id. The root is exposed both through getRoot and as
 * clUrlManagerContent.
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

public final class LayoutUrlManagerContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUrlManagerContent;

  /**
   * bind only locates this list; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView rcvUrlList;

  private LayoutUrlManagerContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUrlManagerContent, @NonNull RecyclerView rcvUrlList) {
    this.rootView = rootView;
    this.clUrlManagerContent = clUrlManagerContent;
    this.rcvUrlList = rcvUrlList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUrlManagerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUrlManagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root itself is returned. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_url_manager_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUrlManagerContentBinding bind(@NonNull View rootView) {
    // This cast happens before the labeled block, so a root of the wrong type fails with a
    // ClassCastException before the RecyclerView is looked up.
    ConstraintLayout clUrlManagerContent = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.rcv_url_list;
      RecyclerView rcvUrlList = ViewBindings.findChildViewById(rootView, id);
      if (rcvUrlList == null) {
        break missingId;
      }

      return new LayoutUrlManagerContentBinding((ConstraintLayout) rootView, clUrlManagerContent,
          rcvUrlList);
    }
    // Reached only when rcv_url_list is absent, so id always names that view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
