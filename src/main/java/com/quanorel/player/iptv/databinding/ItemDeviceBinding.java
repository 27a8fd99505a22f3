/*
 * Binds the item_device layout and exposes its root ConstraintLayout, an ImageView and a TextView,
 * both found by ID. The inflate overloads build the tree and hand its root to bind. bind checks
 * fl_connect_status and then tv_device_name, and throws a NullPointerException naming the first
 * one absent.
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

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although the ID and field name start with fl, the view is looked up and stored as an
   * ImageView. Any other class at this ID fails with ClassCastException inside bind.
   */
  @NonNull
  public final ImageView flConnectStatus;

  @NonNull
  public final TextView tvDeviceName;

  private ItemDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flConnectStatus,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.flConnectStatus = flConnectStatus;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, so the
    // item root is always what bind receives.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first null lookup breaks out of the block. If both IDs are absent, the error names
      // fl_connect_status.
      id = R.id.fl_connect_status;
      ImageView flConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (flConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Reached only when both children are found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemDeviceBinding((ConstraintLayout) rootView, flConnectStatus, tvDeviceName);
    }
    // The failing ID is turned into its resource name so the exception message identifies which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
