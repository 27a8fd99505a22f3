/*
 * Binds the layout pop_add_playlist_guide_bg, whose root is a FrameLayout, to typed fields, and
 * wraps its ivIcon child in a nested LayoutAddUrlButtonBinding. Both inflate overloads end in
 * bind, so every instance goes through the same lookup. bind finds ivIcon, passes it to
 * LayoutAddUrlButtonBinding.bind and stores the result, or throws a NullPointerException naming
 * the id when the child is absent.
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
import androidx.viewbinding.ViewBindings;

public final class PopAddPlaylistGuideBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutAddUrlButtonBinding ivIcon;

  private PopAddPlaylistGuideBgBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutAddUrlButtonBinding ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddPlaylistGuideBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddPlaylistGuideBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself and the parent only
    // lends its layout params. Attaching is done separately below, so bind always gets that root.
    View root = inflater.inflate(R.layout.pop_add_playlist_guide_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddPlaylistGuideBgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      View ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      LayoutAddUrlButtonBinding binding_ivIcon = LayoutAddUrlButtonBinding.bind(ivIcon);

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new PopAddPlaylistGuideBgBinding((FrameLayout) rootView, binding_ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
