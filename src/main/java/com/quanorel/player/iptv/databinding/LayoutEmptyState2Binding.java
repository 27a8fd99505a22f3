/*
 * Binds the second empty-state layout: a ConstraintLayout root with an add button text, an image
 * and an included search-guide layout bound as AccessSearchGuideBinding. bind takes the root as
 * clEmptyState first. It then requires the button, the image and the included view in that order,
 * throwing a NullPointerException that names the first id not found. The inflate overloads inflate
 * R.layout.layout_empty_state2 and end in bind.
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

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEmptyState2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, exposed publicly under this name.
     */
    @NonNull
    public final ConstraintLayout clEmptyState;

    @NonNull
    public final TextView emptyState2BtnAdd;

    @NonNull
    public final ImageView ivEmpty;

    /**
     * Nested binding for the included search-guide layout, built from the child view found in
     * bind.
     */
    @NonNull
    public final AccessSearchGuideBinding searchGuideAccessEmptyPage;

    private LayoutEmptyState2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEmptyState, @NonNull TextView emptyState2BtnAdd, @NonNull ImageView ivEmpty, @NonNull AccessSearchGuideBinding searchGuideAccessEmptyPage) {
        this.rootView = rootView;
        this.clEmptyState = clEmptyState;
        this.emptyState2BtnAdd = emptyState2BtnAdd;
        this.ivEmpty = ivEmpty;
        this.searchGuideAccessEmptyPage = searchGuideAccessEmptyPage;
    }

    @NonNull
    public static LayoutEmptyState2Binding bind(@NonNull View rootView) {
        // Taken from the root before any lookup, so this cast is the first step that can fail. It
        // throws ClassCastException when the root is not a ConstraintLayout.
        ConstraintLayout clEmptyState = (ConstraintLayout) rootView;
        int id = R.id.emptyState2_btnAdd;
        TextView emptyState2BtnAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (emptyState2BtnAdd != null) {
            int id2 = R.id.ivEmpty;
            ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (ivEmpty != null) {
                int id3 = R.id.searchGuideAccessEmptyPage;
                // The included layout is first found as a plain View, so its presence is checked
                // here before its contents are handed to AccessSearchGuideBinding.bind.
                View viewSearchGuideAccessEmptyPage = ViewBindings.findChildViewById(rootView, id3);
                if (viewSearchGuideAccessEmptyPage != null) {
                    AccessSearchGuideBinding searchGuideAccessEmptyPage = AccessSearchGuideBinding.bind(viewSearchGuideAccessEmptyPage);
                    return new LayoutEmptyState2Binding((ConstraintLayout) rootView, clEmptyState, emptyState2BtnAdd, ivEmpty, searchGuideAccessEmptyPage);
                }
                // Reached only after the button and image were both found, so this message always
                // names searchGuideAccessEmptyPage.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutEmptyState2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyState2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent afterwards if requested;
        // attachToParent true with a null parent throws at addView.
        View viewInflate = inflater.inflate(R.layout.layout_empty_state2, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // v4.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
