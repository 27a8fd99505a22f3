/*
 * Binds R.layout.layout_parser_error_state by checking for three required child views by id and
 * failing on the first one that is absent. The root must be a ConstraintLayout; it is exposed both
 * through getRoot and as clParserErrorState.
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

public final class LayoutParserErrorStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private root field, since bind assigns the cast rootView to both.
   */
  @NonNull
  public final ConstraintLayout clParserErrorState;

  @NonNull
  public final ImageView ivError;

  /**
   * Declared as a TextView despite its prefix. The view with id iv_message must be a TextView, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivMessage;

  @NonNull
  public final TextView tvRetry;

  private LayoutParserErrorStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParserErrorState, @NonNull ImageView ivError,
      @NonNull TextView ivMessage, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.clParserErrorState = clParserErrorState;
    this.ivError = ivError;
    this.ivMessage = ivMessage;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParserErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParserErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root, not parent, comes back. When attachToParent is
    // true the root is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_parser_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParserErrorStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with a ClassCastException before
      // any missing child can be reported.
      ConstraintLayout clParserErrorState = (ConstraintLayout) rootView;

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_message;
      TextView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      return new LayoutParserErrorStateBinding((ConstraintLayout) rootView, clParserErrorState,
          ivError, ivMessage, tvRetry);
    }
    // id still holds the value set just before the failed lookup. For example, if only tv_retry is
    // absent, the exception message names tv_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
