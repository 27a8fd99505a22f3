/*
 * Binds the dialog_xtream_detail layout, whose root is a NestedScrollView. inflate creates the
 * tree, and bind collects the dismiss image, the name, label, rate and air-date text, the actor
 * heading and list, and two description text views into final fields. All nine children are
 * required and are checked one after another in field order. The first absent one ends bind with
 * an exception naming it.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogXtreamDetailBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView, so getRoot returns the scroll container itself rather than its
     * content.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView btnDismiss;

    @NonNull
    public final TextView dialogInfoAirDate;

    @NonNull
    public final TextView dialogInfoLabel;

    @NonNull
    public final TextView dialogInfoName;

    @NonNull
    public final TextView dialogInfoRate;

    /**
     * Held as a plain RecyclerView. This class configures nothing on it, so its adapter and layout
     * manager must be set elsewhere before it shows items.
     */
    @NonNull
    public final RecyclerView dialogRvInfoActor;

    @NonNull
    public final TextView dialogTvActor;

    @NonNull
    public final TextView dialogTvDescribe;

    @NonNull
    public final TextView infoDescription;

    private DialogXtreamDetailBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView btnDismiss, @NonNull TextView dialogInfoAirDate,
            @NonNull TextView dialogInfoLabel, @NonNull TextView dialogInfoName,
            @NonNull TextView dialogInfoRate, @NonNull RecyclerView dialogRvInfoActor,
            @NonNull TextView dialogTvActor, @NonNull TextView dialogTvDescribe,
            @NonNull TextView infoDescription) {
        this.rootView = rootView;
        this.btnDismiss = btnDismiss;
        this.dialogInfoAirDate = dialogInfoAirDate;
        this.dialogInfoLabel = dialogInfoLabel;
        this.dialogInfoName = dialogInfoName;
        this.dialogInfoRate = dialogInfoRate;
        this.dialogRvInfoActor = dialogRvInfoActor;
        this.dialogTvActor = dialogTvActor;
        this.dialogTvDescribe = dialogTvDescribe;
        this.infoDescription = infoDescription;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogXtreamDetailBinding bind(@NonNull View rootView) {
        // id is reassigned before each of the nine lookups. For example, a layout missing only
        // dialog_info_rate fails with id equal to R.id.dialog_info_rate, after the four views
        // before it were found.
        int id = R.id.btn_dismiss;
        // findChildViewById searches beneath the root's children. For a scroll view, that means
        // inside its single content child.
        ImageView btnDismiss = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_dismiss);
        if (btnDismiss != null) {
            id = R.id.dialog_info_air_date;
            TextView dialogInfoAirDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_info_air_date);
            if (dialogInfoAirDate != null) {
                id = R.id.dialog_info_label;
                TextView dialogInfoLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_info_label);
                if (dialogInfoLabel != null) {
                    id = R.id.dialog_info_name;
                    TextView dialogInfoName = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_info_name);
                    if (dialogInfoName != null) {
                        id = R.id.dialog_info_rate;
                        TextView dialogInfoRate = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_info_rate);
                        if (dialogInfoRate != null) {
                            id = R.id.dialog_rv_info_actor;
                            RecyclerView dialogRvInfoActor = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.dialog_rv_info_actor);
                            if (dialogRvInfoActor != null) {
                                id = R.id.dialog_tv_actor;
                                TextView dialogTvActor = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_tv_actor);
                                if (dialogTvActor != null) {
                                    id = R.id.dialog_tv_describe;
                                    TextView dialogTvDescribe = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_tv_describe);
                                    if (dialogTvDescribe != null) {
                                        id = R.id.info_description;
                                        TextView infoDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.info_description);
                                        if (infoDescription != null) {
                                            // The root cast comes last, so a root that is not a
                                            // NestedScrollView throws ClassCastException only
                                            // after all nine children were found.
                                            return new DialogXtreamDetailBinding((NestedScrollView) rootView, btnDismiss, dialogInfoAirDate, dialogInfoLabel, dialogInfoName, dialogInfoRate, dialogRvInfoActor, dialogTvActor, dialogTvDescribe, infoDescription);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. getResourceName resolves id to its package:id/name form
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogXtreamDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated standalone and left unattached.
        return DialogXtreamDetailBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogXtreamDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater give the root layout params for that parent
        // while still returning the layout's own root, which bind needs. Attaching is done
        // separately below.
        View rootView = inflater.inflate(R.layout.dialog_xtream_detail, parent, false);
        if (attachToParent) {
            // This needs a non-null parent when attachToParent is true; otherwise it throws
            // NullPointerException.
            parent.addView(rootView);
        }
        return DialogXtreamDetailBinding.bind(rootView);
    }
}
