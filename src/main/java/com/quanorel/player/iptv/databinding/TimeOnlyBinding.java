/*
 * Binds the time_only layout, a LinearLayout holding three TextViews, into an object with one
 * final field per text view. Either inflate method builds the tree and ends in bind, which finds
 * the three views by id in a fixed order. bind returns the object only when all three are present,
 * and otherwise throws a NullPointerException naming the first id it could not find.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TimeOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final TextView playerControlDivideTime;

  /**
   * Private; bind is the only caller, and it passes views it has confirmed exist.
   */
  private TimeOnlyBinding(@NonNull LinearLayout rootView, @NonNull TextView exoDuration,
      @NonNull TextView exoPosition, @NonNull TextView playerControlDivideTime) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.playerControlDivideTime = playerControlDivideTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because attachToRoot is false. When attachToParent is
    // true, the addView below attaches the root, and parent must not be null there.
    View root = inflater.inflate(R.layout.time_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeOnlyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each search, so a break leaves it on the missing view. If exo_duration
    // exists but exo_position does not, id ends as R.id.exo_position.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.player_control_divide_time;
      TextView playerControlDivideTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerControlDivideTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new TimeOnlyBinding((LinearLayout) rootView, exoDuration, exoPosition,
          playerControlDivideTime);
    }
    // Only reached by a break. Looks up the text name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
