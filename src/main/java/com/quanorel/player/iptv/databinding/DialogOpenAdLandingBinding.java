/*
 * Gives typed access to the two-view dialog in R.layout.dialog_open_ad_landing: a logo image and a
 * text line inside a LinearLayout. inflate builds the tree and passes the root to bind. bind
 * resolves both children and constructs the binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOpenAdLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView openAdLoadingLogo;

  @NonNull
  public final TextView openAdLoadingText;

  private DialogOpenAdLandingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView openAdLoadingLogo, @NonNull TextView openAdLoadingText) {
    this.rootView = rootView;
    this.openAdLoadingLogo = openAdLoadingLogo;
    this.openAdLoadingText = openAdLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, covariantly narrowing ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static DialogOpenAdLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenAdLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below does the attaching, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_open_ad_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenAdLandingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // With two lookups, a break here means either the logo or the text is missing. The logo is
    // checked first, so it is the one reported if both are absent.
    missingId: {
      id = R.id.open_ad_loading_logo;
      ImageView openAdLoadingLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (openAdLoadingLogo == null) {
        break missingId;
      }

      id = R.id.open_ad_loading_text;
      TextView openAdLoadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openAdLoadingText == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, after both children exist.
      return new DialogOpenAdLandingBinding((LinearLayout) rootView, openAdLoadingLogo,
          openAdLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
