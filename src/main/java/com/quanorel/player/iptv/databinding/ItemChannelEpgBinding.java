/*
 * Binds the item_channel_epg layout and exposes four TextViews plus the root ConstraintLayout,
 * which is available both through getRoot and through the epgItem field. inflate creates the view
 * tree and passes it to bind. bind looks up the four text children by ID, throws a
 * NullPointerException naming the first one that is absent, and otherwise returns the binding.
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

public final class ItemChannelEpgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView epgDate;

  @NonNull
  public final TextView epgDuration;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout epgItem;

  @NonNull
  public final TextView epgName;

  @NonNull
  public final TextView epgTime;

  private ItemChannelEpgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView epgDate,
      @NonNull TextView epgDuration, @NonNull ConstraintLayout epgItem, @NonNull TextView epgName,
      @NonNull TextView epgTime) {
    this.rootView = rootView;
    this.epgDate = epgDate;
    this.epgDuration = epgDuration;
    this.epgItem = epgItem;
    this.epgName = epgName;
    this.epgTime = epgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelEpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params. Attaching happens by hand afterward, so the value passed
    // to bind is always the item root.
    View root = inflater.inflate(R.layout.item_channel_epg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelEpgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.epg_date;
      TextView epgDate = ViewBindings.findChildViewById(rootView, id);
      if (epgDate == null) {
        break missingId;
      }

      id = R.id.epg_duration;
      TextView epgDuration = ViewBindings.findChildViewById(rootView, id);
      if (epgDuration == null) {
        break missingId;
      }

      // epgItem is taken from the root itself with no ID lookup, so it can never trigger the
      // missing-view path. If the root is not a ConstraintLayout, this line throws
      // ClassCastException before epg_name or epg_time is checked.
      ConstraintLayout epgItem = (ConstraintLayout) rootView;

      id = R.id.epg_name;
      TextView epgName = ViewBindings.findChildViewById(rootView, id);
      if (epgName == null) {
        break missingId;
      }

      id = R.id.epg_time;
      TextView epgTime = ViewBindings.findChildViewById(rootView, id);
      if (epgTime == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as epgItem, so both fields point to
      // the same view.
      return new ItemChannelEpgBinding((ConstraintLayout) rootView, epgDate, epgDuration, epgItem,
          epgName, epgTime);
    }
    // Only the four looked-up text IDs can reach this point, because epgItem never breaks out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
