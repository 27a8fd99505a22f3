/*
 * Binds the dialog_app_info layout to typed fields: a filter EditText, a title row, three
 * TextViews and a ViewPager2. inflate builds the views and calls bind. bind looks up the six
 * children in order and builds the binding only if all of them exist; otherwise it throws, naming
 * the first absent ID.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAppInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final EditText etFiltr;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final TextView tvAdPaid;
    @NonNull
    public final TextView tvConfig;
    @NonNull
    public final TextView tvLog;
    /**
     * bind only finds this ViewPager2 and attaches no adapter to it, so it shows pages only after
     * a caller sets one.
     */
    @NonNull
    public final ViewPager2 vpFragments;

    /**
     * The parameter names carry a 2 suffix, but each maps one-to-one onto the field of the same
     * base name.
     */
    private DialogAppInfoBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etFiltr2, @NonNull LinearLayout llTitle2, @NonNull TextView tvAdPaid2, @NonNull TextView tvConfig2, @NonNull TextView tvLog2, @NonNull ViewPager2 vpFragments2) {
        this.rootView = rootView;
        this.etFiltr = etFiltr2;
        this.llTitle = llTitle2;
        this.tvAdPaid = tvAdPaid2;
        this.tvConfig = tvConfig2;
        this.tvLog = tvLog2;
        this.vpFragments = vpFragments2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogAppInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogAppInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_app_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogAppInfoBinding bind(@NonNull View view) {
        // i follows the lookup in progress, so whichever of et_filtr, ll_title, tv_ad_paid,
        // tv_config, tv_log or vp_fragments is first found absent is the one named by the
        // exception.
        int i = R.id.et_filtr;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et_filtr);
        if (editText != null) {
            i = R.id.ll_title;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_title);
            if (linearLayout != null) {
                i = R.id.tv_ad_paid;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ad_paid);
                if (textView != null) {
                    i = R.id.tv_config;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_config);
                    if (textView2 != null) {
                        i = R.id.tv_log;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_log);
                        if (textView3 != null) {
                            i = R.id.vp_fragments;
                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vp_fragments);
                            if (viewPager2 != null) {
                                // The root is cast to ConstraintLayout; a root of another type
                                // raises ClassCastException.
                                return new DialogAppInfoBinding((ConstraintLayout) view, editText, linearLayout, textView, textView2, textView3, viewPager2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID in i into its package:type/entry name; for a missing
        // tv_log, the message ends in id/tv_log.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
