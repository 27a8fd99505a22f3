/*
 * Binds item_param, whose whole layout is one TextView. bind casts the root and uses it as both
 * root and tvParam, so there is no child lookup and no missing-view error.
 */
package remote.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanorel.player.iptv.R;

/**
 * Binding for item_param: one "- key: value" line under an event. The root is the text view.
 */
public final class ItemParamBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvParam;

    private ItemParamBinding(@NonNull TextView rootView, @NonNull TextView tvParam) {
        this.rootView = rootView;
        this.tvParam = tvParam;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemParamBinding bind(@NonNull View rootView) {
        // A root that is not a TextView throws ClassCastException here.
        TextView tvParam = (TextView) rootView;
        return new ItemParamBinding(tvParam, tvParam);
    }

    @NonNull
    public static ItemParamBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemParamBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemParamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root gets the parent's layout params. The row is added
        // only when attachToParent is true, which then needs a non-null parent.
        View rootView = inflater.inflate(R.layout.item_param, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return ItemParamBinding.bind(rootView);
    }
}
