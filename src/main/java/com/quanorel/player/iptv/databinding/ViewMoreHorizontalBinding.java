/*
 * Binds the view_more_horizontal layout, a ConstraintLayout root with three plain child views and
 * a nested ConstraintLayout, into an object with a final field for each. The inflate methods build
 * the tree and pass it to bind, and bind can also be used on an existing tree. bind looks up the
 * four ids in order and throws at the first one missing. When all four are found, it wraps them
 * with the root.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMoreHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  /**
   * A second ConstraintLayout inside the tree, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout moireView;

  /**
   * Private; bind supplies every argument after checking that none is null.
   */
  private ViewMoreHorizontalBinding(@NonNull ConstraintLayout rootView, @NonNull View dot1,
      @NonNull View dot2, @NonNull View dot3, @NonNull ConstraintLayout moireView) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.moireView = moireView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params because attachToRoot is false. When
    // attachToParent is true, addView attaches the root, and a null parent then throws.
    View root = inflater.inflate(R.layout.view_more_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id being searched, so a break reports the right view. If the three dots
    // exist but moireView does not, id ends as R.id.moireView.
    missingId: {
      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.moireView;
      // This cast is the only one among the child lookups. It throws ClassCastException if the
      // view with this id is not a ConstraintLayout.
      ConstraintLayout moireView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (moireView == null) {
        break missingId;
      }

      return new ViewMoreHorizontalBinding((ConstraintLayout) rootView, dot1, dot2, dot3,
          moireView);
    }
    // Reached only through a break. Gets the name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
