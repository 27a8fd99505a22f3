/*
 * Binds the dialog_connect_device layout to typed fields for its eleven child views, among them a
 * RecyclerView, refresh images, a ConstraintLayout Group and a nested no-device ConstraintLayout.
 * Callers get an instance through inflate, which builds the hierarchy and delegates to bind, or by
 * calling bind on an existing root. bind finds every child by ID in a fixed order and constructs
 * the binding only when all are present. The first absent ID ends the lookup with a
 * NullPointerException that names it.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogConnectDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView btnNoDevice;
    @NonNull
    public final ConstraintLayout contentAll;
    /**
     * Typed as ConstraintLayout, not Group, so bind requires the view under group_no_device to be
     * a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout groupNoDevice;
    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility or elevation applies
     * to the views it references.
     */
    @NonNull
    public final Group groupRefreshLeft;
    @NonNull
    public final ImageView ivNoDevice;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final ImageView ivRefreshing;
    @NonNull
    public final RecyclerView rvDeviceList;
    @NonNull
    public final TextView tvNoDevice;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private and called only from bind once all eleven lookups have succeeded, so no field is
     * ever null.
     */
    private DialogConnectDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNoDevice2, @NonNull ConstraintLayout contentAll2, @NonNull ConstraintLayout groupNoDevice2, @NonNull Group groupRefreshLeft2, @NonNull ImageView ivNoDevice2, @NonNull ImageView ivRefresh2, @NonNull ImageView ivRefreshing2, @NonNull RecyclerView rvDeviceList2, @NonNull TextView tvNoDevice2, @NonNull TextView tvSubTitle2, @NonNull TextView tvTitle2) {
        this.rootView = rootView;
        this.btnNoDevice = btnNoDevice2;
        this.contentAll = contentAll2;
        this.groupNoDevice = groupNoDevice2;
        this.groupRefreshLeft = groupRefreshLeft2;
        this.ivNoDevice = ivNoDevice2;
        this.ivRefresh = ivRefresh2;
        this.ivRefreshing = ivRefreshing2;
        this.rvDeviceList = rvDeviceList2;
        this.tvNoDevice = tvNoDevice2;
        this.tvSubTitle = tvSubTitle2;
        this.tvTitle = tvTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogConnectDeviceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogConnectDeviceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_connect_device, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogConnectDeviceBinding bind(@NonNull View view) {
        // i is updated before each findChildViewById call, so when the nesting drops out on a
        // null, i holds exactly that ID. The order matters only for the error: with both
        // iv_refresh and tvTitle missing, only iv_refresh is reported.
        int i = R.id.btn_no_device;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_no_device);
        if (textView != null) {
            i = R.id.content_all;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_all);
            if (constraintLayout != null) {
                i = R.id.group_no_device;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.group_no_device);
                if (constraintLayout2 != null) {
                    i = R.id.group_refresh_left;
                    // The view under this ID must be androidx.constraintlayout.widget.Group or a
                    // subclass, or the cast throws ClassCastException.
                    Group group = (Group) ViewBindings.findChildViewById(view, R.id.group_refresh_left);
                    if (group != null) {
                        i = R.id.iv_no_device;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_no_device);
                        if (imageView != null) {
                            i = R.id.iv_refresh;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_refresh);
                            if (imageView2 != null) {
                                i = R.id.iv_refreshing;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_refreshing);
                                if (imageView3 != null) {
                                    i = R.id.rv_device_list;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_device_list);
                                    if (recyclerView != null) {
                                        i = R.id.tv_no_device;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_no_device);
                                        if (textView2 != null) {
                                            i = R.id.tv_sub_title;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sub_title);
                                            if (textView3 != null) {
                                                i = R.id.tvTitle;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                if (textView4 != null) {
                                                    // The root is cast to ConstraintLayout, so passing a
                                                    // view of any other type throws ClassCastException
                                                    // even when all children exist.
                                                    return new DialogConnectDeviceBinding((ConstraintLayout) view, textView, constraintLayout, constraintLayout2, group, imageView, imageView2, imageView3, recyclerView, textView2, textView3, textView4);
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
        // Example: if rv_device_list is absent, the seven lookups before it succeed, i equals
        // R.id.rv_device_list, and getResourceName yields a package:id/rv_device_list string that
        // is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
