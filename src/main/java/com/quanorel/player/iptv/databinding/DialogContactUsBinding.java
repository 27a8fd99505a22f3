/*
 * Gives typed access to the contact-us dialog's views. Either inflate method builds the view tree
 * from R.layout.dialog_contact_us and hands its root to bind. bind finds four TextViews by ID and
 * passes them, with the root, to the private constructor. A binding therefore exists only when
 * every field has a view; if any child is missing, an exception is thrown and no binding is
 * created.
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

public final class DialogContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContactUsAppVersion;

  @NonNull
  public final TextView tvContactUsEmailAddress;

  @NonNull
  public final TextView tvContactUsPolicy;

  @NonNull
  public final TextView tvContactUsTitle;

  private DialogContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContactUsAppVersion, @NonNull TextView tvContactUsEmailAddress,
      @NonNull TextView tvContactUsPolicy, @NonNull TextView tvContactUsTitle) {
    this.rootView = rootView;
    this.tvContactUsAppVersion = tvContactUsAppVersion;
    this.tvContactUsEmailAddress = tvContactUsEmailAddress;
    this.tvContactUsPolicy = tvContactUsPolicy;
    this.tvContactUsTitle = tvContactUsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactUsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The block only ever ends by returning or by a break. Every break lands on the error path
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.tv_contact_us_app_version;
      TextView tvContactUsAppVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_contact_us_email_address;
      TextView tvContactUsEmailAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact_us_policy;
      TextView tvContactUsPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsPolicy == null) {
        break missingId;
      }

      id = R.id.tv_contact_us_title;
      TextView tvContactUsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsTitle == null) {
        break missingId;
      }

      return new DialogContactUsBinding((ConstraintLayout) rootView, tvContactUsAppVersion,
          tvContactUsEmailAddress, tvContactUsPolicy, tvContactUsTitle);
    }
    // getResourceName turns the int ID into its resource name. For example, a missing title gives
    // a message that names id/tv_contact_us_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
