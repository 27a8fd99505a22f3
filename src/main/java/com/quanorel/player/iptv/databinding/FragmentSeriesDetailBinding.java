/*
 * Gives typed, non-null access to the fourteen child views of one inflated layout whose root is a
 * FrameLayout. Both inflate overloads inflate the layout resource and pass the root to bind, which
 * looks up each required child by id and only then calls the private constructor. The first child
 * not found stops the lookup and becomes a NullPointerException naming that id's resource, so no
 * instance is ever built with a field left unset. getRoot hands back the root that bind received.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quanorel.player.iptv.ui.view.FavoriteImageView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSeriesDetailBinding implements ViewBinding {
    @NonNull
    public final TabLayout anthologySlideTab;
    @NonNull
    public final ViewPager2 anthologyVp;
    @NonNull
    public final ConstraintLayout cslAllSeriesPage;
    @NonNull
    public final LinearLayout cslLikeSegment;
    /**
     * Kept private and exposed only through getRoot; it is the same object bind received, not one
     * of its children.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FavoriteImageView seriesBtnLike;
    @NonNull
    public final TextView seriesInfoAirDate;
    @NonNull
    public final TextView seriesInfoDescription;
    @NonNull
    public final TextView seriesInfoLabel;
    @NonNull
    public final TextView seriesInfoName;
    @NonNull
    public final TextView seriesInfoRate;
    @NonNull
    public final RecyclerView seriesRcvLikeChannelList;
    @NonNull
    public final TextView seriesTitleMightLike;
    @NonNull
    public final TextView seriesTvAnthology;
    @NonNull
    public final TextView seriesTvDescribe;

    /**
     * Private, so bind is the only way an instance comes into being; it stores each argument into
     * its field and performs no checks itself, relying on bind having rejected nulls.
     */
    private FragmentSeriesDetailBinding(@NonNull FrameLayout rootView, @NonNull TabLayout anthologySlideTab, @NonNull ViewPager2 anthologyVp, @NonNull ConstraintLayout cslAllSeriesPage, @NonNull LinearLayout cslLikeSegment, @NonNull FavoriteImageView seriesBtnLike, @NonNull TextView seriesInfoAirDate, @NonNull TextView seriesInfoDescription, @NonNull TextView seriesInfoLabel, @NonNull TextView seriesInfoName, @NonNull TextView seriesInfoRate, @NonNull RecyclerView seriesRcvLikeChannelList, @NonNull TextView seriesTitleMightLike, @NonNull TextView seriesTvAnthology, @NonNull TextView seriesTvDescribe) {
        this.rootView = rootView;
        this.anthologySlideTab = anthologySlideTab;
        this.anthologyVp = anthologyVp;
        this.cslAllSeriesPage = cslAllSeriesPage;
        this.cslLikeSegment = cslLikeSegment;
        this.seriesBtnLike = seriesBtnLike;
        this.seriesInfoAirDate = seriesInfoAirDate;
        this.seriesInfoDescription = seriesInfoDescription;
        this.seriesInfoLabel = seriesInfoLabel;
        this.seriesInfoName = seriesInfoName;
        this.seriesInfoRate = seriesInfoRate;
        this.seriesRcvLikeChannelList = seriesRcvLikeChannelList;
        this.seriesTitleMightLike = seriesTitleMightLike;
        this.seriesTvAnthology = seriesTvAnthology;
        this.seriesTvDescribe = seriesTvDescribe;
    }

    /**
     * Narrows the View return type of ViewBinding to FrameLayout, so callers get the concrete root
     * without casting.
     */
    @Override // v4.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience overload with no parent and no attach, so the inflater builds no parent-specific
     * layout parameters for the root.
     */
    @NonNull
    public static FragmentSeriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand afterwards, so bind receives
     * the layout's own root rather than the parent; attachToParent true requires a non-null parent
     * because addView is called on it directly.
     */
    @NonNull
    public static FragmentSeriesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558527, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a required child is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Checks the fourteen required children in a fixed order, nesting one level deeper per
     * success; the first null lookup sets id in its else branch and control falls out of every
     * outer level to the throw, so later views are never looked up and only one missing id is
     * reported even if several are absent.
     */
    @NonNull
    public static FragmentSeriesDetailBinding bind(@NonNull View rootView) {
        // Pre-set to the first lookup's id, so a failed TabLayout lookup, which has no else branch
        // of its own, still reports the right view.
        int id = 2131361903;
        // Each lookup searches below rootView for the id and casts the result; a view with that id
        // but of another class fails with ClassCastException instead of reaching the null check.
        TabLayout anthologySlideTab = (TabLayout) ViewBindings.findChildViewById(rootView, 2131361903);
        if (anthologySlideTab != null) {
            ViewPager2 anthologyVp = (ViewPager2) ViewBindings.findChildViewById(rootView, 2131361904);
            if (anthologyVp != null) {
                ConstraintLayout cslAllSeriesPage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362096);
                if (cslAllSeriesPage != null) {
                    LinearLayout cslLikeSegment = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362101);
                    if (cslLikeSegment != null) {
                        FavoriteImageView seriesBtnLike = (FavoriteImageView) ViewBindings.findChildViewById(rootView, 2131363056);
                        if (seriesBtnLike != null) {
                            TextView seriesInfoAirDate = (TextView) ViewBindings.findChildViewById(rootView, 2131363057);
                            if (seriesInfoAirDate != null) {
                                TextView seriesInfoDescription = (TextView) ViewBindings.findChildViewById(rootView, 2131363058);
                                if (seriesInfoDescription != null) {
                                    TextView seriesInfoLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131363059);
                                    if (seriesInfoLabel != null) {
                                        TextView seriesInfoName = (TextView) ViewBindings.findChildViewById(rootView, 2131363060);
                                        if (seriesInfoName != null) {
                                            TextView seriesInfoRate = (TextView) ViewBindings.findChildViewById(rootView, 2131363061);
                                            if (seriesInfoRate != null) {
                                                RecyclerView seriesRcvLikeChannelList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363062);
                                                if (seriesRcvLikeChannelList != null) {
                                                    TextView seriesTitleMightLike = (TextView) ViewBindings.findChildViewById(rootView, 2131363063);
                                                    if (seriesTitleMightLike != null) {
                                                        TextView seriesTvAnthology = (TextView) ViewBindings.findChildViewById(rootView, 2131363064);
                                                        if (seriesTvAnthology != null) {
                                                            TextView seriesTvDescribe = (TextView) ViewBindings.findChildViewById(rootView, 2131363065);
                                                            if (seriesTvDescribe != null) {
                                                                // Reached only when all fourteen lookups succeeded;
                                                                // rootView is cast to FrameLayout here, so a root of
                                                                // any other type throws ClassCastException even with
                                                                // every child present.
                                                                return new FragmentSeriesDetailBinding((FrameLayout) rootView, anthologySlideTab, anthologyVp, cslAllSeriesPage, cslLikeSegment, seriesBtnLike, seriesInfoAirDate, seriesInfoDescription, seriesInfoLabel, seriesInfoName, seriesInfoRate, seriesRcvLikeChannelList, seriesTitleMightLike, seriesTvAnthology, seriesTvDescribe);
                                                            }
                                                            // Reached when only the last TextView was missing;
                                                            // nothing after this assignment changes id before
                                                            // the throw.
                                                            id = 2131363065;
                                                        } else {
                                                            id = 2131363064;
                                                        }
                                                    } else {
                                                        id = 2131363063;
                                                    }
                                                } else {
                                                    id = 2131363062;
                                                }
                                            } else {
                                                id = 2131363061;
                                            }
                                        } else {
                                            id = 2131363060;
                                        }
                                    } else {
                                        id = 2131363059;
                                    }
                                } else {
                                    id = 2131363058;
                                }
                            } else {
                                id = 2131363057;
                            }
                        } else {
                            id = 2131363056;
                        }
                    } else {
                        // Example: TabLayout, ViewPager2 and ConstraintLayout found but the
                        // LinearLayout lookup null lands here, setting id to the LinearLayout's
                        // id; the enclosing levels leave it untouched and the ten later lookups
                        // never run.
                        id = 2131362101;
                    }
                } else {
                    id = 2131362096;
                }
            } else {
                id = 2131361904;
            }
        }
        // Resolves the recorded numeric id to its resource name so the message shows a readable
        // name; this line is reached only on failure.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing rather than by returning null, which keeps bind's
        // result non-null; the message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
