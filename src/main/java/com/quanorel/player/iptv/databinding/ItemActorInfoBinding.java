/*
 * Binds a small layout with a ConstraintLayout root and three TextViews. inflate produces the root
 * and passes it to bind, which checks the three ids in order and constructs the binding only when
 * all are present; otherwise it throws a NullPointerException naming the first missing id's
 * resource.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemActorInfoBinding implements ViewBinding {
    @NonNull
    public final TextView infoActorImg;
    @NonNull
    public final TextView infoActorName;
    @NonNull
    public final TextView infoActorPosition;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemActorInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView infoActorImg, @NonNull TextView infoActorName, @NonNull TextView infoActorPosition) {
        this.rootView = rootView;
        this.infoActorImg = infoActorImg;
        this.infoActorName = infoActorName;
        this.infoActorPosition = infoActorPosition;
    }

    @Override // v4.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemActorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since the root is added with addView after
     * inflating with attachToRoot false.
     */
    @NonNull
    public static ItemActorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558548, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActorInfoBinding bind(@NonNull View rootView) {
        // Pre-set to infoActorImg's id, covering the first check, which has no else branch of its
        // own.
        int id = 2131362450;
        TextView infoActorImg = (TextView) ViewBindings.findChildViewById(rootView, 2131362450);
        if (infoActorImg != null) {
            TextView infoActorName = (TextView) ViewBindings.findChildViewById(rootView, 2131362451);
            if (infoActorName != null) {
                TextView infoActorPosition = (TextView) ViewBindings.findChildViewById(rootView, 2131362452);
                if (infoActorPosition != null) {
                    return new ItemActorInfoBinding((ConstraintLayout) rootView, infoActorImg, infoActorName, infoActorPosition);
                }
                // Example: infoActorImg and infoActorName found but infoActorPosition null ends
                // here with id set to infoActorPosition's id, and the outer level leaves it
                // unchanged before the throw.
                id = 2131362452;
            } else {
                id = 2131362451;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown only when one of the three views is missing; the root is cast to ConstraintLayout
        // only on success.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
