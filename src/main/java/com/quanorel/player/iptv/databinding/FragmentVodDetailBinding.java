/*
 * Gives typed, non-null access to the seventeen child views of a layout whose root is a
 * NestedScrollView. inflate produces the root from the layout resource and passes it to bind; bind
 * checks each required child in sequence, and only when all seventeen are present casts the root
 * and calls the private constructor. A missing child ends the sequence at once and is reported as
 * a NullPointerException carrying the resource name of its id. The instance holds no state beyond
 * these view references, and getRoot returns the scroll view root.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quanorel.player.iptv.ui.view.FavoriteImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVodDetailBinding implements ViewBinding {
    /**
     * Public view fields are final and assigned only by the constructor, which bind calls only
     * after confirming each is non-null, so none is null on a built instance.
     */
    @NonNull
    public final ConstraintLayout cslLikePart;
    @NonNull
    public final ConstraintLayout cslNoEpg;
    @NonNull
    public final ConstraintLayout cslTitleBar;
    @NonNull
    public final ImageView noEpgIvPageFail;
    @NonNull
    public final TextView noEpgTvPageFail;
    @NonNull
    public final ConstraintLayout pageInfoElse;
    /**
     * Private root, typed as NestedScrollView and returned by getRoot; every public field was
     * found below it.
     */
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final FavoriteImageView vodBtnLike;
    @NonNull
    public final TextView vodInfoAirDate;
    @NonNull
    public final TextView vodInfoDescription;
    @NonNull
    public final TextView vodInfoLabel;
    @NonNull
    public final TextView vodInfoName;
    @NonNull
    public final TextView vodInfoRate;
    @NonNull
    public final RecyclerView vodRcvActor;
    @NonNull
    public final RecyclerView vodRcvLikeChannelList;
    @NonNull
    public final TextView vodTitleMightLike;
    @NonNull
    public final TextView vodTvActor;
    @NonNull
    public final TextView vodTvDescribe;

    private FragmentVodDetailBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout cslLikePart, @NonNull ConstraintLayout cslNoEpg, @NonNull ConstraintLayout cslTitleBar, @NonNull ImageView noEpgIvPageFail, @NonNull TextView noEpgTvPageFail, @NonNull ConstraintLayout pageInfoElse, @NonNull FavoriteImageView vodBtnLike, @NonNull TextView vodInfoAirDate, @NonNull TextView vodInfoDescription, @NonNull TextView vodInfoLabel, @NonNull TextView vodInfoName, @NonNull TextView vodInfoRate, @NonNull RecyclerView vodRcvActor, @NonNull RecyclerView vodRcvLikeChannelList, @NonNull TextView vodTitleMightLike, @NonNull TextView vodTvActor, @NonNull TextView vodTvDescribe) {
        this.rootView = rootView;
        this.cslLikePart = cslLikePart;
        this.cslNoEpg = cslNoEpg;
        this.cslTitleBar = cslTitleBar;
        this.noEpgIvPageFail = noEpgIvPageFail;
        this.noEpgTvPageFail = noEpgTvPageFail;
        this.pageInfoElse = pageInfoElse;
        this.vodBtnLike = vodBtnLike;
        this.vodInfoAirDate = vodInfoAirDate;
        this.vodInfoDescription = vodInfoDescription;
        this.vodInfoLabel = vodInfoLabel;
        this.vodInfoName = vodInfoName;
        this.vodInfoRate = vodInfoRate;
        this.vodRcvActor = vodRcvActor;
        this.vodRcvLikeChannelList = vodRcvLikeChannelList;
        this.vodTitleMightLike = vodTitleMightLike;
        this.vodTvActor = vodTvActor;
        this.vodTvDescribe = vodTvDescribe;
    }

    /**
     * Returns the stored root with its concrete NestedScrollView type, narrowing the View return
     * type that ViewBinding declares.
     */
    @Override // v4.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument form with a null parent and attachToParent false; the root is
     * then detached and has no parent-derived layout parameters.
     */
    @NonNull
    public static FragmentVodDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches on its own, since attaching through the inflater would make it
     * return parent instead of this layout's root; attachment is done manually only when asked.
     */
    @NonNull
    public static FragmentVodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558530, parent, false);
        // Requires a non-null parent when true, because addView is called on parent without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root whether or not it was attached, so a missing child throws
        // after any attach has already happened.
        return bind(root);
    }

    /**
     * Looks up seventeen ids in a fixed sequence, three ConstraintLayouts first and the final
     * TextView last; each success nests one level, and the first failure records its id and skips
     * every later lookup, so only the earliest missing view is reported.
     */
    @NonNull
    public static FragmentVodDetailBinding bind(@NonNull View rootView) {
        // Starts as the first lookup's id because that check has no else of its own; if
        // cslLikePart is missing, id is never reassigned.
        int id = 2131362100;
        // Lookups search below rootView and cast; a view found under the id but of a different
        // class throws ClassCastException instead of producing the missing-view error.
        ConstraintLayout cslLikePart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362100);
        if (cslLikePart != null) {
            ConstraintLayout cslNoEpg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362105);
            if (cslNoEpg != null) {
                ConstraintLayout cslTitleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362109);
                if (cslTitleBar != null) {
                    ImageView noEpgIvPageFail = (ImageView) ViewBindings.findChildViewById(rootView, 2131362906);
                    if (noEpgIvPageFail != null) {
                        TextView noEpgTvPageFail = (TextView) ViewBindings.findChildViewById(rootView, 2131362907);
                        if (noEpgTvPageFail != null) {
                            ConstraintLayout pageInfoElse = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362927);
                            if (pageInfoElse != null) {
                                FavoriteImageView vodBtnLike = (FavoriteImageView) ViewBindings.findChildViewById(rootView, 2131363375);
                                if (vodBtnLike != null) {
                                    TextView vodInfoAirDate = (TextView) ViewBindings.findChildViewById(rootView, 2131363376);
                                    if (vodInfoAirDate != null) {
                                        TextView vodInfoDescription = (TextView) ViewBindings.findChildViewById(rootView, 2131363377);
                                        if (vodInfoDescription != null) {
                                            TextView vodInfoLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131363378);
                                            if (vodInfoLabel != null) {
                                                TextView vodInfoName = (TextView) ViewBindings.findChildViewById(rootView, 2131363379);
                                                if (vodInfoName != null) {
                                                    TextView vodInfoRate = (TextView) ViewBindings.findChildViewById(rootView, 2131363380);
                                                    if (vodInfoRate != null) {
                                                        RecyclerView vodRcvActor = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363381);
                                                        if (vodRcvActor != null) {
                                                            RecyclerView vodRcvLikeChannelList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363382);
                                                            if (vodRcvLikeChannelList != null) {
                                                                TextView vodTitleMightLike = (TextView) ViewBindings.findChildViewById(rootView, 2131363383);
                                                                if (vodTitleMightLike != null) {
                                                                    TextView vodTvActor = (TextView) ViewBindings.findChildViewById(rootView, 2131363384);
                                                                    if (vodTvActor != null) {
                                                                        TextView vodTvDescribe = (TextView) ViewBindings.findChildViewById(rootView, 2131363385);
                                                                        if (vodTvDescribe != null) {
                                                                            // Every lookup succeeded; the cast of the root to
                                                                            // NestedScrollView happens only here, so a root of
                                                                            // another type fails only after all children were
                                                                            // found.
                                                                            return new FragmentVodDetailBinding((NestedScrollView) rootView, cslLikePart, cslNoEpg, cslTitleBar, noEpgIvPageFail, noEpgTvPageFail, pageInfoElse, vodBtnLike, vodInfoAirDate, vodInfoDescription, vodInfoLabel, vodInfoName, vodInfoRate, vodRcvActor, vodRcvLikeChannelList, vodTitleMightLike, vodTvActor, vodTvDescribe);
                                                                        }
                                                                        // Each else records the id of the lookup it guards
                                                                        // and then falls through every enclosing level
                                                                        // unchanged to the throw.
                                                                        id = 2131363385;
                                                                    } else {
                                                                        id = 2131363384;
                                                                    }
                                                                } else {
                                                                    id = 2131363383;
                                                                }
                                                            } else {
                                                                id = 2131363382;
                                                            }
                                                        } else {
                                                            // Example: views through vodInfoRate found but
                                                            // vodRcvActor null lands here, setting id to that
                                                            // RecyclerView's id; the vodRcvLikeChannelList,
                                                            // vodTitleMightLike, vodTvActor and vodTvDescribe
                                                            // lookups never run.
                                                            id = 2131363381;
                                                        }
                                                    } else {
                                                        id = 2131363380;
                                                    }
                                                } else {
                                                    id = 2131363379;
                                                }
                                            } else {
                                                id = 2131363378;
                                            }
                                        } else {
                                            id = 2131363377;
                                        }
                                    } else {
                                        id = 2131363376;
                                    }
                                } else {
                                    id = 2131363375;
                                }
                            } else {
                                id = 2131362927;
                            }
                        } else {
                            id = 2131362907;
                        }
                    } else {
                        id = 2131362906;
                    }
                } else {
                    id = 2131362109;
                }
            } else {
                id = 2131362105;
            }
        }
        // getResourceName turns the numeric id into its resource name for the message; reached
        // only when some required view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException rather than as a null return, keeping bind's result
        // non-null for callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
