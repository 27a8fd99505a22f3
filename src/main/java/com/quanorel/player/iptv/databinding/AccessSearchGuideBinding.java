/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required TextView. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up the text view and
 * either returns the binding or throws naming the missing view's resource; bind can also be called
 * on a view that is already inflated.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AccessSearchGuideBinding implements ViewBinding {
    @NonNull
    public final TextView accessSearchFree;
    @NonNull
    private final LinearLayout rootView;

    private AccessSearchGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView accessSearchFree) {
        this.rootView = rootView;
        this.accessSearchFree = accessSearchFree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AccessSearchGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccessSearchGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout parameters without
        // attaching the view; attaching is done by hand below, so passing true with a null parent
        // fails on addView.
        View root = inflater.inflate(R.layout.access_search_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccessSearchGuideBinding bind(@NonNull View rootView) {
        TextView accessSearchFree = (TextView) ViewBindings.findChildViewById(rootView, R.id.access_search_free);
        if (accessSearchFree != null) {
            // The cast throws ClassCastException if bind is given a root that is not a
            // LinearLayout.
            return new AccessSearchGuideBinding((LinearLayout) rootView, accessSearchFree);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.access_search_free)));
    }
}
