/*
 * Binds the item_channel_ad layout, whose ten child views include a NativeAdView and a MediaView
 * from the Google Mobile Ads library alongside text, image, card and layout views. Both inflate
 * overloads inflate the layout and finish in bind. bind resolves every child ID in alphabetical
 * order of its field and builds the binding only when all ten are present. Otherwise it throws a
 * NullPointerException naming the first ID that is absent. The binding only holds these views;
 * filling the ad views is left to whoever receives the binding.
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

public final class ItemChannelAdBinding implements ViewBinding {
  /**
   * Private root typed as ConstraintLayout, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adBtn;

  /**
   * A MediaView from the Google Mobile Ads nativead package, held like the other children and not
   * configured by this class.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final ConstraintLayout cslHomeAdDetail;

  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final CardView ivAdIconCard;

  @NonNull
  public final ConstraintLayout llOtherPart;

  /**
   * A NativeAdView from the Google Mobile Ads nativead package, found by the native_ad ID rather
   * than being the root, so it is one of the ten required lookups.
   */
  @NonNull
  public final NativeAdView nativeAd;

  @NonNull
  public final LoadingAnimationWrapper nativeLoadingWrapper;

  @NonNull
  public final TextView tvAdDescription;

  @NonNull
  public final TextView tvAdTitle;

  private ItemChannelAdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adBtn,
      @NonNull MediaView adMedia, @NonNull ConstraintLayout cslHomeAdDetail,
      @NonNull ImageView ivAdIcon, @NonNull CardView ivAdIconCard,
      @NonNull ConstraintLayout llOtherPart, @NonNull NativeAdView nativeAd,
      @NonNull LoadingAnimationWrapper nativeLoadingWrapper, @NonNull TextView tvAdDescription,
      @NonNull TextView tvAdTitle) {
    this.rootView = rootView;
    this.adBtn = adBtn;
    this.adMedia = adMedia;
    this.cslHomeAdDetail = cslHomeAdDetail;
    this.ivAdIcon = ivAdIcon;
    this.ivAdIconCard = ivAdIconCard;
    this.llOtherPart = llOtherPart;
    this.nativeAd = nativeAd;
    this.nativeLoadingWrapper = nativeLoadingWrapper;
    this.tvAdDescription = tvAdDescription;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is false the root stays
    // detached, and in either case the item root is what bind receives.
    View root = inflater.inflate(R.layout.item_channel_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelAdBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id set to the lookup that failed. The ten checks run in a
    // fixed order, so the same missing view is always reported first, whichever others are also
    // absent.
    missingId: {
      id = R.id.ad_btn;
      TextView adBtn = ViewBindings.findChildViewById(rootView, id);
      if (adBtn == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.csl_home_ad_detail;
      ConstraintLayout cslHomeAdDetail = ViewBindings.findChildViewById(rootView, id);
      if (cslHomeAdDetail == null) {
        break missingId;
      }

      id = R.id.iv_ad_icon;
      ImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.iv_ad_icon_card;
      CardView ivAdIconCard = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIconCard == null) {
        break missingId;
      }

      id = R.id.ll_other_part;
      ConstraintLayout llOtherPart = ViewBindings.findChildViewById(rootView, id);
      if (llOtherPart == null) {
        break missingId;
      }

      // This lookup is typed as NativeAdView, so a view with this ID but a different class would
      // throw ClassCastException at this assignment, not the missing-ID error.
      id = R.id.native_ad;
      NativeAdView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.native_loading_wrapper;
      LoadingAnimationWrapper nativeLoadingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (nativeLoadingWrapper == null) {
        break missingId;
      }

      id = R.id.tv_ad_description;
      TextView tvAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDescription == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      // All ten children are non-null here. The root must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new ItemChannelAdBinding((ConstraintLayout) rootView, adBtn, adMedia,
          cslHomeAdDetail, ivAdIcon, ivAdIconCard, llOtherPart, nativeAd, nativeLoadingWrapper,
          tvAdDescription, tvAdTitle);
    }
    // The resource name of the failing ID goes into the NullPointerException message, so a layout
    // variant without, say, native_loading_wrapper names that view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
