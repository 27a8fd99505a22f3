/*
 * Wraps the setting_ad_landscape layout, which has a ConstraintLayout root, in an object that
 * keeps a final, typed reference to each of nine child views. The two inflate methods create the
 * tree and pass its root to bind, and bind also accepts a tree built elsewhere. bind resolves the
 * ids one after another and constructs the object only if none is missing. On the first gap it
 * throws with that id's resource name. The set of views matches the portrait variant except that
 * the detail container is found under cslAdDetail.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.LoadingAnimationWrapper;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingAdLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adBtn;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final ConstraintLayout cslAdDetail;

  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final CardView ivAdIconCard;

  @NonNull
  public final NativeAdView nativeAd;

  @NonNull
  public final LoadingAnimationWrapper nativeLoadingWrapper;

  @NonNull
  public final TextView tvAdDescribe;

  @NonNull
  public final TextView tvAdTitle;

  /**
   * Only bind calls this, and only after all nine lookups succeeded, which is what backs the
   * NonNull markers on the fields.
   */
  private SettingAdLandscapeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adBtn,
      @NonNull MediaView adMedia, @NonNull ConstraintLayout cslAdDetail,
      @NonNull ImageView ivAdIcon, @NonNull CardView ivAdIconCard, @NonNull NativeAdView nativeAd,
      @NonNull LoadingAnimationWrapper nativeLoadingWrapper, @NonNull TextView tvAdDescribe,
      @NonNull TextView tvAdTitle) {
    this.rootView = rootView;
    this.adBtn = adBtn;
    this.adMedia = adMedia;
    this.cslAdDetail = cslAdDetail;
    this.ivAdIcon = ivAdIcon;
    this.ivAdIconCard = ivAdIconCard;
    this.nativeAd = nativeAd;
    this.nativeLoadingWrapper = nativeLoadingWrapper;
    this.tvAdDescribe = tvAdDescribe;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingAdLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAdLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. addView below
    // attaches the root when asked. A true attachToParent with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.setting_ad_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAdLandscapeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed check jump straight to the error path. Since id is set
    // just before each search, it still holds the id that failed. For example, a layout without
    // tvAdTitle gets through eight checks and leaves with id equal to R.id.tvAdTitle.
    missingId: {
      id = R.id.adBtn;
      TextView adBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBtn == null) {
        break missingId;
      }

      id = R.id.adMedia;
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.cslAdDetail;
      ConstraintLayout cslAdDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cslAdDetail == null) {
        break missingId;
      }

      id = R.id.ivAdIcon;
      ImageView ivAdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.ivAdIconCard;
      CardView ivAdIconCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdIconCard == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      NativeAdView nativeAd = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.native_loadingWrapper;
      LoadingAnimationWrapper nativeLoadingWrapper =
          (LoadingAnimationWrapper) ViewBindings.findChildViewById(rootView, id);
      if (nativeLoadingWrapper == null) {
        break missingId;
      }

      id = R.id.tvAdDescribe;
      TextView tvAdDescribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdDescribe == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view is
      // of another type.
      return new SettingAdLandscapeBinding((ConstraintLayout) rootView, adBtn, adMedia, cslAdDetail,
          ivAdIcon, ivAdIconCard, nativeAd, nativeLoadingWrapper, tvAdDescribe, tvAdTitle);
    }
    // Runs only after a break. It converts the id held in id into its resource name so the message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
