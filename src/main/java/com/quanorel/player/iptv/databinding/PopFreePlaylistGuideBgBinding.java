/*
 * Binds the layout pop_free_playlist_guide_bg, whose FrameLayout root has no children exposed, so
 * the binding holds only that root. inflate builds and optionally attaches the tree, then bind
 * just checks and casts the root.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;

public final class PopFreePlaylistGuideBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PopFreePlaylistGuideBgBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFreePlaylistGuideBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFreePlaylistGuideBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_free_playlist_guide_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFreePlaylistGuideBgBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null test and the cast below are the only
    // checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new PopFreePlaylistGuideBgBinding((FrameLayout) rootView);
  }
}
