/*
 * Gives typed access to the item_sku_btn_vertical layout: a ConstraintLayout with a background
 * view, a price group, description labels, price and per-week price labels, a type-name label and
 * a loading image. The inflate overloads create the layout and pass its root to bind, which can
 * also be used on a root inflated elsewhere. bind checks eight required children one after another
 * and builds the binding only when all eight are found. Otherwise it throws a NullPointerException
 * whose message names the first missing resource.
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

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder: all fields are final and set once by the private constructor; only the root is
 * private and is reached through getRoot.
 */
public final class ItemSkuBtnVerticalBinding implements ViewBinding {
    /**
     * Stored as a plain View, so bind applies no cast and any view class carrying bg_style is
     * accepted.
     */
    @NonNull
    public final View bgStyle;
    @NonNull
    public final ConstraintLayout gorupPrice;
    @NonNull
    public final TextView labelDesc;
    @NonNull
    public final TextView moreDesc;
    @NonNull
    public final ImageView priceLoading;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView skuPrice;
    @NonNull
    public final TextView skuPricePerWeek;
    @NonNull
    public final TextView skuTypeName;

    /**
     * Private, so bind is the only way to obtain an instance, and only after every lookup
     * succeeded.
     */
    private ItemSkuBtnVerticalBinding(@NonNull ConstraintLayout rootView, @NonNull View bgStyle, @NonNull ConstraintLayout gorupPrice, @NonNull TextView labelDesc, @NonNull TextView moreDesc, @NonNull ImageView priceLoading, @NonNull TextView skuPrice, @NonNull TextView skuPricePerWeek, @NonNull TextView skuTypeName) {
        this.rootView = rootView;
        this.bgStyle = bgStyle;
        this.gorupPrice = gorupPrice;
        this.labelDesc = labelDesc;
        this.moreDesc = moreDesc;
        this.priceLoading = priceLoading;
        this.skuPrice = skuPrice;
        this.skuPricePerWeek = skuPricePerWeek;
        this.skuTypeName = skuTypeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSkuBtnVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach: the root has no parent layout params
        // and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkuBtnVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies layout params here; the root is added only when
        // attachToParent is true, and in that case a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_sku_btn_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkuBtnVerticalBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so it always names the view being searched; with
        // sku_price absent, for example, control falls through with id equal to R.id.sku_price,
        // and sku_price_per_week and sku_type_name are not searched.
        int id = R.id.bg_style;
        View bgStyle = ViewBindings.findChildViewById(rootView, R.id.bg_style);
        if (bgStyle != null) {
            id = R.id.gorup_price;
            ConstraintLayout gorupPrice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.gorup_price);
            if (gorupPrice != null) {
                id = R.id.label_desc;
                TextView labelDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_desc);
                if (labelDesc != null) {
                    id = R.id.more_desc;
                    TextView moreDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.more_desc);
                    if (moreDesc != null) {
                        id = R.id.price_loading;
                        ImageView priceLoading = (ImageView) ViewBindings.findChildViewById(rootView, R.id.price_loading);
                        if (priceLoading != null) {
                            id = R.id.sku_price;
                            TextView skuPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.sku_price);
                            if (skuPrice != null) {
                                id = R.id.sku_price_per_week;
                                TextView skuPricePerWeek = (TextView) ViewBindings.findChildViewById(rootView, R.id.sku_price_per_week);
                                if (skuPricePerWeek != null) {
                                    id = R.id.sku_type_name;
                                    TextView skuTypeName = (TextView) ViewBindings.findChildViewById(rootView, R.id.sku_type_name);
                                    if (skuTypeName != null) {
                                        // Throws ClassCastException if the root passed to bind is
                                        // not a ConstraintLayout.
                                        return new ItemSkuBtnVerticalBinding((ConstraintLayout) rootView, bgStyle, gorupPrice, labelDesc, moreDesc, priceLoading, skuPrice, skuPricePerWeek, skuTypeName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a required lookup returned null; the full resource name of that id is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
