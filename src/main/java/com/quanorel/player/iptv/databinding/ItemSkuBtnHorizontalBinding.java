/*
 * Gives typed access to the item_sku_btn_horizontal layout: a ConstraintLayout with a background
 * view, a right-side price group, description, price and type-name labels, and a loading image.
 * Either inflate overload builds the layout and passes its root to bind, and bind may also be
 * called on a root inflated elsewhere. bind checks six required children in a fixed order and
 * constructs the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first one missing.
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
 * Immutable holder: every field is final, and all except the root are public; the root is read
 * through getRoot.
 */
public final class ItemSkuBtnHorizontalBinding implements ViewBinding {
    /**
     * Kept as a plain View, so bind performs no cast on it and accepts a view of any class
     * carrying bg_style.
     */
    @NonNull
    public final View bgStyle;
    @NonNull
    public final ConstraintLayout gorupPriceAtRight;
    @NonNull
    public final TextView labelDesc;
    @NonNull
    public final TextView priceAtRight;
    @NonNull
    public final ImageView priceLoading;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView skuTypeName;

    /**
     * Private, so instances come only from bind once every required view is non-null.
     */
    private ItemSkuBtnHorizontalBinding(@NonNull ConstraintLayout rootView, @NonNull View bgStyle, @NonNull ConstraintLayout gorupPriceAtRight, @NonNull TextView labelDesc, @NonNull TextView priceAtRight, @NonNull ImageView priceLoading, @NonNull TextView skuTypeName) {
        this.rootView = rootView;
        this.bgStyle = bgStyle;
        this.gorupPriceAtRight = gorupPriceAtRight;
        this.labelDesc = labelDesc;
        this.priceAtRight = priceAtRight;
        this.priceLoading = priceLoading;
        this.skuTypeName = skuTypeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSkuBtnHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the returned root has no parent layout params
        // and must be added by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkuBtnHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so parent only supplies layout params; the attachToParent
        // check below decides whether to add the root, and true with a null parent throws in
        // addView.
        View root = inflater.inflate(R.layout.item_sku_btn_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkuBtnHorizontalBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, in the order bg_style, gorup_price_at_right,
        // label_desc, price_at_right, price_loading, sku_type_name; if price_at_right is missing,
        // id is R.id.price_at_right at the throw and the last two views are never searched.
        int id = R.id.bg_style;
        View bgStyle = ViewBindings.findChildViewById(rootView, R.id.bg_style);
        if (bgStyle != null) {
            id = R.id.gorup_price_at_right;
            ConstraintLayout gorupPriceAtRight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.gorup_price_at_right);
            if (gorupPriceAtRight != null) {
                id = R.id.label_desc;
                TextView labelDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_desc);
                if (labelDesc != null) {
                    id = R.id.price_at_right;
                    TextView priceAtRight = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_at_right);
                    if (priceAtRight != null) {
                        id = R.id.price_loading;
                        ImageView priceLoading = (ImageView) ViewBindings.findChildViewById(rootView, R.id.price_loading);
                        if (priceLoading != null) {
                            id = R.id.sku_type_name;
                            TextView skuTypeName = (TextView) ViewBindings.findChildViewById(rootView, R.id.sku_type_name);
                            if (skuTypeName != null) {
                                return new ItemSkuBtnHorizontalBinding((ConstraintLayout) rootView, bgStyle, gorupPriceAtRight, labelDesc, priceAtRight, priceLoading, skuTypeName);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the full resource name of id goes into the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
