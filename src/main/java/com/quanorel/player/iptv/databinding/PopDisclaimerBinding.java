/*
 * Binds the layout pop_disclaimer, rooted at a LinearLayout, and exposes a nested LinearLayout
 * disclaimerContent and two TextViews named for phone and TV. Both inflate overloads funnel into
 * bind, which fetches the three children in declaration order. The first absent child stops the
 * search, and its id becomes the subject of the thrown NullPointerException.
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

public final class PopDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout disclaimerContent;

  @NonNull
  public final TextView tvDisclaimerContinuePhone;

  @NonNull
  public final TextView tvDisclaimerContinueTv;

  private PopDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout disclaimerContent, @NonNull TextView tvDisclaimerContinuePhone,
      @NonNull TextView tvDisclaimerContinueTv) {
    this.rootView = rootView;
    this.disclaimerContent = disclaimerContent;
    this.tvDisclaimerContinuePhone = tvDisclaimerContinuePhone;
    this.tvDisclaimerContinueTv = tvDisclaimerContinueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root. The manual addView
    // below then attaches only on request, and bind always sees the layout root.
    View root = inflater.inflate(R.layout.pop_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDisclaimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.disclaimer_content;
      // Found views are cast to the expected type; a view with this id but a different class
      // throws ClassCastException instead of being reported as missing.
      LinearLayout disclaimerContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (disclaimerContent == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer_continue_phone;
      TextView tvDisclaimerContinuePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerContinuePhone == null) {
        break missingId;
      }

      // This lookup runs only if the two before it succeeded, so it is reported missing only when
      // disclaimerContent and the phone TextView were both found.
      id = R.id.tv_disclaimer_continue_tv;
      TextView tvDisclaimerContinueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerContinueTv == null) {
        break missingId;
      }

      // Reaching this point means all three lookups returned non-null, which matches the @NonNull
      // fields.
      return new PopDisclaimerBinding((LinearLayout) rootView, disclaimerContent,
          tvDisclaimerContinuePhone, tvDisclaimerContinueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
