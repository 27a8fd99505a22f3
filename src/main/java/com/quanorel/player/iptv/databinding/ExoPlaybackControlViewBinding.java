/*
 * Gives typed access to the views of the exo_playback_control_view layout, so callers reach each
 * control through a final field instead of their own lookups. The two inflate methods build the
 * view tree from that layout resource and pass its root to bind, which also accepts a tree
 * inflated elsewhere. bind looks up each child id in a fixed order, stops at the first one that is
 * absent and throws with that id's resource name, so an instance exists only once every lookup has
 * succeeded. The private constructor stores the found views in fields that never change
 * afterwards, and getRoot returns the ConstraintLayout the lookups started from.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.DefaultTimeBar;
import com.quanorel.player.iptv.ui.view.FavoriteImageView;
import com.quanorel.player.iptv.ui.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements the androidx ViewBinding interface, whose only method is getRoot; every other view is
 * reached through the public fields.
 */
public final class ExoPlaybackControlViewBinding implements ViewBinding {
    /**
     * The view that was passed to bind, cast to ConstraintLayout; unlike the public fields it is
     * not found by id, and callers get it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView boostExoPause;

    @NonNull
    public final ImageView boostExoPlay;

    @NonNull
    public final ConstraintLayout bottomControlView;

    @NonNull
    public final ConstraintLayout castingControlView;

    @NonNull
    public final TextView controlChannelName;

    @NonNull
    public final ImageView controlIvBack;

    @NonNull
    public final ImageView controlIvCast;

    @NonNull
    public final ImageView controlIvChannelList;

    /**
     * FavoriteImageView is a view type of this app; bind casts to it, so the layout entry for
     * control_iv_favorite must use that class or a subclass, otherwise bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final FavoriteImageView controlIvFavorite;

    @NonNull
    public final ImageView controlLockBottom;

    /**
     * Same cast rule as above, with RoundImageView for epg_abb_icon.
     */
    @NonNull
    public final RoundImageView epgAbbIcon;

    @NonNull
    public final TextView epgAbbNextName;

    @NonNull
    public final ConstraintLayout epgAbbreviation;

    @NonNull
    public final ImageView epgSwitch;

    /**
     * Typed as plain View, so bind does no cast and the layout may declare any View subclass under
     * epg_switch_bg_down; the same holds for the other View fields below.
     */
    @NonNull
    public final View epgSwitchBgDown;

    @NonNull
    public final ImageView epgSwitchDown;

    @NonNull
    public final ConstraintLayout exoClContainer;

    @NonNull
    public final TextView exoDuration;

    /**
     * exo_play_control must be a RelativeLayout in the layout, since bind casts the found view to
     * it.
     */
    @NonNull
    public final RelativeLayout exoPlayControl;

    @NonNull
    public final ImageView exoPlayNext;

    @NonNull
    public final ImageView exoPlayPrev;

    @NonNull
    public final TextView exoPosition;

    /**
     * DefaultTimeBar is a view type of this app, and the cast in bind requires exo_progress to be
     * declared with it.
     */
    @NonNull
    public final DefaultTimeBar exoProgress;

    /**
     * A ConstraintLayout Group draws nothing itself; visibility and elevation set on it are
     * applied to every view it references, so one call on this field changes several controls at
     * once.
     */
    @NonNull
    public final Group groupEpgDown;

    @NonNull
    public final Group groupRotate;

    @NonNull
    public final Group groupScale;

    @NonNull
    public final ImageView ivDuringCast;

    @NonNull
    public final ImageView ivRotate;

    @NonNull
    public final ImageView ivScale;

    @NonNull
    public final TextView rpgAbbName;

    @NonNull
    public final ConstraintLayout topControlView;

    @NonNull
    public final TextView tvDuringCast;

    @NonNull
    public final View viewExoNextBg;

    @NonNull
    public final View viewExoNextClick;

    @NonNull
    public final View viewExoPlayBg;

    @NonNull
    public final View viewExoPrevBg;

    @NonNull
    public final View viewExoPrevClick;

    /**
     * Held as a TextView rather than a plain View because bind casts the found view to TextView.
     */
    @NonNull
    public final TextView viewLine;

    /**
     * A ConstraintLayout Guideline is invisible and only serves as an anchor that other views are
     * constrained to; moving it moves every view constrained to it.
     */
    @NonNull
    public final Guideline viewLineForBottomLeft;

    @NonNull
    public final Guideline viewLineForBottomLockLeft;

    @NonNull
    public final Guideline viewLineForBottomRight;

    @NonNull
    public final Guideline viewLineForTopLeft;

    @NonNull
    public final Guideline viewLineForTopRight;

    @NonNull
    public final View viewRotateClick;

    @NonNull
    public final View viewScaleClick;

