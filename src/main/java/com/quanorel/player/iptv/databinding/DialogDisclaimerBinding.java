/*
 * Gives typed access to the disclaimer dialog built from R.layout.dialog_disclaimer. inflate
 * creates the tree and passes its root to bind. bind checks each of nine children in declaration
 * order, skipping the root field, which it takes from the root itself. Then it builds the binding
 * through the private constructor, so a finished binding never holds a null view. The fields mix
 * widget types, including a nested ConstraintLayout, an ImageView and a plain View. Each lookup
 * casts to the declared type, so a layout element of another type fails with a ClassCastException
 * instead of the missing-view error.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslAccept;

  @NonNull
  public final TextView disclaimerBtnContinue;

  /**
   * Typed as an ImageView, so a checked state is not available from this field's type.
   */
  @NonNull
  public final ImageView disclaimerCheckbox;

  @NonNull
  public final TextView disclaimerContentOne;

  @NonNull
  public final TextView disclaimerContentThree;

  @NonNull
  public final TextView disclaimerContentTwo;

  @NonNull
  public final TextView disclaimerPolicyLink;

  /**
   * Not found by lookup: bind assigns the root view itself here. So this field and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout disclaimerRoot;

  @NonNull
  public final TextView disclaimerTitle;

  /**
   * Kept as a plain View, so any widget type with ID view_easy_check satisfies bind without a
   * cast.
   */
  @NonNull
  public final View viewEasyCheck;

  private DialogDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslAccept, @NonNull TextView disclaimerBtnContinue,
      @NonNull ImageView disclaimerCheckbox, @NonNull TextView disclaimerContentOne,
      @NonNull TextView disclaimerContentThree, @NonNull TextView disclaimerContentTwo,
      @NonNull TextView disclaimerPolicyLink, @NonNull LinearLayout disclaimerRoot,
      @NonNull TextView disclaimerTitle, @NonNull View viewEasyCheck) {
    this.rootView = rootView;
    this.cslAccept = cslAccept;
    this.disclaimerBtnContinue = disclaimerBtnContinue;
    this.disclaimerCheckbox = disclaimerCheckbox;
    this.disclaimerContentOne = disclaimerContentOne;
    this.disclaimerContentThree = disclaimerContentThree;
    this.disclaimerContentTwo = disclaimerContentTwo;
    this.disclaimerPolicyLink = disclaimerPolicyLink;
    this.disclaimerRoot = disclaimerRoot;
    this.disclaimerTitle = disclaimerTitle;
    this.viewEasyCheck = viewEasyCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisclaimerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Nine children are looked up. The first null among them breaks out with id set to its ID. If
    // none is null, the block returns and the code after it is never reached.
    missingId: {
      id = R.id.cslAccept;
      ConstraintLayout cslAccept = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cslAccept == null) {
        break missingId;
      }

      id = R.id.disclaimer_btn_continue;
      TextView disclaimerBtnContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disclaimerBtnContinue == null) {
        break missingId;
      }

      id = R.id.disclaimer_checkbox;
      ImageView disclaimerCheckbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (disclaimerCheckbox == null) {
        break missingId;
      }

      id = R.id.disclaimer_content_one;
      TextView disclaimerContentOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disclaimerContentOne == null) {
        break missingId;
      }

      id = R.id.disclaimer_content_three;
      TextView disclaimerContentThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disclaimerContentThree == null) {
        break missingId;
      }

      id = R.id.disclaimer_content_two;
      TextView disclaimerContentTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disclaimerContentTwo == null) {
        break missingId;
      }

      id = R.id.disclaimer_policy_link;
      TextView disclaimerPolicyLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disclaimerPolicyLink == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the root already exists. The cast fails if the
      // root is not a LinearLayout.
      LinearLayout disclaimerRoot = (LinearLayout) rootView;

      id = R.id.disclaimer_title;
      TextView disclaimerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTitle == null) {
        break missingId;
      }

      id = R.id.view_easy_check;
      // Needs no cast, because the field type is View.
      View viewEasyCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewEasyCheck == null) {
        break missingId;
      }

      // All lookups passed, so every argument here is non-null. The root appears twice: as
      // rootView and as disclaimerRoot.
      return new DialogDisclaimerBinding((LinearLayout) rootView, cslAccept, disclaimerBtnContinue,
          disclaimerCheckbox, disclaimerContentOne, disclaimerContentThree, disclaimerContentTwo,
          disclaimerPolicyLink, disclaimerRoot, disclaimerTitle, viewEasyCheck);
    }
    // Reached only by a break. For example, a missing checkbox yields a message naming
    // id/disclaimer_checkbox, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
