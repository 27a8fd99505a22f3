/*
 * Binds R.layout.layout_toast, whose only required child is the TextView tv_toast_msg. bind looks
 * that view up, then stores the root ConstraintLayout twice: as the private root and as viewToast.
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

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvToastMsg;

  /**
   * Refers to the same view as getRoot(); both come from one cast of rootView.
   */
  @NonNull
  public final ConstraintLayout viewToast;

  private LayoutToastBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvToastMsg,
      @NonNull ConstraintLayout viewToast) {
    this.rootView = rootView;
    this.tvToastMsg = tvToastMsg;
    this.viewToast = viewToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only when attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_toast_msg;
      TextView tvToastMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvToastMsg == null) {
        break missingId;
      }

      // The root cast comes after the single lookup, so a missing tv_toast_msg is reported before
      // a wrong root type is.
      ConstraintLayout viewToast = (ConstraintLayout) rootView;

      return new LayoutToastBinding((ConstraintLayout) rootView, tvToastMsg, viewToast);
    }
    // The only id that can reach this line is tv_toast_msg, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
