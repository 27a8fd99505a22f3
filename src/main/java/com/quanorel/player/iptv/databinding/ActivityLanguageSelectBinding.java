/*
 * Binds the activity_language_select layout. inflate builds the tree, then bind finds an
 * ImageView, a FrameLayout, a RecyclerView and a TextView by ID and stores them with the
 * ConstraintLayout root. Lookups run in a fixed order and stop at the first absent view, whose ID
 * goes into the thrown NullPointerException.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLanguageSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGoOn;

  /**
   * A plain FrameLayout container; bind only checks that it exists and puts nothing inside it.
   */
  @NonNull
  public final FrameLayout flLanguageNativeAd;

  @NonNull
  public final RecyclerView rcvLanguage;

  @NonNull
  public final TextView tvCurrentLanguage;

  private ActivityLanguageSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnGoOn, @NonNull FrameLayout flLanguageNativeAd,
      @NonNull RecyclerView rcvLanguage, @NonNull TextView tvCurrentLanguage) {
    this.rootView = rootView;
    this.btnGoOn = btnGoOn;
    this.flLanguageNativeAd = flLanguageNativeAd;
    this.rcvLanguage = rcvLanguage;
    this.tvCurrentLanguage = tvCurrentLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams here; attaching is done separately so that root
    // stays the value passed to bind.
    View root = inflater.inflate(R.layout.activity_language_select, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectBinding bind(@NonNull View rootView) {
    // Builds the binding once every required view is found; otherwise reports the missing ID.
    int id;
    // Checks run in the order btnGoOn, fl_language_native_ad, rcvLanguage, tvCurrentLanguage; if
    // two are absent, only the earlier one is reported.
    missingId: {
      id = R.id.btnGoOn;
      ImageView btnGoOn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnGoOn == null) {
        break missingId;
      }

      id = R.id.fl_language_native_ad;
      // A view with this ID but a different class fails the cast with ClassCastException, not with
      // the missing-ID error.
      FrameLayout flLanguageNativeAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLanguageNativeAd == null) {
        break missingId;
      }

      id = R.id.rcvLanguage;
      RecyclerView rcvLanguage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguage == null) {
        break missingId;
      }

      id = R.id.tvCurrentLanguage;
      TextView tvCurrentLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLanguage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top view is not a
      // ConstraintLayout.
      return new ActivityLanguageSelectBinding((ConstraintLayout) rootView, btnGoOn,
          flLanguageNativeAd, rcvLanguage, tvCurrentLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
