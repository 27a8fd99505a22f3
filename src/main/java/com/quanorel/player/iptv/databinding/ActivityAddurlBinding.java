/*
 * Gives typed access to the add-URL screen layout, a ConstraintLayout root with six required
 * children: a FrameLayout, three TextViews, a plain View and a Guideline. The inflate overloads
 * build the tree and delegate to bind. bind finds each child in a fixed order and builds the
 * binding only when all are present. Otherwise it throws an exception naming the first missing
 * one, so a layout edit that drops or renames any of these IDs fails at bind time rather than
 * later.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityAddurlBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flAddUrlBannerAd;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final View viewAddUrlBg;
    /**
     * Typed as a ConstraintLayout Guideline, so the view carrying this ID must be one or the cast
     * in bind throws.
     */
    @NonNull
    public final Guideline viewLine;

    private ActivityAddurlBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAddUrlBannerAd, @NonNull TextView tvAdd, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull View viewAddUrlBg, @NonNull Guideline viewLine) {
        this.rootView = rootView;
        this.flAddUrlBannerAd = flAddUrlBannerAd;
        this.tvAdd = tvAdd;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.viewAddUrlBg = viewAddUrlBg;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAddurlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddurlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred so bind always receives the inflated root, not the parent.
        View root = inflater.inflate(R.layout.activity_addurl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddurlBinding bind(@NonNull View rootView) {
        // id tracks the lookup that failed; it stays fl_add_url_banner_ad if that first view is
        // missing and is replaced in the else branch of whichever later lookup returns null.
        int id = R.id.fl_add_url_banner_ad;
        FrameLayout flAddUrlBannerAd = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_add_url_banner_ad);
        if (flAddUrlBannerAd != null) {
            TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_add);
            if (tvAdd != null) {
                TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title1);
                if (tvTitle1 != null) {
                    TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title2);
                    if (tvTitle2 != null) {
                        // Looked up with no cast, so any view type is accepted for this ID.
                        View viewAddUrlBg = ViewBindings.findChildViewById(rootView, R.id.view_add_url_bg);
                        if (viewAddUrlBg != null) {
                            // viewLine is looked up by its resource ID. The same ID is used
                            // below, and the two must stay equal or the error names the
                            // wrong view.
                            Guideline viewLine = (Guideline) ViewBindings.findChildViewById(rootView, R.id.viewLine);
                            if (viewLine != null) {
                                return new ActivityAddurlBinding((ConstraintLayout) rootView, flAddUrlBannerAd, tvAdd, tvTitle1, tvTitle2, viewAddUrlBg, viewLine);
                            }
                            // Must equal the ID used in the lookup above.
                            id = R.id.viewLine;
                        } else {
                            id = R.id.view_add_url_bg;
                        }
                    } else {
                        id = R.id.tv_title2;
                    }
                } else {
                    id = R.id.tv_title1;
                }
            } else {
                id = R.id.tv_add;
            }
        }
        // Worked case: if tv_title1 and tv_title2 exist but view_add_url_bg does not, id is
        // view_add_url_bg and the Guideline is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
