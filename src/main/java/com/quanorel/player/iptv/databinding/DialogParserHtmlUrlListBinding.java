/*
 * Gives typed access to the dialog in R.layout.dialog_parser_html_url_list. It holds a close icon,
 * a plain View covering the close area, title and subtitle text, and a RecyclerView for the list.
 * inflate builds the tree and passes the root to bind. bind looks up five children in declaration
 * order and returns a binding only when all are found. If any lookup fails, no binding is created
 * and a NullPointerException names the missing ID.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogParserHtmlUrlListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The list itself. This binding only exposes it; setting an adapter and layout manager is up to
   * the caller.
   */
  @NonNull
  public final RecyclerView rcvM3uUrl;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View, so any widget with ID view_close_click passes bind without a cast.
   */
  @NonNull
  public final View viewCloseClick;

  private DialogParserHtmlUrlListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rcvM3uUrl, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull View viewCloseClick) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rcvM3uUrl = rcvM3uUrl;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewCloseClick = viewCloseClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParserHtmlUrlListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParserHtmlUrlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. A true attachToParent adds the root afterward and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_parser_html_url_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParserHtmlUrlListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The five lookups run top to bottom. The first null breaks out with id still set. For
    // example, if rcv_m3u_url and view_close_click are both missing, rcv_m3u_url is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcv_m3u_url;
      RecyclerView rcvM3uUrl = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvM3uUrl == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_close_click;
      // No cast is applied, matching the View field type.
      View viewCloseClick = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseClick == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are present.
      return new DialogParserHtmlUrlListBinding((ConstraintLayout) rootView, ivClose, rcvM3uUrl,
          tvSubtitle, tvTitle, viewCloseClick);
    }
    // getResourceName maps the stored int to a readable name for the message, such as
    // id/rcv_m3u_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
