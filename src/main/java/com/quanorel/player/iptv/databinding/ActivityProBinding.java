/*
 * Binds the activity_pro layout, which mixes views that must exist with views that may be absent.
 * Required children are declared @NonNull and checked in bind, where a null result breaks to the
 * error path. Optional children are declared @Nullable and stored as whatever the lookup returns,
 * including null. inflate hands the new root to bind, which either returns the complete object or
 * throws a NullPointerException naming the first absent required ID. Because the object keeps no
 * other state, every null check on an optional field falls to the caller.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final TextView bgNormaDesc;

  @Nullable
  public final TextView btnGoBuy;

  @NonNull
  public final ImageView btnProClosePage;

  /**
   * An optional Guideline, looked up by ID; if it is absent, nothing else in bind depends on it.
   */
  @Nullable
  public final Guideline divideLine;

  /**
   * An optional Group; when present, it is found by ID like any other view.
   */
  @Nullable
  public final Group groupProDrainageBg;

  @NonNull
  public final ImageView ivTopBg;

  @Nullable
  public final ImageView ivTopBgDrainage;

  @NonNull
  public final LinearLayout llProFunctionInfo;

  /**
   * Typed as plain View, so bind takes whatever class sits under ll_pro_info without a cast; only
   * its presence is required.
   */
  @NonNull
  public final View llProInfo;

  @Nullable
  public final LinearLayout llProSmallBtn;

  @NonNull
  public final LinearLayout llRestoreLoading;

  /**
   * An optional plain View, stored without a cast.
   */
  @Nullable
  public final View positionFixedLine;

  @Nullable
  public final TextView proDrainageContent;

  @Nullable
  public final ImageView proDrainageRcode;

  @NonNull
  public final ImageView proRestoreLoading;

  @Nullable
  public final TextView proSubtitleStyleDrainage;

  @Nullable
  public final TextView proSubtitleStyleOne;

  @Nullable
  public final TextView proSubtitleStyleThree;

  @Nullable
  public final TextView proSubtitleStyleTwo;

  /**
   * A required RecyclerView; bind throws when it is absent.
   */
  @NonNull
  public final RecyclerView rvBtnList;

  @Nullable
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProFreeHint;

  @NonNull
  public final TextView tvProHeadline;

  @Nullable
  public final TextView tvRestore;

  @Nullable
  public final TextView tvTerms;

  /**
   * From here to the end, every field is required and is checked in bind after the optional
   * tv_terms lookup.
   */
  @NonNull
  public final ImageView proOnePriceLoading;

  @NonNull
  public final ImageView proThreePriceLoading;

  @NonNull
  public final ImageView proTwoPriceLoading;

  @NonNull
  public final RelativeLayout rlFreeTrial;

  @NonNull
  public final RelativeLayout rlProOne;

  @NonNull
  public final RelativeLayout rlProThree;

  @NonNull
  public final RelativeLayout rlProTwo;

  @NonNull
  public final TextView tvProFirst;

  @NonNull
  public final TextView tvProFirstDiscount;

  /**
   * Named like a TextView but declared ImageView; bind casts the tv_pro_first_loading view to
   * ImageView, so the layout must use that class.
   */
  @NonNull
  public final ImageView tvProFirstLoading;

  @NonNull
  public final TextView tvProFirstPeriod;

  @NonNull
  public final TextView tvProFirstTitle;

  @NonNull
  public final TextView tvProFreeHintPlaceCenter;

  @NonNull
  public final TextView tvProFreeHintPlaceTop;

  @NonNull
  public final TextView tvProSecond;

  @NonNull
  public final TextView tvProSecondDiscount;

  @NonNull
  public final TextView tvProSecondPeriod;

  @NonNull
  public final TextView tvProSecondTitle;

  @NonNull
  public final TextView tvProThird;

  @NonNull
  public final TextView tvProThirdDiscount;

  @NonNull
  public final TextView tvProThirdPeriod;

  @NonNull
  public final TextView tvProThirdTitle;

  /**
   * The parameter order must match the argument list at the end of bind; many parameters share a
   * type, so a swap compiles but binds the wrong view.
   */
  private ActivityProBinding(@NonNull ConstraintLayout rootView, @Nullable TextView bgNormaDesc,
      @Nullable TextView btnGoBuy, @NonNull ImageView btnProClosePage,
      @Nullable Guideline divideLine, @Nullable Group groupProDrainageBg, @NonNull ImageView ivTopBg,
      @Nullable ImageView ivTopBgDrainage, @NonNull LinearLayout llProFunctionInfo,
      @NonNull View llProInfo, @Nullable LinearLayout llProSmallBtn,
      @NonNull LinearLayout llRestoreLoading, @Nullable View positionFixedLine,
      @Nullable TextView proDrainageContent, @Nullable ImageView proDrainageRcode,
      @NonNull ImageView proRestoreLoading, @Nullable TextView proSubtitleStyleDrainage,
      @Nullable TextView proSubtitleStyleOne, @Nullable TextView proSubtitleStyleThree,
      @Nullable TextView proSubtitleStyleTwo, @NonNull RecyclerView rvBtnList,
      @Nullable TextView tvPrivacy, @NonNull TextView tvProFreeHint,
      @NonNull TextView tvProHeadline, @Nullable TextView tvRestore,
      @Nullable TextView tvTerms,
      @NonNull ImageView proOnePriceLoading,
      @NonNull ImageView proThreePriceLoading,
      @NonNull ImageView proTwoPriceLoading,
      @NonNull RelativeLayout rlFreeTrial,
      @NonNull RelativeLayout rlProOne,
      @NonNull RelativeLayout rlProThree,
      @NonNull RelativeLayout rlProTwo,
      @NonNull TextView tvProFirst,
      @NonNull TextView tvProFirstDiscount,
      @NonNull ImageView tvProFirstLoading,
      @NonNull TextView tvProFirstPeriod,
      @NonNull TextView tvProFirstTitle,
      @NonNull TextView tvProFreeHintPlaceCenter,
      @NonNull TextView tvProFreeHintPlaceTop,
      @NonNull TextView tvProSecond,
      @NonNull TextView tvProSecondDiscount,
      @NonNull TextView tvProSecondPeriod,
      @NonNull TextView tvProSecondTitle,
      @NonNull TextView tvProThird,
      @NonNull TextView tvProThirdDiscount,
      @NonNull TextView tvProThirdPeriod,
      @NonNull TextView tvProThirdTitle) {
    // Nullable parameters are stored unchanged, so an absent optional view stays null for the
    // object's whole life.
    this.rootView = rootView;
    this.bgNormaDesc = bgNormaDesc;
    this.btnGoBuy = btnGoBuy;
    this.btnProClosePage = btnProClosePage;
    this.divideLine = divideLine;
    this.groupProDrainageBg = groupProDrainageBg;
    this.ivTopBg = ivTopBg;
    this.ivTopBgDrainage = ivTopBgDrainage;
    this.llProFunctionInfo = llProFunctionInfo;
    this.llProInfo = llProInfo;
    this.llProSmallBtn = llProSmallBtn;
    this.llRestoreLoading = llRestoreLoading;
    this.positionFixedLine = positionFixedLine;
    this.proDrainageContent = proDrainageContent;
    this.proDrainageRcode = proDrainageRcode;
    this.proRestoreLoading = proRestoreLoading;
    this.proSubtitleStyleDrainage = proSubtitleStyleDrainage;
    this.proSubtitleStyleOne = proSubtitleStyleOne;
    this.proSubtitleStyleThree = proSubtitleStyleThree;
    this.proSubtitleStyleTwo = proSubtitleStyleTwo;
    this.rvBtnList = rvBtnList;
    this.tvPrivacy = tvPrivacy;
    this.tvProFreeHint = tvProFreeHint;
    this.tvProHeadline = tvProHeadline;
    this.tvRestore = tvRestore;
    this.tvTerms = tvTerms;
    this.proOnePriceLoading = proOnePriceLoading;
    this.proThreePriceLoading = proThreePriceLoading;
    this.proTwoPriceLoading = proTwoPriceLoading;
    this.rlFreeTrial = rlFreeTrial;
    this.rlProOne = rlProOne;
    this.rlProThree = rlProThree;
    this.rlProTwo = rlProTwo;
    this.tvProFirst = tvProFirst;
    this.tvProFirstDiscount = tvProFirstDiscount;
    this.tvProFirstLoading = tvProFirstLoading;
    this.tvProFirstPeriod = tvProFirstPeriod;
    this.tvProFirstTitle = tvProFirstTitle;
    this.tvProFreeHintPlaceCenter = tvProFreeHintPlaceCenter;
    this.tvProFreeHintPlaceTop = tvProFreeHintPlaceTop;
    this.tvProSecond = tvProSecond;
    this.tvProSecondDiscount = tvProSecondDiscount;
    this.tvProSecondPeriod = tvProSecondPeriod;
    this.tvProSecondTitle = tvProSecondTitle;
    this.tvProThird = tvProThird;
    this.tvProThirdDiscount = tvProThirdDiscount;
    this.tvProThirdPeriod = tvProThirdPeriod;
    this.tvProThirdTitle = tvProThirdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the root given to bind; it cannot be null, because bind casts and stores that same
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout's top view; a given parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_pro, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Thirty-one views are required and sixteen are optional. An
   * optional view that is absent yields a null field instead of an exception.
   */
  @NonNull
  public static ActivityProBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view reports its ID.
    int id;
    // Optional lookups still assign id, but only required ones can break, so after a break id
    // always holds a required ID.
    missingId: {
      id = R.id.bg_norma_desc;
      // No null check here, so an absent bg_norma_desc gives a null field.
      TextView bgNormaDesc = (TextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnGoBuy;
      TextView btnGoBuy = (TextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnProClosePage;
      ImageView btnProClosePage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      // The first required check; an absent close button stops bind before any later lookup.
      if (btnProClosePage == null) {
        break missingId;
      }

      id = R.id.divide_line;
      Guideline divideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.group_pro_drainage_bg;
      Group groupProDrainageBg = (Group) ViewBindings.findChildViewById(rootView, id);

      id = R.id.ivTopBg;
      ImageView ivTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivTopBgDrainage;
      ImageView ivTopBgDrainage = (ImageView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_pro_function_info;
      LinearLayout llProFunctionInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProFunctionInfo == null) {
        break missingId;
      }

      id = R.id.ll_pro_info;
      // No cast, so any view class is accepted under ll_pro_info.
      View llProInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProInfo == null) {
        break missingId;
      }

      id = R.id.ll_pro_small_btn;
      LinearLayout llProSmallBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_restore_loading;
      LinearLayout llRestoreLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRestoreLoading == null) {
        break missingId;
      }

      id = R.id.position_fixed_line;
      View positionFixedLine = ViewBindings.findChildViewById(rootView, id);

      id = R.id.pro_drainage_content;
      TextView proDrainageContent = (TextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.pro_drainage_rcode;
      ImageView proDrainageRcode = (ImageView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.pro_restore_loading;
      ImageView proRestoreLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (proRestoreLoading == null) {
        break missingId;
      }

      id = R.id.pro_subtitle_style_drainage;
      TextView proSubtitleStyleDrainage = (TextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.pro_subtitle_style_one;
      TextView proSubtitleStyleOne = (TextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.pro_subtitle_style_three;
      TextView proSubtitleStyleThree = (TextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.pro_subtitle_style_two;
      TextView proSubtitleStyleTwo = (TextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.rvBtnList;
      // If ivTopBg and rvBtnList are both absent, the message names ivTopBg, because it is checked
      // earlier.
      RecyclerView rvBtnList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBtnList == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      // tv_privacy, tv_restore and tv_terms are optional; callers see null when they are absent.
      TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvProFreeHint;
      TextView tvProFreeHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      // Required even though tv_pro_free_hint_place_center and tv_pro_free_hint_place_top are also
      // required further down.
      if (tvProFreeHint == null) {
        break missingId;
      }

      id = R.id.tv_pro_headline;
      TextView tvProHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProHeadline == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = (TextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_terms;
      TextView tvTerms = (TextView) ViewBindings.findChildViewById(rootView, id);

      // From here on, every lookup is required; twenty-two checks follow in this run.
      id = R.id.pro_one_price_loading;
      ImageView proOnePriceLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (proOnePriceLoading == null) {
        break missingId;
      }

      // The checks run in the order one, three, two; if three and two are both absent,
      // pro_three_price_loading is reported.
      id = R.id.pro_three_price_loading;
      ImageView proThreePriceLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (proThreePriceLoading == null) {
        break missingId;
      }

      id = R.id.pro_two_price_loading;
      ImageView proTwoPriceLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (proTwoPriceLoading == null) {
        break missingId;
      }

      id = R.id.rl_free_trial;
      RelativeLayout rlFreeTrial = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFreeTrial == null) {
        break missingId;
      }

      id = R.id.rl_pro_one;
      RelativeLayout rlProOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProOne == null) {
        break missingId;
      }

      id = R.id.rl_pro_three;
      RelativeLayout rlProThree = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProThree == null) {
        break missingId;
      }

      id = R.id.rl_pro_two;
      RelativeLayout rlProTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProTwo == null) {
        break missingId;
      }

      id = R.id.tv_pro_first;
      TextView tvProFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProFirst == null) {
        break missingId;
      }

      id = R.id.tv_pro_first_discount;
      TextView tvProFirstDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProFirstDiscount == null) {
        break missingId;
      }

      id = R.id.tv_pro_first_loading;
      // Cast to ImageView despite the tv_ prefix of its ID.
      ImageView tvProFirstLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvProFirstLoading == null) {
        break missingId;
      }

      id = R.id.tv_pro_first_period;
      TextView tvProFirstPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProFirstPeriod == null) {
        break missingId;
      }

      id = R.id.tv_pro_first_title;
      TextView tvProFirstTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProFirstTitle == null) {
        break missingId;
      }

      id = R.id.tv_pro_free_hint_place_center;
      TextView tvProFreeHintPlaceCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProFreeHintPlaceCenter == null) {
        break missingId;
      }

      id = R.id.tv_pro_free_hint_place_top;
      TextView tvProFreeHintPlaceTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProFreeHintPlaceTop == null) {
        break missingId;
      }

      id = R.id.tv_pro_second;
      TextView tvProSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProSecond == null) {
        break missingId;
      }

      id = R.id.tv_pro_second_discount;
      TextView tvProSecondDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProSecondDiscount == null) {
        break missingId;
      }

      id = R.id.tv_pro_second_period;
      TextView tvProSecondPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProSecondPeriod == null) {
        break missingId;
      }

      id = R.id.tv_pro_second_title;
      TextView tvProSecondTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_pro_third;
      TextView tvProThird = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProThird == null) {
        break missingId;
      }

      id = R.id.tv_pro_third_discount;
      TextView tvProThirdDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProThirdDiscount == null) {
        break missingId;
      }

      id = R.id.tv_pro_third_period;
      TextView tvProThirdPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProThirdPeriod == null) {
        break missingId;
      }

      id = R.id.tv_pro_third_title;
      TextView tvProThirdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProThirdTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a ConstraintLayout; the
      // forty-seven view arguments follow constructor order, and the optional ones may be null.
      return new ActivityProBinding((ConstraintLayout) rootView, bgNormaDesc, btnGoBuy,
          btnProClosePage, divideLine, groupProDrainageBg, ivTopBg, ivTopBgDrainage,
          llProFunctionInfo, llProInfo, llProSmallBtn, llRestoreLoading, positionFixedLine,
          proDrainageContent, proDrainageRcode, proRestoreLoading, proSubtitleStyleDrainage,
          proSubtitleStyleOne, proSubtitleStyleThree, proSubtitleStyleTwo, rvBtnList, tvPrivacy,
          tvProFreeHint, tvProHeadline, tvRestore, tvTerms, proOnePriceLoading, proThreePriceLoading, proTwoPriceLoading, rlFreeTrial, rlProOne, rlProThree, rlProTwo, tvProFirst, tvProFirstDiscount, tvProFirstLoading, tvProFirstPeriod, tvProFirstTitle, tvProFreeHintPlaceCenter, tvProFreeHintPlaceTop, tvProSecond, tvProSecondDiscount, tvProSecondPeriod, tvProSecondTitle, tvProThird, tvProThirdDiscount, tvProThirdPeriod, tvProThirdTitle);
    }
    // Reached only through a break, so the name is always that of a required view; if only
    // tv_pro_third_title is absent, for example, the message ends in id/tv_pro_third_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
