/*
 * Keeps typed references to the six child views of the item_answer_content layout, so callers find
 * each view once rather than on every use. Both inflate overloads build the view tree and then
 * pass its root to bind, and callers that already hold an inflated root can call bind directly.
 * bind looks up each child by ID in a fixed order and either builds the holder or throws on the
 * first view it cannot find. Every field is final and set once in the private constructor, so one
 * binding stays tied to one view tree for its whole life.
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
import androidx.constraintlayout.widget.Group;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAnswerContentBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupNumber;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final View viewNumberBg;

  private ItemAnswerContentBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupNumber,
      @NonNull ImageView ivIcon, @NonNull TextView tvContent1, @NonNull TextView tvContentTitle,
      @NonNull TextView tvNumber, @NonNull View viewNumberBg) {
    this.rootView = rootView;
    this.groupNumber = groupNumber;
    this.ivIcon = ivIcon;
    this.tvContent1 = tvContent1;
    this.tvContentTitle = tvContentTitle;
    this.tvNumber = tvNumber;
    this.viewNumberBg = viewNumberBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so root-level
    // layout_ attributes in the XML are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachToRoot
    // is always false. Attaching by hand below means the inflater returns the item root rather
    // than the parent, and bind needs the item root.
    View root = inflater.inflate(R.layout.item_answer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerContentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID that was not
    // found. For example, if tv_number is absent, id equals R.id.tv_number when control reaches
    // the error path.
    missingId: {
      id = R.id.group_number;
      Group groupNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupNumber == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view_number_bg;
      View viewNumberBg = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberBg == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemAnswerContentBinding((ConstraintLayout) rootView, groupNumber, ivIcon,
          tvContent1, tvContentTitle, tvNumber, viewNumberBg);
    }
    // getResourceName turns the failing int ID into its full resource name, so the exception
    // message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
