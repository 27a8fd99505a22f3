/*
 * Binds the layout progress_only, a FrameLayout holding two DefaultTimeBar views, exo_progress and
 * exo_progress_live. inflate builds the tree, optionally attaches it, and passes the root to bind.
 * bind requires both time bars before building the binding; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.DefaultTimeBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressOnlyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final DefaultTimeBar exoProgressLive;

  private ProgressOnlyBinding(@NonNull FrameLayout rootView, @NonNull DefaultTimeBar exoProgress,
      @NonNull DefaultTimeBar exoProgressLive) {
    this.rootView = rootView;
    this.exoProgress = exoProgress;
    this.exoProgressLive = exoProgressLive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the layout root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.progress_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressOnlyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.exo_progress;
      // The cast requires the exo_progress view to be a DefaultTimeBar; other types throw
      // ClassCastException.
      DefaultTimeBar exoProgress = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // exo_progress_live is checked only after exo_progress, so if both are absent the message
      // names exo_progress.
      id = R.id.exo_progress_live;
      DefaultTimeBar exoProgressLive =
          (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (exoProgressLive == null) {
        break missingId;
      }

      // Both time bars are stored; nothing here decides which one is shown.
      return new ProgressOnlyBinding((FrameLayout) rootView, exoProgress, exoProgressLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
