/*
 * Binds the xtream_loading layout, whose root is itself the only view bound. No child lookup is
 * done: bind casts the root to ImageView and stores that one object twice, as the root and as
 * ivLoading.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;

public final class XtreamLoadingBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ImageView ivLoading;

  private XtreamLoadingBinding(@NonNull ImageView rootView, @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static XtreamLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XtreamLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is false, the parent only provides layout params. When attachToParent is
    // true, addView attaches the root, and it throws if parent is null.
    View root = inflater.inflate(R.layout.xtream_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XtreamLoadingBinding bind(@NonNull View rootView) {
    // With no id lookups that could fail, a null root is rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView. Both constructor arguments are
    // this one view.
    ImageView ivLoading = (ImageView) rootView;
    return new XtreamLoadingBinding((ImageView) rootView, ivLoading);
  }
}
