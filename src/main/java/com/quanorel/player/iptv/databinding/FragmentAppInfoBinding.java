/*
 * Wraps fragment_app_info, whose root view is itself the RecyclerView, so bind does no id lookups.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAppInfoBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * The same object as rootView; both fields hold the cast root.
     */
    @NonNull
    public final RecyclerView rvList;

    private FragmentAppInfoBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the RecyclerView, not parent.
        View root = inflater.inflate(R.layout.fragment_app_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppInfoBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass both casts and yield a binding with null
        // fields, since casting null never throws.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a RecyclerView.
        RecyclerView rvList = (RecyclerView) rootView;

        return new FragmentAppInfoBinding((RecyclerView) rootView, rvList);
    }
}
