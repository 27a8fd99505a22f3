/*
 * Ties an item_events row to typed fields. inflate creates the row, and bind finds the nested
 * parameter list, the event id text and the time text by id. Callers fill tvEventsId and tvTime
 * and drive rvParams as a list of its own. The root must be a LinearLayout, since bind casts it.
 */
package remote.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanorel.player.iptv.R;

/**
 * Binding for item_events: one row of the tester events list.
 */
public final class ItemEventsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvParams;

    @NonNull
    public final TextView tvEventsId;

    @NonNull
    public final TextView tvTime;

    private ItemEventsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvParams,
            @NonNull TextView tvEventsId, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.rvParams = rvParams;
        this.tvEventsId = tvEventsId;
        this.tvTime = tvTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEventsBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so a failed lookup names the first missing view;
        // for example, a row lacking tv_time reports tv_time.
        int id = R.id.rv_params;
        RecyclerView rvParams = ViewBindings.findChildViewById(rootView, id);
        if (rvParams != null) {
            id = R.id.tv_events_id;
            TextView tvEventsId = ViewBindings.findChildViewById(rootView, id);
            if (tvEventsId != null) {
                id = R.id.tv_time;
                TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                if (tvTime != null) {
                    return new ItemEventsBinding((LinearLayout) rootView, rvParams, tvEventsId, tvTime);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemEventsBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets its layout params. Attaching happens below,
        // so attachToParent true needs a non-null parent.
        View rootView = inflater.inflate(R.layout.item_events, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return ItemEventsBinding.bind(rootView);
    }
}
