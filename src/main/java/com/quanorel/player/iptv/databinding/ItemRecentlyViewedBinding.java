/*
 * Holds typed references to the views of the item_recently_viewed layout, so callers can reach
 * them without repeated lookups. Callers either use an inflate overload, which creates the layout
 * and hands its root to bind, or call bind directly on a root that was inflated elsewhere. bind
 * looks up nine required children by ID in a fixed order and builds the binding only when every
 * one is found; the root itself fills the urlItem slot. If a child is missing, the chain stops
 * there and bind throws a NullPointerException that names the resource ID it failed on.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.FavoriteImageView;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class ItemRecentlyViewedBinding implements ViewBinding {
    /**
     * Root of the inflated row. It is private, is exposed through getRoot, and is the same object
     * as urlItem.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout cslOtherInfo;
    @NonNull
    public final TextView epgInfoName;
    @NonNull
    public final Group groupEpisoseAndSeason;
    @NonNull
    public final ProgressBar historyProgramProgress;
    @NonNull
    public final SimpleDraweeView ivChannelLogo;
    @NonNull
    public final FavoriteImageView ivFavorite;
    @NonNull
    public final TextView tvEpisode;
    @NonNull
    public final TextView tvRecentlyChannelName;
    @NonNull
    public final TextView tvSeason;
    /**
     * Not looked up by ID: bind fills it by casting the root, so urlItem and getRoot() return the
     * same view for every instance.
     */
    @NonNull
    public final ConstraintLayout urlItem;

    /**
     * Private, so every instance comes from bind and only after each required view has been
     * checked for null.
     */
    private ItemRecentlyViewedBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslOtherInfo, @NonNull TextView epgInfoName, @NonNull Group groupEpisoseAndSeason, @NonNull ProgressBar historyProgramProgress, @NonNull SimpleDraweeView ivChannelLogo, @NonNull FavoriteImageView ivFavorite, @NonNull TextView tvEpisode, @NonNull TextView tvRecentlyChannelName, @NonNull TextView tvSeason, @NonNull ConstraintLayout urlItem) {
        this.rootView = rootView;
        this.cslOtherInfo = cslOtherInfo;
        this.epgInfoName = epgInfoName;
        this.groupEpisoseAndSeason = groupEpisoseAndSeason;
        this.historyProgramProgress = historyProgramProgress;
        this.ivChannelLogo = ivChannelLogo;
        this.ivFavorite = ivFavorite;
        this.tvEpisode = tvEpisode;
        this.tvRecentlyChannelName = tvRecentlyChannelName;
        this.tvSeason = tvSeason;
        this.urlItem = urlItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent and no attach, so the root gets no parent layout params and stays detached;
     * the caller must add it to a hierarchy.
     */
    @NonNull
    public static ItemRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the parent only supplies layout params to the root; whether
        // the root is added is decided separately below.
        View root = inflater.inflate(R.layout.item_recently_viewed, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecentlyViewedBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup being tried, so the throw at the end reports
        // exactly the view that failed; for example, if epg_info_name is absent, id equals
        // R.id.epg_info_name when control falls through and the later lookups never run.
        int id = R.id.csl_otherInfo;
        ConstraintLayout cslOtherInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.csl_otherInfo);
        if (cslOtherInfo != null) {
            id = R.id.epg_info_name;
            TextView epgInfoName = (TextView) ViewBindings.findChildViewById(rootView, R.id.epg_info_name);
            if (epgInfoName != null) {
                id = R.id.group_epiosesAndSeason;
                Group groupEpisoseAndSeason = (Group) ViewBindings.findChildViewById(rootView, R.id.group_epiosesAndSeason);
                if (groupEpisoseAndSeason != null) {
                    id = R.id.history_program_progress;
                    ProgressBar historyProgramProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.history_program_progress);
                    if (historyProgramProgress != null) {
                        id = R.id.iv_channelLogo;
                        SimpleDraweeView ivChannelLogo = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.iv_channelLogo);
                        if (ivChannelLogo != null) {
                            id = R.id.ivFavorite;
                            FavoriteImageView ivFavorite = (FavoriteImageView) ViewBindings.findChildViewById(rootView, R.id.ivFavorite);
                            if (ivFavorite != null) {
                                id = R.id.tv_episode;
                                TextView tvEpisode = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_episode);
                                if (tvEpisode != null) {
                                    id = R.id.tv_recently_channel_name;
                                    TextView tvRecentlyChannelName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_recently_channel_name);
                                    if (tvRecentlyChannelName != null) {
                                        id = R.id.tv_season;
                                        TextView tvSeason = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_season);
                                        if (tvSeason != null) {
                                            // The root itself is cast again here; if the layout
                                            // root is not a ConstraintLayout, this cast throws
                                            // ClassCastException before any binding is built.
                                            ConstraintLayout urlItem = (ConstraintLayout) rootView;
                                            return new ItemRecentlyViewedBinding((ConstraintLayout) rootView, cslOtherInfo, epgInfoName, groupEpisoseAndSeason, historyProgramProgress, ivChannelLogo, ivFavorite, tvEpisode, tvRecentlyChannelName, tvSeason, urlItem);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
