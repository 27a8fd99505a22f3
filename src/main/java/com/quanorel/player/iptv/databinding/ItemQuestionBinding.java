/*
 * Binds an item_question entry with an expand checkbox, a RecyclerView for answer content, a
 * title, two plain views and an inner layout. bind resolves the six children in a fixed order and
 * stops at the first one missing. Instances are made only from a fully resolved tree.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuestionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CheckBox cbExpand;
    @NonNull
    public final RecyclerView rcvAnswerContent;
    @NonNull
    public final TextView tvQuestionTitle;
    /**
     * Plain View fields skip any cast in bind, so any view class carrying these IDs is accepted.
     */
    @NonNull
    public final View viewPlace;
    @NonNull
    public final View viewTitleClick;
    /**
     * A child found by vl_key_1 under the root, a separate object from rootView.
     */
    @NonNull
    public final ConstraintLayout vlKey1;

    /**
     * Private, so an instance exists only after bind has found all six children.
     */
    private ItemQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbExpand2, @NonNull RecyclerView rcvAnswerContent2, @NonNull TextView tvQuestionTitle2, @NonNull View viewPlace2, @NonNull View viewTitleClick2, @NonNull ConstraintLayout vlKey12) {
        this.rootView = rootView;
        this.cbExpand = cbExpand2;
        this.rcvAnswerContent = rcvAnswerContent2;
        this.tvQuestionTitle = tvQuestionTitle2;
        this.viewPlace = viewPlace2;
        this.viewTitleClick = viewTitleClick2;
        this.vlKey1 = vlKey12;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params and attached only on request, and attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestionBinding bind(@NonNull View rootView) {
        // id moves forward before each lookup, so the exception names the first missing view; for
        // example, with cb_expand, rcv_answer_content and tv_question_title found but view_place
        // absent, id stays at view_place and the later IDs are never checked.
        int id = R.id.cb_expand;
        CheckBox cbExpand2 = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_expand);
        if (cbExpand2 != null) {
            id = R.id.rcv_answer_content;
            RecyclerView rcvAnswerContent2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rcv_answer_content);
            if (rcvAnswerContent2 != null) {
                id = R.id.tv_question_title;
                TextView tvQuestionTitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_question_title);
                if (tvQuestionTitle2 != null) {
                    id = R.id.view_place;
                    View viewPlace2 = ViewBindings.findChildViewById(rootView, R.id.view_place);
                    if (viewPlace2 != null) {
                        id = R.id.view_title_click;
                        View viewTitleClick2 = ViewBindings.findChildViewById(rootView, R.id.view_title_click);
                        if (viewTitleClick2 != null) {
                            id = R.id.vl_key_1;
                            ConstraintLayout vlKey12 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.vl_key_1);
                            if (vlKey12 != null) {
                                // The root is cast only at the end, so missing children are
                                // reported first, and a root that is not a ConstraintLayout then
                                // throws ClassCastException.
                                return new ItemQuestionBinding((ConstraintLayout) rootView, cbExpand2, rcvAnswerContent2, tvQuestionTitle2, viewPlace2, viewTitleClick2, vlKey12);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only through a failed null check, and the message uses the resource name
        // of the ID left in id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
