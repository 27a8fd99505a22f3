/*
 * Binds the activity_setting layout, which holds an ad container, a back button, a title and a
 * column of option rows. inflate creates the tree and calls bind. bind requires thirteen views in
 * a fixed order and allows one, lineGuide, to be absent. Every required view must be found before
 * the constructor runs. A missing one raises an exception naming its ID, but a missing lineGuide
 * is stored as null.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout fragmentSettingNativeAd;
    @NonNull
    public final ImageView ivBack;
    /**
     * The one nullable field: callers must check it for null before use, because some layout
     * variants omit it.
     */
    @Nullable
    public final View lineGuide;
    @NonNull
    public final LinearLayout llAboutUs;
    @NonNull
    public final LinearLayout llChangeLanguage;
    @NonNull
    public final LinearLayout llPrivacyPolicy;
    @NonNull
    public final LinearLayout llPro;
    @NonNull
    public final LinearLayout llSubManager;
    /**
     * A RelativeLayout, unlike the other ll fields, which are LinearLayouts; casting it to
     * LinearLayout would fail.
     */
    @NonNull
    public final RelativeLayout llSubRestore;
    @NonNull
    public final LinearLayout llTermsUse;
    /**
     * restoreIv and restoreIvLoading are separate ImageViews, and both are required.
     */
    @NonNull
    public final ImageView restoreIv;
    @NonNull
    public final ImageView restoreIvLoading;
    @NonNull
    public final TextView titleView;


    /**
     * Every argument is non-null except lineGuide, which is passed through as found, possibly
     * null.
     */
    private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragmentSettingNativeAd, @NonNull ImageView ivBack, @Nullable View lineGuide, @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llChangeLanguage, @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llPro, @NonNull LinearLayout llSubManager, @NonNull RelativeLayout llSubRestore, @NonNull LinearLayout llTermsUse, @NonNull ImageView restoreIv, @NonNull ImageView restoreIvLoading, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.fragmentSettingNativeAd = fragmentSettingNativeAd;
        this.ivBack = ivBack;
        this.lineGuide = lineGuide;
        this.llAboutUs = llAboutUs;
        this.llChangeLanguage = llChangeLanguage;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.llPro = llPro;
        this.llSubManager = llSubManager;
        this.llSubRestore = llSubRestore;
        this.llTermsUse = llTermsUse;
        this.restoreIv = restoreIv;
        this.restoreIvLoading = restoreIvLoading;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root; the parent, if any,
        // supplies layout parameters only.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // Adds the root by hand and so needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the required views one by one in field order, reassigning id before each lookup so
     * that a failed check leaves id naming the missing view. The result is thirteen required views
     * plus the optional one.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {

        // Resource IDs mix snake_case (fragment_setting_native_ad) with camelCase (ivBack); field
        // names are fixed regardless of the ID style.
        int id = R.id.fragment_setting_native_ad;
        FrameLayout fragmentSettingNativeAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (fragmentSettingNativeAd != null) {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack != null) {
                // Optional view: present only in some layout variants
                View lineGuide = ViewBindings.findChildViewById(rootView, R.id.lineGuide);
                // The lineGuide lookup above neither sets id nor has a null check, so a missing
                // lineGuide is never reported and simply reaches the constructor as null.
                id = R.id.llAboutUs;
                LinearLayout llAboutUs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llAboutUs != null) {
                    id = R.id.llChangeLanguage;
                    LinearLayout llChangeLanguage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llChangeLanguage != null) {
                        id = R.id.llPrivacyPolicy;
                        LinearLayout llPrivacyPolicy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llPrivacyPolicy != null) {
                            id = R.id.llPro;
                            LinearLayout llPro = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (llPro != null) {
                                id = R.id.llSubManager;
                                LinearLayout llSubManager = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (llSubManager != null) {
                                    id = R.id.llSubRestore;
                                    // Cast to RelativeLayout; if the layout declares another type
                                    // under this ID, ClassCastException is thrown rather than the
                                    // missing-view error.
                                    RelativeLayout llSubRestore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (llSubRestore != null) {
                                        id = R.id.llTermsUse;
                                        LinearLayout llTermsUse = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (llTermsUse != null) {
                                            id = R.id.restoreIv;
                                            ImageView restoreIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (restoreIv != null) {
                                                id = R.id.restoreIvLoading;
                                                ImageView restoreIvLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (restoreIvLoading != null) {
                                                    id = R.id.titleView;
                                                    TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (titleView != null) {
                                                        // Returned only after all thirteen required checks
                                                        // pass; the root itself must be a ConstraintLayout.
                                                        return new ActivitySettingBinding((ConstraintLayout) rootView, fragmentSettingNativeAd, ivBack, lineGuide, llAboutUs, llChangeLanguage, llPrivacyPolicy, llPro, llSubManager, llSubRestore, llTermsUse, restoreIv, restoreIvLoading, titleView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed required lookup, so id always holds a required ID here,
        // never lineGuide's.
        String missingId = rootView.getResources().getResourceName(id);
        // The message gives the readable name, so a missing llTermsUse shows up as its resource
        // name instead of a number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
