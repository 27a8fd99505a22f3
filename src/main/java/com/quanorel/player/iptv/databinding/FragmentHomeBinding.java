/*
 * Binds the home screen layout's three buttons and frame container to typed fields, so each child
 * is looked up by id only once. Both inflate overloads inflate the layout detached, add it to the
 * parent themselves when asked, then pass the root to bind. bind resolves the children in a fixed
 * order and fails with the resource name of the first id not found.
 */
package com.quanorel.player.iptv.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final Button btLive;
    @NonNull
    public final Button btSeries;
    @NonNull
    public final Button btVod;
    @NonNull
    public final FrameLayout homeFragment;
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btLive, @NonNull Button btSeries, @NonNull Button btVod, @NonNull FrameLayout homeFragment) {
        this.rootView = rootView;
        this.btLive = btLive;
        this.btSeries = btSeries;
        this.btVod = btVod;
        this.homeFragment = homeFragment;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView keeps bind's input as the
        // layout root; if attachToParent is true and parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // id always holds the lookup being attempted, so the exception names the first missing
        // view; for example, if bt_series is absent, id is bt_series when the throw runs.
        int id = R.id.bt_live;
        Button btLive = (Button) ViewBindings.findChildViewById(rootView, R.id.bt_live);
        if (btLive != null) {
            id = R.id.bt_series;
            Button btSeries = (Button) ViewBindings.findChildViewById(rootView, R.id.bt_series);
            if (btSeries != null) {
                id = R.id.bt_vod;
                Button btVod = (Button) ViewBindings.findChildViewById(rootView, R.id.bt_vod);
                if (btVod != null) {
                    id = R.id.home_fragment;
                    FrameLayout homeFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.home_fragment);
                    if (homeFragment != null) {
                        // The root must be a ConstraintLayout, or this cast throws a
                        // ClassCastException.
                        return new FragmentHomeBinding((ConstraintLayout) rootView, btLive, btSeries, btVod, homeFragment);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
