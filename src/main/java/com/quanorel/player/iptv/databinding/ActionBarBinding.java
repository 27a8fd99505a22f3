/*
 * Gives typed access to the action bar layout, a ConstraintLayout root with nine required child
 * views and one optional included sub-layout. The inflate overloads build the tree and delegate to
 * bind. bind looks up each required child in a fixed order and throws naming the first one
 * missing. When the included transfer-receive layout is present, bind wraps it in its own
 * AccessTransferReceiveBinding, so its children are validated by that class's bind; when it is
 * absent the field is null.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.LoadingAnimationWrapper;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActionBarBinding implements ViewBinding {
    @NonNull
    public final CardView cardProBtn;
    /**
     * Null when the layout has no go_transfer_receive view; callers must check before use.
     */
    @Nullable
    public final AccessTransferReceiveBinding goTransferReceive;
    @NonNull
    public final ConstraintLayout homeBtnPro;
    @NonNull
    public final ImageView ivLeftIcon;
    @NonNull
    public final ImageView ivPro;
    @NonNull
    public final ImageView ivRightIcon;
    @NonNull
    public final ImageView ivSearch;
    /**
     * Typed as LoadingAnimationWrapper, so the view with this ID must be that class or the cast in
     * bind throws ClassCastException.
     */
    @NonNull
    public final LoadingAnimationWrapper proHighlightingWrapper;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvPro;
    @NonNull
    public final TextView tvTitle;

    private ActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardProBtn, @Nullable AccessTransferReceiveBinding goTransferReceive, @NonNull ConstraintLayout homeBtnPro, @NonNull ImageView ivLeftIcon, @NonNull ImageView ivPro, @NonNull ImageView ivRightIcon, @NonNull ImageView ivSearch, @NonNull LoadingAnimationWrapper proHighlightingWrapper, @NonNull TextView tvPro, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cardProBtn = cardProBtn;
        this.goTransferReceive = goTransferReceive;
        this.homeBtnPro = homeBtnPro;
        this.ivLeftIcon = ivLeftIcon;
        this.ivPro = ivPro;
        this.ivRightIcon = ivRightIcon;
        this.ivSearch = ivSearch;
        this.proHighlightingWrapper = proHighlightingWrapper;
        this.tvPro = tvPro;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws on addView; the parent is otherwise used
        // only to size the inflated root.
        View root = inflater.inflate(R.layout.action_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionBarBinding bind(@NonNull View rootView) {
        // id holds the ID reported if binding fails. Each else branch below replaces it with the
        // ID of the view that was not found.
        int id = R.id.card_pro_btn;
        CardView cardProBtn = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_pro_btn);
        if (cardProBtn != null) {
            // Optional include: absent in some layout variants
            View goTransferReceive = ViewBindings.findChildViewById(rootView, R.id.go_transfer_receive);
            // When the include is present, AccessTransferReceiveBinding.bind runs here, before
            // home_btn_pro and the later views are checked. If the include lacks its own children,
            // that call's exception propagates, and the action bar's remaining views are never
            // examined.
            AccessTransferReceiveBinding binding = goTransferReceive != null ? AccessTransferReceiveBinding.bind(goTransferReceive) : null;
            ConstraintLayout homeBtnPro = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.home_btn_pro);
            if (homeBtnPro != null) {
                ImageView ivLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_left_icon);
                if (ivLeftIcon != null) {
                    ImageView ivPro = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_pro);
                    if (ivPro != null) {
                        ImageView ivRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_right_icon);
                        if (ivRightIcon != null) {
                            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_search);
                            if (ivSearch != null) {
                                LoadingAnimationWrapper proHighlightingWrapper = (LoadingAnimationWrapper) ViewBindings.findChildViewById(rootView, R.id.pro_highlighting_wrapper);
                                if (proHighlightingWrapper != null) {
                                    TextView tvPro = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pro);
                                    if (tvPro != null) {
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                        if (tvTitle != null) {
                                            // Only reached when all nine required lookups
                                            // succeeded; binding may still be null here.
                                            return new ActionBarBinding((ConstraintLayout) rootView, cardProBtn, binding, homeBtnPro, ivLeftIcon, ivPro, ivRightIcon, ivSearch, proHighlightingWrapper, tvPro, tvTitle);
                                        }
                                        id = R.id.tv_title;
                                    } else {
                                        id = R.id.tv_pro;
                                    }
                                } else {
                                    id = R.id.pro_highlighting_wrapper;
                                }
                            } else {
                                id = R.id.iv_search;
                            }
                        } else {
                            id = R.id.iv_right_icon;
                        }
                    } else {
                        id = R.id.iv_pro;
                    }
                } else {
                    id = R.id.iv_left_icon;
                }
            } else {
                id = R.id.home_btn_pro;
            }
        }
        // Worked case: card_pro_btn, home_btn_pro and iv_left_icon found but iv_pro missing leaves
        // id as iv_pro, so the message names iv_pro; a missing card_pro_btn keeps the initial
        // value.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
