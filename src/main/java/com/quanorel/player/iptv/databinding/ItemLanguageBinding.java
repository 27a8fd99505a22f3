/*
 * Binds an item_language row made of a RoundImageView icon and a TextView name. bind looks for the
 * icon first and then the name, and stops at the first one missing. Inflation then binding is the
 * only path to an instance.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RoundImageView iconLanguage;
    @NonNull
    public final TextView nameLanguage;

    /**
     * Private, so every instance comes from bind with both child views found.
     */
    private ItemLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView iconLanguage2, @NonNull TextView nameLanguage2) {
        this.rootView = rootView;
        this.iconLanguage = iconLanguage2;
        this.nameLanguage = nameLanguage2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Forcing attach to false and then calling addView keeps attaching under the caller's
        // control, and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        // id follows the lookup in progress: if the icon is found but the name is not, id is
        // name_language at the throw.
        int id = R.id.icon_language;
        RoundImageView iconLanguage2 = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.icon_language);
        if (iconLanguage2 != null) {
            id = R.id.name_language;
            TextView nameLanguage2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.name_language);
            if (nameLanguage2 != null) {
                // The root is cast last, and only when both children exist, so a missing child is
                // reported before a wrong root type.
                return new ItemLanguageBinding((ConstraintLayout) rootView, iconLanguage2, nameLanguage2);
            }
        }
        // getResourceName turns the int ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
