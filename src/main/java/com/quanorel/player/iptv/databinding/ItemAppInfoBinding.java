/*
 * Binds the item_app_info layout. Its root and one child are LinearLayouts, and the other four
 * children are TextViews. inflate creates the tree, optionally adds it to a parent, and hands it
 * to bind. bind searches the tree for the five child IDs in a set order, and it either returns a
 * binding whose final fields point at those views or throws on the first one it cannot find. Once
 * built, the binding never changes which views it refers to.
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

public final class ItemAppInfoBinding implements ViewBinding {
  /**
   * Unlike most item bindings here, the root type is LinearLayout, so getRoot returns a
   * LinearLayout and bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llConfig;

  @NonNull
  public final TextView tvAdInfo;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvValue;

  private ItemAppInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llConfig,
      @NonNull TextView tvAdInfo, @NonNull TextView tvKey, @NonNull TextView tvLog,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llConfig = llConfig;
    this.tvAdInfo = tvAdInfo;
    this.tvKey = tvKey;
    this.tvLog = tvLog;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is detached at this point. It joins parent only when attachToParent is
    // true, and the item root, not the parent, is always what reaches bind.
    View root = inflater.inflate(R.layout.item_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: ll_config, tv_ad_info, tv_key, tv_log, tv_value. If both tv_key
      // and tv_log are absent, the error names tv_key because it is checked first.
      id = R.id.ll_config;
      LinearLayout llConfig = ViewBindings.findChildViewById(rootView, id);
      if (llConfig == null) {
        break missingId;
      }

      id = R.id.tv_ad_info;
      TextView tvAdInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdInfo == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after all five lookups have returned non-null views. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemAppInfoBinding((LinearLayout) rootView, llConfig, tvAdInfo, tvKey, tvLog,
          tvValue);
    }
    // id is the last ID assigned before the break, which is always the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
