/*
 * Ties the dialog_events layout to typed fields. inflate creates the view tree and hands it to
 * bind, which finds the list and the two text views by id and builds the binding. Callers read
 * rvList, tvClear and tvClose and use getRoot as the dialog content. The root must be a
 * LinearLayout, since bind casts it.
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
 * Binding for dialog_events (the tester events list).
 */
public final class DialogEventsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvClose;

    private DialogEventsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
            @NonNull TextView tvClear, @NonNull TextView tvClose) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvClear = tvClear;
        this.tvClose = tvClose;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogEventsBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so a failed lookup names the first missing view;
        // for example, a layout lacking tv_clear reports tv_clear.
        int id = R.id.rv_list;
        RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
        if (rvList != null) {
            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear != null) {
                id = R.id.tv_close;
                TextView tvClose = ViewBindings.findChildViewById(rootView, id);
                if (tvClose != null) {
                    return new DialogEventsBinding((LinearLayout) rootView, rvList, tvClear, tvClose);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogEventsBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets its layout params. Attaching happens below,
        // so attachToParent true needs a non-null parent.
        View rootView = inflater.inflate(R.layout.dialog_events, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return DialogEventsBinding.bind(rootView);
    }
}
