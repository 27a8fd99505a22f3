/*
 * Binds the item_url layout to typed fields. Unlike a binding that requires every child, it treats
 * four views as optional: ivDelete, ivRename, tvDelete and tvRename may be null. The view at
 * iv_more is wrapped in a nested ViewMoreBinding instead of being stored directly. The inflate
 * overloads create the layout and hand the root to bind, and bind also works on an existing root.
 * It requires eleven children, looked up in a fixed order, and throws a NullPointerException
 * naming the first missing required ID. urlItem is a child found by ID, not the root.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Immutable holder; every field is final and set once in the private constructor.
 */
public final class ItemUrlBinding implements ViewBinding {
    @NonNull
    public final View icExistEpg;
    /**
     * May be null because bind looks it up without treating absence as an error; callers must
     * null-check it, and the same holds for ivRename, tvDelete and tvRename.
     */
    @Nullable
    public final ImageView ivDelete;
    @NonNull
    public final RoundImageView ivLogo;
    /**
     * A nested binding built from the view at iv_more rather than the raw view; that view is
     * reached through this binding.
     */
    @NonNull
    public final ViewMoreBinding ivMore;
    @Nullable
    public final ImageView ivRename;
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final LinearLayout llRename;
    @NonNull
    public final View moreClick;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCannelCount;
    @Nullable
    public final TextView tvDelete;
    @NonNull
    public final TextView tvExpiryTime;
    @Nullable
    public final TextView tvRename;
    @NonNull
    public final TextView tvUrlName;
    /**
     * Found by ID below the root, so it is a separate view from the root field.
     */
    @NonNull
    public final ConstraintLayout urlItem;

    private ItemUrlBinding(@NonNull ConstraintLayout rootView, @NonNull View icExistEpg, @Nullable ImageView ivDelete, @NonNull RoundImageView ivLogo, @NonNull ViewMoreBinding ivMore, @Nullable ImageView ivRename, @NonNull LinearLayout llDelete, @NonNull LinearLayout llRename, @NonNull View moreClick, @NonNull TextView tvCannelCount, @Nullable TextView tvDelete, @NonNull TextView tvExpiryTime, @Nullable TextView tvRename, @NonNull TextView tvUrlName, @NonNull ConstraintLayout urlItem) {
        this.rootView = rootView;
        this.icExistEpg = icExistEpg;
        this.ivDelete = ivDelete;
        this.ivLogo = ivLogo;
        this.ivMore = ivMore;
        this.ivRename = ivRename;
        this.llDelete = llDelete;
        this.llRename = llRename;
        this.moreClick = moreClick;
        this.tvCannelCount = tvCannelCount;
        this.tvDelete = tvDelete;
        this.tvExpiryTime = tvExpiryTime;
        this.tvRename = tvRename;
        this.tvUrlName = tvUrlName;
        this.urlItem = urlItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemUrlBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root gets no parent layout params and must be added by the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the root is added below when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_url, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUrlBinding bind(@NonNull View rootView) {
        // id is set only before required lookups, so the throw always names a required view; for
        // example, if tv_expiry_time is missing, id is R.id.tv_expiry_time even though the
        // optional tv_delete lookup ran after tv_cannel_count was set.
        int id = R.id.ic_exist_epg;
        View icExistEpg = ViewBindings.findChildViewById(rootView, R.id.ic_exist_epg);
        if (icExistEpg != null) {
            // optional view, absent in some layout variants
            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_delete);
            // The optional lookup above left id at ic_exist_epg, which cannot cause a false report
            // because only a failed required check reaches the throw.
            id = R.id.iv_logo;
            RoundImageView ivLogo = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.iv_logo);
            if (ivLogo != null) {
                id = R.id.iv_more;
                // Found as a plain View and only then passed to ViewMoreBinding.bind; a null here
                // ends the chain with id still R.id.iv_more, before the nested bind runs.
                View ivMoreView = ViewBindings.findChildViewById(rootView, R.id.iv_more);
                if (ivMoreView != null) {
                    ViewMoreBinding ivMore = ViewMoreBinding.bind(ivMoreView);
                    // Optional like ivDelete: it sits between required lookups and leaves id
                    // unchanged, so a null here is stored as is.
                    ImageView ivRename = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_rename);
                    id = R.id.ll_delete;
                    LinearLayout llDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_delete);
                    if (llDelete != null) {
                        id = R.id.ll_rename;
                        LinearLayout llRename = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_rename);
                        if (llRename != null) {
                            id = R.id.more_click;
                            View moreClick = ViewBindings.findChildViewById(rootView, R.id.more_click);
                            if (moreClick != null) {
                                id = R.id.tv_cannel_count;
                                TextView tvCannelCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cannel_count);
                                if (tvCannelCount != null) {
                                    // Optional; id still holds tv_cannel_count, which was already
                                    // found, so a null result is simply kept.
                                    TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_delete);
                                    id = R.id.tv_expiry_time;
                                    TextView tvExpiryTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_expiry_time);
                                    if (tvExpiryTime != null) {
                                        // Optional as well; its absence leaves tvRename null
                                        // without affecting the error path.
                                        TextView tvRename = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rename);
                                        id = R.id.tv_url_name;
                                        TextView tvUrlName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_url_name);
                                        if (tvUrlName != null) {
                                            id = R.id.url_item;
                                            // Searched below the root, so a layout whose url_item
                                            // ID sits only on the root itself would fail this
                                            // check.
                                            ConstraintLayout urlItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.url_item);
                                            if (urlItem != null) {
                                                // Throws ClassCastException if the root passed to
                                                // bind is not a ConstraintLayout.
                                                return new ItemUrlBinding((ConstraintLayout) rootView, icExistEpg, ivDelete, ivLogo, ivMore, ivRename, llDelete, llRename, moreClick, tvCannelCount, tvDelete, tvExpiryTime, tvRename, tvUrlName, urlItem);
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
        // Only reached when a required lookup returned null; the resource name of id is appended
        // to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
