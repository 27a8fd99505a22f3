/*
 * Wraps an inflated R.layout.layout_left_menu tree and exposes thirty-three of its views as typed
 * final fields, so callers do not need repeated findViewById calls. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up every required child by id and stops at the
 * first one that is absent. It then either builds the binding or throws an exception naming that
 * id. The root must be a ConstraintLayout; it is held privately for getRoot and also published as
 * leftMenuView. Fields are final, so a binding stays tied to the one view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLeftMenuBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. It is never reassigned, so it is the
   * view a caller adds to a parent or sets as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every child field, this icon is found by id anywhere under the root, not only among its
   * direct children. The layout's nesting can change without touching this class, as long as each
   * id and view type stays the same.
   */
  @NonNull
  public final ImageView ivContactUs;

  @NonNull
  public final ImageView ivFavorite;

  /**
   * Typed as the app's RoundImageView rather than ImageView. The element with id iv_logo must be
   * that class or a subclass, or bind fails with a ClassCastException when it assigns the lookup
   * result.
   */
  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final ImageView ivPlaylist;

  @NonNull
  public final ImageView ivRecentlyViewed;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTroubleshoot;

  /**
   * The same object as the private root: bind assigns the cast rootView to both, so changes made
   * through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout leftMenuView;

  @NonNull
  public final LinearLayout llMenuPro;

  /**
   * Held only as a reference; nothing in this class sets its scroll position or content.
   */
  @NonNull
  public final NestedScrollView nesMenu;

  /**
   * bind sets no adapter or layout manager on this list, so it shows nothing until something else
   * configures it.
   */
  @NonNull
  public final RecyclerView rcvDrainage;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvPlaylist;

  @NonNull
  public final TextView tvRecentlyViewed;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShare;

  /**
   * Unlike the other labels, this one has no matching icon or click container field.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTroubleshoot;

  /**
   * The view*Click containers are separate fields from the icons and labels inside them. This
   * class sets no listeners on any of them.
   */
  @NonNull
  public final LinearLayout viewContactUsClick;

  @NonNull
  public final LinearLayout viewFavoriteClick;

  /**
   * The three divider fields are typed as plain View, so only generic View calls such as
   * setVisibility work on them without a cast.
   */
  @NonNull
  public final View viewLineDivideDrainage;

  @NonNull
  public final View viewLineDivideElse;

  @NonNull
  public final View viewLineDivideRate;

  @NonNull
  public final LinearLayout viewPlaylistClick;

  @NonNull
  public final LinearLayout viewRecentlyViewedClick;

  @NonNull
  public final LinearLayout viewScoreClick;

  @NonNull
  public final LinearLayout viewSettingClick;

  @NonNull
  public final LinearLayout viewShareClick;

  @NonNull
  public final LinearLayout viewTroubleshootClick;

  private LayoutLeftMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivContactUs,
      @NonNull ImageView ivFavorite, @NonNull RoundImageView ivLogo, @NonNull ImageView ivPlaylist,
      @NonNull ImageView ivRecentlyViewed, @NonNull ImageView ivScore, @NonNull ImageView ivSetting,
      @NonNull ImageView ivShare, @NonNull ImageView ivTroubleshoot,
      @NonNull ConstraintLayout leftMenuView, @NonNull LinearLayout llMenuPro,
      @NonNull NestedScrollView nesMenu, @NonNull RecyclerView rcvDrainage,
      @NonNull TextView tvContact, @NonNull TextView tvFavorite, @NonNull TextView tvPlaylist,
      @NonNull TextView tvRecentlyViewed, @NonNull TextView tvScore, @NonNull TextView tvSetting,
      @NonNull TextView tvShare, @NonNull TextView tvTitle, @NonNull TextView tvTroubleshoot,
      @NonNull LinearLayout viewContactUsClick, @NonNull LinearLayout viewFavoriteClick,
      @NonNull View viewLineDivideDrainage, @NonNull View viewLineDivideElse,
      @NonNull View viewLineDivideRate, @NonNull LinearLayout viewPlaylistClick,
      @NonNull LinearLayout viewRecentlyViewedClick, @NonNull LinearLayout viewScoreClick,
      @NonNull LinearLayout viewSettingClick, @NonNull LinearLayout viewShareClick,
      @NonNull LinearLayout viewTroubleshootClick) {
    this.rootView = rootView;
    this.ivContactUs = ivContactUs;
    this.ivFavorite = ivFavorite;
    this.ivLogo = ivLogo;
    this.ivPlaylist = ivPlaylist;
    this.ivRecentlyViewed = ivRecentlyViewed;
    this.ivScore = ivScore;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.ivTroubleshoot = ivTroubleshoot;
    this.leftMenuView = leftMenuView;
    this.llMenuPro = llMenuPro;
    this.nesMenu = nesMenu;
    this.rcvDrainage = rcvDrainage;
    this.tvContact = tvContact;
    this.tvFavorite = tvFavorite;
    this.tvPlaylist = tvPlaylist;
    this.tvRecentlyViewed = tvRecentlyViewed;
    this.tvScore = tvScore;
    this.tvSetting = tvSetting;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvTroubleshoot = tvTroubleshoot;
    this.viewContactUsClick = viewContactUsClick;
    this.viewFavoriteClick = viewFavoriteClick;
    this.viewLineDivideDrainage = viewLineDivideDrainage;
    this.viewLineDivideElse = viewLineDivideElse;
    this.viewLineDivideRate = viewLineDivideRate;
    this.viewPlaylistClick = viewPlaylistClick;
    this.viewRecentlyViewedClick = viewRecentlyViewedClick;
    this.viewScoreClick = viewScoreClick;
    this.viewSettingClick = viewSettingClick;
    this.viewShareClick = viewShareClick;
    this.viewTroubleshootClick = viewTroubleshootClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout as leftMenuView. Code that only knows the ViewBinding
    // interface reaches the tree through this method.
    return rootView;
  }

  @NonNull
  public static LayoutLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout_* attributes have no
    // container to resolve against, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not parent. When parent is non-null it still supplies layout params for that root.
    View root = inflater.inflate(R.layout.layout_left_menu, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup go through the same path, so a layout edited to drop a required id
    // fails here at inflate time.
    return bind(root);
  }

  @NonNull
  public static LayoutLeftMenuBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Each null check breaks out of this labeled block instead of returning, which sends every
    // failure to the single throw after it. Reaching the return at the end of the block means all
    // lookups succeeded.
    missingId: {
      id = R.id.iv_contact_us;
      // findChildViewById searches the descendants of rootView; a null result means no view with
      // this id exists below the root.
      ImageView ivContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUs == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_playlist;
      ImageView ivPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylist == null) {
        break missingId;
      }

      id = R.id.iv_recently_viewed;
      ImageView ivRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentlyViewed == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_troubleshoot;
      ImageView ivTroubleshoot = ViewBindings.findChildViewById(rootView, id);
      if (ivTroubleshoot == null) {
        break missingId;
      }

      // This cast comes after nine successful lookups. If one of those ids is missing, bind
      // reports the missing id first. If all of them are present but the root is not a
      // ConstraintLayout, bind fails here with a ClassCastException.
      ConstraintLayout leftMenuView = (ConstraintLayout) rootView;

      id = R.id.ll_menu_pro;
      LinearLayout llMenuPro = ViewBindings.findChildViewById(rootView, id);
      if (llMenuPro == null) {
        break missingId;
      }

      id = R.id.nes_menu;
      NestedScrollView nesMenu = ViewBindings.findChildViewById(rootView, id);
      if (nesMenu == null) {
        break missingId;
      }

      id = R.id.rcv_drainage;
      RecyclerView rcvDrainage = ViewBindings.findChildViewById(rootView, id);
      if (rcvDrainage == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_playlist;
      TextView tvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylist == null) {
        break missingId;
      }

      id = R.id.tv_recently_viewed;
      TextView tvRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyViewed == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_troubleshoot;
      TextView tvTroubleshoot = ViewBindings.findChildViewById(rootView, id);
      if (tvTroubleshoot == null) {
        break missingId;
      }

      id = R.id.view_contact_us_click;
      LinearLayout viewContactUsClick = ViewBindings.findChildViewById(rootView, id);
      if (viewContactUsClick == null) {
        break missingId;
      }

      id = R.id.view_favorite_click;
      LinearLayout viewFavoriteClick = ViewBindings.findChildViewById(rootView, id);
      if (viewFavoriteClick == null) {
        break missingId;
      }

      id = R.id.view_line_divide_drainage;
      View viewLineDivideDrainage = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDivideDrainage == null) {
        break missingId;
      }

      id = R.id.view_line_divide_else;
      View viewLineDivideElse = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDivideElse == null) {
        break missingId;
      }

      id = R.id.view_line_divide_rate;
      View viewLineDivideRate = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDivideRate == null) {
        break missingId;
      }

      id = R.id.view_playlist_click;
      LinearLayout viewPlaylistClick = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaylistClick == null) {
        break missingId;
      }

      id = R.id.view_recently_viewed_click;
      LinearLayout viewRecentlyViewedClick = ViewBindings.findChildViewById(rootView, id);
      if (viewRecentlyViewedClick == null) {
        break missingId;
      }

      id = R.id.view_score_click;
      LinearLayout viewScoreClick = ViewBindings.findChildViewById(rootView, id);
      if (viewScoreClick == null) {
        break missingId;
      }

      id = R.id.view_setting_click;
      LinearLayout viewSettingClick = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingClick == null) {
        break missingId;
      }

      id = R.id.view_share_click;
      LinearLayout viewShareClick = ViewBindings.findChildViewById(rootView, id);
      if (viewShareClick == null) {
        break missingId;
      }

      id = R.id.view_troubleshoot_click;
      LinearLayout viewTroubleshootClick = ViewBindings.findChildViewById(rootView, id);
      if (viewTroubleshootClick == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so the root and leftMenuView share one
      // identity. The argument order must match the constructor parameters exactly, because
      // several adjacent parameters share a type and a swap would still compile.
      return new LayoutLeftMenuBinding((ConstraintLayout) rootView, ivContactUs, ivFavorite, ivLogo,
          ivPlaylist, ivRecentlyViewed, ivScore, ivSetting, ivShare, ivTroubleshoot, leftMenuView,
          llMenuPro, nesMenu, rcvDrainage, tvContact, tvFavorite, tvPlaylist, tvRecentlyViewed,
          tvScore, tvSetting, tvShare, tvTitle, tvTroubleshoot, viewContactUsClick,
          viewFavoriteClick, viewLineDivideDrainage, viewLineDivideElse, viewLineDivideRate,
          viewPlaylistClick, viewRecentlyViewedClick, viewScoreClick, viewSettingClick,
          viewShareClick, viewTroubleshootClick);
    }
    // Turns the numeric id into its full resource name. For example, if tv_title were the first
    // absent view, the message would end in the app package followed by ":id/tv_title" rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException from bind, never as a null
    // field, so every field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
