/*
 * Gives typed access to a dialog for changing a config value, laid out in
 * R.layout.dialog_edit_config. inflate builds the tree and hands the root to bind. bind looks up
 * two button TextViews, an EditText and a key TextView in turn, then passes them to the private
 * constructor. A binding is made only when all four are present, so callers can use each field
 * without null checks.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogEditConfigBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout. Any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChangeConfigCancel;

  @NonNull
  public final TextView btnChangeConfigOk;

  /**
   * Typed as an EditText, so callers can read and set the entered text directly.
   */
  @NonNull
  public final EditText editChangeConfigValue;

  @NonNull
  public final TextView tvChangeConfigKey;

  private DialogEditConfigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnChangeConfigCancel, @NonNull TextView btnChangeConfigOk,
      @NonNull EditText editChangeConfigValue, @NonNull TextView tvChangeConfigKey) {
    this.rootView = rootView;
    this.btnChangeConfigCancel = btnChangeConfigCancel;
    this.btnChangeConfigOk = btnChangeConfigOk;
    this.editChangeConfigValue = editChangeConfigValue;
    this.tvChangeConfigKey = tvChangeConfigKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by hand, so the root returned here is always
    // the layout's own root.
    View root = inflater.inflate(R.layout.dialog_edit_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditConfigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives a single exit for every failed lookup. The code after it runs only
    // after a break.
    missingId: {
      id = R.id.btn_change_config_cancel;
      TextView btnChangeConfigCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnChangeConfigCancel == null) {
        break missingId;
      }

      id = R.id.btn_change_config_ok;
      TextView btnChangeConfigOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnChangeConfigOk == null) {
        break missingId;
      }

      id = R.id.edit_change_config_value;
      // The cast assumes edit_change_config_value is an EditText or a subclass; otherwise it
      // throws ClassCastException.
      EditText editChangeConfigValue = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editChangeConfigValue == null) {
        break missingId;
      }

      id = R.id.tv_change_config_key;
      TextView tvChangeConfigKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeConfigKey == null) {
        break missingId;
      }

      // Every argument has passed its null check at this point.
      return new DialogEditConfigBinding((LinearLayout) rootView, btnChangeConfigCancel,
          btnChangeConfigOk, editChangeConfigValue, tvChangeConfigKey);
    }
    // If edit_change_config_value is the first missing view, the message ends with its resource
    // name, id/edit_change_config_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
