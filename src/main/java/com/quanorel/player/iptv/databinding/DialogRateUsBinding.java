/*
 * Turns the dialog_rate_us layout into one object. inflate builds the view tree and hands it to
 * bind. bind finds each named child under the root, casts it to its widget type and passes all of
 * them to the private constructor. Callers then reach the icon, the five star images, their row,
 * the title and the cancel and confirm text views through final fields, with no further lookups.
 * Every child except rateElsePart must exist, or bind throws before any instance is made.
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

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, and every field is set once
 * there.
 */
public final class DialogRateUsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivStar1;

    @NonNull
    public final ImageView ivStar2;

    @NonNull
    public final ImageView ivStar3;

    @NonNull
    public final ImageView ivStar4;

    @NonNull
    public final ImageView ivStar5;

    @NonNull
    public final LinearLayout llStars;

    /**
     * The only child that may be null. bind stores whatever its lookup returns, so callers must
     * check it before use.
     */
    @Nullable
    public final ConstraintLayout rateElsePart;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    private DialogRateUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
            @NonNull ImageView ivStar4, @NonNull ImageView ivStar5, @NonNull LinearLayout llStars,
            @Nullable ConstraintLayout rateElsePart, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.llStars = llStars;
        this.rateElsePart = rateElsePart;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogRateUsBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress, so a null result leads to an
        // exception naming that view. For example, if iv_star3 is absent, id was set to
        // R.id.iv_star3 just before the failing lookup.
        int id = R.id.iv_icon;
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
        if (ivIcon != null) {
            id = R.id.iv_star1;
            ImageView ivStar1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_star1);
            if (ivStar1 != null) {
                id = R.id.iv_star2;
                ImageView ivStar2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_star2);
                if (ivStar2 != null) {
                    id = R.id.iv_star3;
                    ImageView ivStar3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_star3);
                    if (ivStar3 != null) {
                        id = R.id.iv_star4;
                        ImageView ivStar4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_star4);
                        if (ivStar4 != null) {
                            id = R.id.iv_star5;
                            ImageView ivStar5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_star5);
                            if (ivStar5 != null) {
                                id = R.id.ll_stars;
                                LinearLayout llStars = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_stars);
                                if (llStars != null) {
                                    // Optional view: may be absent in some layout variants
                                    ConstraintLayout rateElsePart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.rate_else_part);
                                    // rateElsePart was looked up without updating id, so its
                                    // absence never reaches the exception; id moves on to the next
                                    // required view.
                                    id = R.id.tv_cancel;
                                    TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
                                    if (tvCancel != null) {
                                        id = R.id.tv_confirm;
                                        TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
                                        if (tvConfirm != null) {
                                            id = R.id.tv_title;
                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                            if (tvTitle != null) {
                                                // The root is cast to ConstraintLayout only after
                                                // all required children are found, so a root of
                                                // another type throws ClassCastException here.
                                                return new DialogRateUsBinding((ConstraintLayout) rootView, ivIcon, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, llStars, rateElsePart, tvCancel, tvConfirm, tvTitle);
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
        // Reached only when a required lookup returned null. getResourceName turns the int id into
        // its package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogRateUsBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params that fit it, while false keeps
        // attachment out of inflation. bind therefore always receives the layout's own root rather
        // than the parent.
        View rootView = inflater.inflate(R.layout.dialog_rate_us, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent; with null this throws
            // NullPointerException.
            parent.addView(rootView);
        }
        return DialogRateUsBinding.bind(rootView);
    }
}
