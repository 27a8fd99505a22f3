/*
 * Binds the player channel layout to its four required children: a FrameLayout, a RecyclerView and
 * two TextViews. inflate builds the view tree and passes it to bind. bind checks each ID in turn
 * and throws, naming the first one it cannot find.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPlayerChannelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Every field is final and non-null once bind returns, so callers can use them without null
     * checks.
     */
    @NonNull
    public final FrameLayout flGroupName;
    @NonNull
    public final RecyclerView rcvChannelList;
    @NonNull
    public final TextView tvChannelListNoInfo;
    @NonNull
    public final TextView tvGroupName;

    /**
     * Only bind calls this, and only after all four lookups returned a view.
     */
    private FragmentPlayerChannelBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flGroupName, @NonNull RecyclerView rcvChannelList, @NonNull TextView tvChannelListNoInfo, @NonNull TextView tvGroupName) {
        this.rootView = rootView;
        this.flGroupName = flGroupName;
        this.rcvChannelList = rcvChannelList;
        this.tvChannelListNoInfo = tvChannelListNoInfo;
        this.tvGroupName = tvGroupName;
    }

    /**
     * Returns the root given to bind, typed as ConstraintLayout.
     */
    @Override // v4.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPlayerChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static FragmentPlayerChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, which is what bind
        // expects; any parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_player_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout for the cast in the constructor call to succeed.
     */
    @NonNull
    public static FragmentPlayerChannelBinding bind(@NonNull View rootView) {
        String missingId;
        // Before each lookup, id is set to the ID about to be searched, so the throw below names
        // the exact view that was missing. For example, a missing RecyclerView leaves id at
        // R.id.rcv_channel_list.
        int id = R.id.fl_group_name;
        FrameLayout flGroupName = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_group_name);
        if (flGroupName != null) {
            id = R.id.rcv_channel_list;
            RecyclerView rcvChannelList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rcv_channel_list);
            if (rcvChannelList != null) {
                id = R.id.tv_channel_list_no_info;
                TextView tvChannelListNoInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_channel_list_no_info);
                if (tvChannelListNoInfo != null) {
                    id = R.id.tv_group_name;
                    TextView tvGroupName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_group_name);
                    if (tvGroupName != null) {
                        return new FragmentPlayerChannelBinding((ConstraintLayout) rootView, flGroupName, rcvChannelList, tvChannelListNoInfo, tvGroupName);
                    }
                }
            }
        }
        // Resolves the ID to its package:type/entry name for the exception message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