    /**
     * Private, so bind is the only way to create an instance; it does no null checks and relies on
     * bind having found every view first.
     */
    private ExoPlaybackControlViewBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView boostExoPause, @NonNull ImageView boostExoPlay,
                                          @NonNull ConstraintLayout bottomControlView,
                                          @NonNull ConstraintLayout castingControlView,
                                          @NonNull TextView controlChannelName, @NonNull ImageView controlIvBack,
                                          @NonNull ImageView controlIvCast, @NonNull ImageView controlIvChannelList,
                                          @NonNull FavoriteImageView controlIvFavorite,
                                          @NonNull ImageView controlLockBottom, @NonNull RoundImageView epgAbbIcon,
                                          @NonNull TextView epgAbbNextName,
                                          @NonNull ConstraintLayout epgAbbreviation, @NonNull ImageView epgSwitch,
                                          @NonNull View epgSwitchBgDown, @NonNull ImageView epgSwitchDown,
                                          @NonNull ConstraintLayout exoClContainer,
                                          @NonNull TextView exoDuration,
                                          @NonNull RelativeLayout exoPlayControl, @NonNull ImageView exoPlayNext,
                                          @NonNull ImageView exoPlayPrev,
                                          @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
                                          @NonNull Group groupEpgDown, @NonNull Group groupRotate,
                                          @NonNull Group groupScale,
                                          @NonNull ImageView ivDuringCast, @NonNull ImageView ivRotate,
                                          @NonNull ImageView ivScale,
                                          @NonNull TextView rpgAbbName,
                                          @NonNull ConstraintLayout topControlView,
                                          @NonNull TextView tvDuringCast, @NonNull View viewExoNextBg,
                                          @NonNull View viewExoNextClick,
                                          @NonNull View viewExoPlayBg, @NonNull View viewExoPrevBg,
                                          @NonNull View viewExoPrevClick,
                                          @NonNull TextView viewLine, @NonNull Guideline viewLineForBottomLeft,
                                          @NonNull Guideline viewLineForBottomLockLeft,
                                          @NonNull Guideline viewLineForBottomRight,
                                          @NonNull Guideline viewLineForTopLeft,
                                          @NonNull Guideline viewLineForTopRight,
                                          @NonNull View viewRotateClick, @NonNull View viewScaleClick) {
        // Plain field copies; the argument order in bind must match this parameter list, since
        // many neighbouring parameters share a type such as ImageView or View, so swapping two
        // arguments would still compile but bind the wrong view.
        this.rootView = rootView;
        this.boostExoPause = boostExoPause;
        this.boostExoPlay = boostExoPlay;
        this.bottomControlView = bottomControlView;
        this.castingControlView = castingControlView;
        this.controlChannelName = controlChannelName;
        this.controlIvBack = controlIvBack;
        this.controlIvCast = controlIvCast;
        this.controlIvChannelList = controlIvChannelList;
        this.controlIvFavorite = controlIvFavorite;
        this.controlLockBottom = controlLockBottom;
        this.epgAbbIcon = epgAbbIcon;
        this.epgAbbNextName = epgAbbNextName;
        this.epgAbbreviation = epgAbbreviation;
        this.epgSwitch = epgSwitch;
        this.epgSwitchBgDown = epgSwitchBgDown;
        this.epgSwitchDown = epgSwitchDown;
        this.exoClContainer = exoClContainer;
        this.exoDuration = exoDuration;
        this.exoPlayControl = exoPlayControl;
        this.exoPlayNext = exoPlayNext;
        this.exoPlayPrev = exoPlayPrev;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
        this.groupEpgDown = groupEpgDown;
        this.groupRotate = groupRotate;
        this.groupScale = groupScale;
        this.ivDuringCast = ivDuringCast;
        this.ivRotate = ivRotate;
        this.ivScale = ivScale;
        this.rpgAbbName = rpgAbbName;
        this.topControlView = topControlView;
        this.tvDuringCast = tvDuringCast;
        this.viewExoNextBg = viewExoNextBg;
        this.viewExoNextClick = viewExoNextClick;
        this.viewExoPlayBg = viewExoPlayBg;
        this.viewExoPrevBg = viewExoPrevBg;
        this.viewExoPrevClick = viewExoPrevClick;
        this.viewLine = viewLine;
        this.viewLineForBottomLeft = viewLineForBottomLeft;
        this.viewLineForBottomLockLeft = viewLineForBottomLockLeft;
        this.viewLineForBottomRight = viewLineForBottomRight;
        this.viewLineForTopLeft = viewLineForTopLeft;
        this.viewLineForTopRight = viewLineForTopRight;
        this.viewRotateClick = viewRotateClick;
        this.viewScaleClick = viewScaleClick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout on every call; each public field is a view inside this
        // tree.
        return rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater has no parent to build layout params from and the
     * root's layout_ attributes in the XML are ignored; the caller has to add the root to a
     * container itself.
     */
    @NonNull
    public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, it supplies the layout params for the root even if attachToParent is
     * false.
     */
    @NonNull
    public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that the returned view is the layout root
        // itself rather than parent; attaching, if asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
        if (attachToParent) {
            // The root is added to parent before bind runs, so if a lookup fails the exception is
            // thrown with the view already attached.
            parent.addView(root);
        }
        // bind does the lookups; any missing view makes this call throw.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout holding every required id, whether
     * it came from inflate or was inflated elsewhere.
     */
    @NonNull
    public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // A break out of this labelled block skips the return and reaches the throw below; id is
        // declared outside the block so the value set just before the failed lookup is still
        // readable there.
        missingId: {
            // Lookups run in this fixed order and only the first failure is reported: if both
            // exo_progress and view_line are absent, the message names exo_progress because it is
            // checked earlier. ViewBindings.findChildViewById searches the children of rootView
            // and returns null when no view has the id.
            id = R.id.boost_exo_pause;
            ImageView boostExoPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
            // On a miss here id still equals R.id.boost_exo_pause, which is the name the exception
            // will carry.
            if (boostExoPause == null) {
                break missingId;
            }

            id = R.id.boost_exo_play;
            ImageView boostExoPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (boostExoPlay == null) {
                break missingId;
            }

            id = R.id.bottom_control_view;
            ConstraintLayout bottomControlView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomControlView == null) {
                break missingId;
            }

            id = R.id.casting_control_view;
            ConstraintLayout castingControlView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (castingControlView == null) {
                break missingId;
            }

            id = R.id.control_channel_name;
            TextView controlChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (controlChannelName == null) {
                break missingId;
            }

            id = R.id.control_iv_back;
            ImageView controlIvBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (controlIvBack == null) {
                break missingId;
            }

            id = R.id.control_iv_cast;
            ImageView controlIvCast = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (controlIvCast == null) {
                break missingId;
            }

            id = R.id.control_iv_channel_list;
            ImageView controlIvChannelList = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (controlIvChannelList == null) {
                break missingId;
            }

            id = R.id.control_iv_favorite;
            // The cast runs before the null check; a view with this id of another class throws
            // ClassCastException here instead of reaching the missing-id path, while a null result
            // passes the cast and takes the break.
            FavoriteImageView controlIvFavorite = (FavoriteImageView) ViewBindings.findChildViewById(rootView, id);
            if (controlIvFavorite == null) {
                break missingId;
            }

            id = R.id.control_lock_bottom;
            ImageView controlLockBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (controlLockBottom == null) {
                break missingId;
            }

            id = R.id.epg_abb_icon;
            // RoundImageView cast, with the same rule as for control_iv_favorite.
            RoundImageView epgAbbIcon = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (epgAbbIcon == null) {
                break missingId;
            }

            id = R.id.epg_abb_next_name;
            TextView epgAbbNextName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (epgAbbNextName == null) {
                break missingId;
            }

            id = R.id.epg_abbreviation;
            ConstraintLayout epgAbbreviation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (epgAbbreviation == null) {
                break missingId;
            }

            id = R.id.epg_switch;
            ImageView epgSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (epgSwitch == null) {
                break missingId;
            }

            id = R.id.epg_switch_bg_down;
            // No cast here because the field type is View.
            View epgSwitchBgDown = ViewBindings.findChildViewById(rootView, id);
            if (epgSwitchBgDown == null) {
                break missingId;
            }

            id = R.id.epg_switch_down;
            ImageView epgSwitchDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (epgSwitchDown == null) {
                break missingId;
            }

            id = R.id.exo_cl_container;
            ConstraintLayout exoClContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (exoClContainer == null) {
                break missingId;
            }

            id = R.id.exo_duration;
            TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exoDuration == null) {
                break missingId;
            }

            id = R.id.exo_play_control;
            RelativeLayout exoPlayControl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (exoPlayControl == null) {
                break missingId;
            }

            id = R.id.exo_play_next;
            ImageView exoPlayNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (exoPlayNext == null) {
                break missingId;
            }

            id = R.id.exo_play_prev;
            ImageView exoPlayPrev = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (exoPlayPrev == null) {
                break missingId;
            }

            id = R.id.exo_position;
            TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exoPosition == null) {
                break missingId;
            }

            id = R.id.exo_progress;
            // DefaultTimeBar cast; a type mismatch in the layout throws here.
            DefaultTimeBar exoProgress = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
            if (exoProgress == null) {
                break missingId;
            }

            id = R.id.group_epg_down;
            // Group is a ConstraintLayout helper view, so it is found by id like any other child.
            Group groupEpgDown = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupEpgDown == null) {
                break missingId;
            }

            id = R.id.group_rotate;
            Group groupRotate = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupRotate == null) {
                break missingId;
            }

            id = R.id.group_scale;
            Group groupScale = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupScale == null) {
                break missingId;
            }

            id = R.id.iv_during_cast;
            ImageView ivDuringCast = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDuringCast == null) {
                break missingId;
            }

            id = R.id.iv_rotate;
            ImageView ivRotate = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRotate == null) {
                break missingId;
            }

            id = R.id.iv_scale;
            ImageView ivScale = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivScale == null) {
                break missingId;
            }

            id = R.id.rpg_abb_name;
            TextView rpgAbbName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rpgAbbName == null) {
                break missingId;
            }

            id = R.id.top_control_view;
            ConstraintLayout topControlView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (topControlView == null) {
                break missingId;
            }

            id = R.id.tv_during_cast;
            TextView tvDuringCast = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDuringCast == null) {
                break missingId;
            }

            id = R.id.view_exo_next_bg;
            View viewExoNextBg = ViewBindings.findChildViewById(rootView, id);
            if (viewExoNextBg == null) {
                break missingId;
            }

            id = R.id.view_exo_next_click;
            View viewExoNextClick = ViewBindings.findChildViewById(rootView, id);
            if (viewExoNextClick == null) {
                break missingId;
            }

            id = R.id.view_exo_play_bg;
            View viewExoPlayBg = ViewBindings.findChildViewById(rootView, id);
            if (viewExoPlayBg == null) {
                break missingId;
            }

            id = R.id.view_exo_prev_bg;
            View viewExoPrevBg = ViewBindings.findChildViewById(rootView, id);
            if (viewExoPrevBg == null) {
                break missingId;
            }

            id = R.id.view_exo_prev_click;
            View viewExoPrevClick = ViewBindings.findChildViewById(rootView, id);
            if (viewExoPrevClick == null) {
                break missingId;
            }

            id = R.id.view_line;
            TextView viewLine = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line_for_bottom_left;
            // Guideline is also a View, so it is found by id even though it draws nothing.
            Guideline viewLineForBottomLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (viewLineForBottomLeft == null) {
                break missingId;
            }

            id = R.id.view_line_for_bottom_lock_left;
            Guideline viewLineForBottomLockLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (viewLineForBottomLockLeft == null) {
                break missingId;
            }

            id = R.id.view_line_for_bottom_right;
            Guideline viewLineForBottomRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (viewLineForBottomRight == null) {
                break missingId;
            }

            id = R.id.view_line_for_top_left;
            Guideline viewLineForTopLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (viewLineForTopLeft == null) {
                break missingId;
            }

            id = R.id.view_line_for_top_right;
            Guideline viewLineForTopRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (viewLineForTopRight == null) {
                break missingId;
            }

            id = R.id.view_rotate_click;
            View viewRotateClick = ViewBindings.findChildViewById(rootView, id);
            if (viewRotateClick == null) {
                break missingId;
            }

            id = R.id.view_scale_click;
            View viewScaleClick = ViewBindings.findChildViewById(rootView, id);
            if (viewScaleClick == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after every child was found, so a wrong
            // root type surfaces as a ClassCastException here, after all lookups.
            return new ExoPlaybackControlViewBinding((ConstraintLayout) rootView, boostExoPause,
                    boostExoPlay, bottomControlView, castingControlView, controlChannelName, controlIvBack,
                    controlIvCast, controlIvChannelList, controlIvFavorite, controlLockBottom, epgAbbIcon,
                    epgAbbNextName, epgAbbreviation, epgSwitch, epgSwitchBgDown, epgSwitchDown, exoClContainer,
                    exoDuration, exoPlayControl, exoPlayNext, exoPlayPrev, exoPosition, exoProgress,
                    groupEpgDown, groupRotate, groupScale, ivDuringCast, ivRotate, ivScale, rpgAbbName,
                    topControlView, tvDuringCast, viewExoNextBg, viewExoNextClick, viewExoPlayBg,
                    viewExoPrevBg, viewExoPrevClick, viewLine, viewLineForBottomLeft,
                    viewLineForBottomLockLeft, viewLineForBottomRight, viewLineForTopLeft,
                    viewLineForTopRight, viewRotateClick, viewScaleClick);
        }
        // Reached only through a break, when id still holds the id that failed. getResourceName
        // gives the package:type/entry form, for example
        // "com.quanorel.player.iptv:id/exo_progress".
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource entry name rather than the number, so the failing
        // layout entry can be found directly; the exception type is NullPointerException although
        // no null was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
