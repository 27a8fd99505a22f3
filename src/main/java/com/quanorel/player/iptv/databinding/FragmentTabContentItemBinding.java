/*
 * Wraps a layout whose root view is itself a RecyclerView, so binding needs no child lookups: bind
 * casts the root and stores it as both the root and the rcvTabContent field, and inflate feeds its
 * inflated root straight to bind.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentTabContentItemBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rcvTabContent;
    @NonNull
    private final RecyclerView rootView;

    /**
     * When called from bind both arguments are the same object, so rcvTabContent and getRoot
     * return one view.
     */
    private FragmentTabContentItemBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rcvTabContent) {
        this.rootView = rootView;
        this.rcvTabContent = rcvTabContent;
    }

    @Override // v4.ViewBinding
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTabContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558529, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabContentItemBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException with the message "rootView" before the
        // cast; a non-null root of any other class fails the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new FragmentTabContentItemBinding(recyclerView, recyclerView);
    }
}
