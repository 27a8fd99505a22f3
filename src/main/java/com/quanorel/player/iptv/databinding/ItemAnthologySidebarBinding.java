/*
 * Gives typed access to the item_anthology_sidebar layout: its root ConstraintLayout, a TextView
 * and a nested ConstraintLayout, with the two children found under sidebar-prefixed IDs. The
 * inflate overloads create the tree and pass it to bind. bind resolves the children in declaration
 * order and builds the holder only when both are present. If either is absent, it throws a
 * NullPointerException carrying that view's resource name.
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

public final class ItemAnthologySidebarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sidebarBtnChooseEpisode;

  @NonNull
  public final ConstraintLayout sidebarCslAnthologyBg;

  private ItemAnthologySidebarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sidebarBtnChooseEpisode, @NonNull ConstraintLayout sidebarCslAnthologyBg) {
    this.rootView = rootView;
    this.sidebarBtnChooseEpisode = sidebarBtnChooseEpisode;
    this.sidebarCslAnthologyBg = sidebarCslAnthologyBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnthologySidebarBinding inflate(@NonNull LayoutInflater inflater) {
    // A root inflated this way is not attached, and it has no parent layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnthologySidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. It only supplies layout params, and it is used for attaching only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_anthology_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnthologySidebarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup that returns null stops the search, so when several IDs are absent, only
      // sidebar_btn_choose_episode is reported.
      id = R.id.sidebar_btn_choose_episode;
      TextView sidebarBtnChooseEpisode = ViewBindings.findChildViewById(rootView, id);
      if (sidebarBtnChooseEpisode == null) {
        break missingId;
      }

      id = R.id.sidebar_csl_anthology_bg;
      ConstraintLayout sidebarCslAnthologyBg = ViewBindings.findChildViewById(rootView, id);
      if (sidebarCslAnthologyBg == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's root element is a ConstraintLayout. Any other root
      // type throws ClassCastException here.
      return new ItemAnthologySidebarBinding((ConstraintLayout) rootView, sidebarBtnChooseEpisode,
          sidebarCslAnthologyBg);
    }
    // Resolving the int ID to its resource name makes the failure message readable, for example
    // naming sidebar_csl_anthology_bg when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
