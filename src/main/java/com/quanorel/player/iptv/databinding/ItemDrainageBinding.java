/*
 * Wraps one inflated item_drainage view tree and keeps typed references to its four required
 * children, so callers do not have to look them up again. Both inflate overloads end in bind,
 * which finds each child once and builds the object; callers then read the public final fields or
 * getRoot.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so an instance comes only from bind, and every field is set to a
 * view that was actually found.
 */
public final class ItemDrainageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView drainageAdIcon;
    @NonNull
    public final RoundImageView ivDrainage;
    @NonNull
    public final LinearLayout llIcon;
    @NonNull
    public final TextView tvDrainage;

    private ItemDrainageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView drainageAdIcon, @NonNull RoundImageView ivDrainage, @NonNull LinearLayout llIcon, @NonNull TextView tvDrainage) {
        this.rootView = rootView;
        this.drainageAdIcon = drainageAdIcon;
        this.ivDrainage = ivDrainage;
        this.llIcon = llIcon;
        this.tvDrainage = tvDrainage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDrainageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDrainageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed while attach is forced to false, so the inflater can apply the
        // parent's layout params without attaching; attaching happens only through addView when
        // asked, and a null parent with attachToParent true fails there with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_drainage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDrainageBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a failed check leaves it on the first missing view;
        // for example, if drainage_ad_icon and iv_drainage are found but ll_icon is not, id stays
        // at ll_icon and the exception names it.
        int id = R.id.drainage_ad_icon;
        TextView drainageAdIcon = (TextView) ViewBindings.findChildViewById(rootView, R.id.drainage_ad_icon);
        if (drainageAdIcon != null) {
            id = R.id.iv_drainage;
            RoundImageView ivDrainage = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.iv_drainage);
            if (ivDrainage != null) {
                id = R.id.ll_icon;
                LinearLayout llIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_icon);
                if (llIcon != null) {
                    id = R.id.tv_drainage;
                    TextView tvDrainage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_drainage);
                    if (tvDrainage != null) {
                        // The root cast is reached only after all four children are found, and it
                        // throws ClassCastException if the root is not a ConstraintLayout.
                        return new ItemDrainageBinding((ConstraintLayout) rootView, drainageAdIcon, ivDrainage, llIcon, tvDrainage);
                    }
                }
            }
        }
        // The message adds the full resource name of the missing ID, which is read from the root's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
