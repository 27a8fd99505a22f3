/*
 * Binds the activity_search_guide layout: back and pro images, a banner ad container, a go button
 * container and two text views. inflate hands the new tree to bind. bind requires all six views
 * and fails with an exception naming the first one not found.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Field names are the camelCase forms of the layout's snake_case IDs, for example
     * search_guide_back becomes searchGuideBack.
     */
    @NonNull
    public final ImageView searchGuideBack;
    @NonNull
    public final FrameLayout searchGuideBannerAd;
    /**
     * Typed as LinearLayout, a container used as a single clickable unit rather than a Button.
     */
    @NonNull
    public final LinearLayout searchGuideGo;
    @NonNull
    public final TextView searchGuideHint5;
    @NonNull
    public final ImageView searchGuidePro;
    @NonNull
    public final TextView searchGuideTitle;


    /**
     * Only bind calls this, after every argument has been checked for null.
     */
    private ActivitySearchGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView searchGuideBack, @NonNull FrameLayout searchGuideBannerAd, @NonNull LinearLayout searchGuideGo, @NonNull TextView searchGuideHint5, @NonNull ImageView searchGuidePro, @NonNull TextView searchGuideTitle) {
        this.rootView = rootView;
        this.searchGuideBack = searchGuideBack;
        this.searchGuideBannerAd = searchGuideBannerAd;
        this.searchGuideGo = searchGuideGo;
        this.searchGuideHint5 = searchGuideHint5;
        this.searchGuidePro = searchGuidePro;
        this.searchGuideTitle = searchGuideTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind requires.
        View root = inflater.inflate(R.layout.activity_search_guide, parent, false);
        // Attaches manually so the return value stays the root; a null parent here would throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchGuideBinding bind(@NonNull View rootView) {

        // Looks up the six IDs in the order of the fields; id is updated before each lookup so
        // that the failure path knows which one was missing.
        int id = R.id.search_guide_back;
        ImageView searchGuideBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (searchGuideBack != null) {
            id = R.id.search_guide_banner_ad;
            // Banner ad holder; only located here, its content comes from elsewhere.
            FrameLayout searchGuideBannerAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchGuideBannerAd != null) {
                id = R.id.search_guide_go;
                LinearLayout searchGuideGo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (searchGuideGo != null) {
                    id = R.id.search_guide_hint5;
                    TextView searchGuideHint5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (searchGuideHint5 != null) {
                        id = R.id.search_guide_pro;
                        ImageView searchGuidePro = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (searchGuidePro != null) {
                            id = R.id.search_guide_title;
                            TextView searchGuideTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (searchGuideTitle != null) {
                                // The cast needs the root passed in to be a ConstraintLayout;
                                // otherwise ClassCastException is thrown after all lookups
                                // succeed.
                                return new ActivitySearchGuideBinding((ConstraintLayout) rootView, searchGuideBack, searchGuideBannerAd, searchGuideGo, searchGuideHint5, searchGuidePro, searchGuideTitle);
                            }
                        }
                    }
                }
            }
        }
        // If, for example, search_guide_hint5 were missing, id would hold that ID and the message
        // would name it, while the last two views would not be searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
