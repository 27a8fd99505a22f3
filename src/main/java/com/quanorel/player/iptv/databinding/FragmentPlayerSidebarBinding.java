/*
 * Binds the player sidebar layout to four required children: a FrameLayout, a RecyclerView and two
 * TextViews. The layout can be inflated through either inflate overload, or an existing root can
 * be passed straight to bind. bind finds each child by ID in a fixed order and builds the binding
 * only when all four exist. If any is missing, it throws an exception naming the first absent ID.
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

public final class FragmentPlayerSidebarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * All four child fields are public and final, assigned once from the views bind found.
     */
    @NonNull
    public final FrameLayout flXstreamGroupName;
    @NonNull
    public final RecyclerView sidebarRcvChannelList;
    @NonNull
    public final TextView tvDetailNoInfo;
    @NonNull
    public final TextView tvXstreamGroupName;

    /**
     * Private; bind is its only caller, and it calls it only after every lookup has succeeded.
     */
    private FragmentPlayerSidebarBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flXstreamGroupName, @NonNull RecyclerView sidebarRcvChannelList, @NonNull TextView tvDetailNoInfo, @NonNull TextView tvXstreamGroupName) {
        this.rootView = rootView;
        this.flXstreamGroupName = flXstreamGroupName;
        this.sidebarRcvChannelList = sidebarRcvChannelList;
        this.tvDetailNoInfo = tvDetailNoInfo;
        this.tvXstreamGroupName = tvXstreamGroupName;
    }

    /**
     * Returns the same root passed into bind.
     */
    @Override // v4.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and does not attach, so adding getRoot to a container is the
     * caller's job.
     */
    @NonNull
    public static FragmentPlayerSidebarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent with a null parent fails at addView, so a parent is required
     * in that case.
     */
    @NonNull
    public static FragmentPlayerSidebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, which keeps the returned view as the layout's root for
        // bind. Attaching, if requested, happens separately afterwards.
        View root = inflater.inflate(R.layout.fragment_player_sidebar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout; each child is cast to its expected class as it is
     * found.
     */
    @NonNull
    public static FragmentPlayerSidebarBinding bind(@NonNull View rootView) {
        String missingId;
        // id always names the view being searched for. When a lookup returns null, control falls
        // out of the nested ifs with that ID still set; a missing tv_detail_no_info, for instance,
        // ends with id equal to R.id.tv_detail_no_info.
        int id = R.id.fl_xstream_group_name;
        FrameLayout flXstreamGroupName = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_xstream_group_name);
        if (flXstreamGroupName != null) {
            id = R.id.sidebar_rcv_channel_list;
            RecyclerView sidebarRcvChannelList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.sidebar_rcv_channel_list);
            if (sidebarRcvChannelList != null) {
                id = R.id.tv_detail_no_info;
                TextView tvDetailNoInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_detail_no_info);
                if (tvDetailNoInfo != null) {
                    id = R.id.tv_xstream_group_name;
                    TextView tvXstreamGroupName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_xstream_group_name);
                    if (tvXstreamGroupName != null) {
                        return new FragmentPlayerSidebarBinding((ConstraintLayout) rootView, flXstreamGroupName, sidebarRcvChannelList, tvDetailNoInfo, tvXstreamGroupName);
                    }
                }
            }
        }
        // Resolves the failing ID to its resource name so the exception names the missing view.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
