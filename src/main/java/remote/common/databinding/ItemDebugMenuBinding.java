/*
 * Binds item_debug_menu, whose whole layout is one TextView. bind casts the root and uses it as
 * both root and tvMenuName, so there is no child lookup and no missing-view error.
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
 * Binding for item_debug_menu: one tester menu label. The root is the text view.
 */
public final class ItemDebugMenuBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvMenuName;

    private ItemDebugMenuBinding(@NonNull TextView rootView, @NonNull TextView tvMenuName) {
        this.rootView = rootView;
        this.tvMenuName = tvMenuName;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDebugMenuBinding bind(@NonNull View rootView) {
        // A root that is not a TextView throws ClassCastException here.
        TextView tvMenuName = (TextView) rootView;
        return new ItemDebugMenuBinding(tvMenuName, tvMenuName);
    }

    @NonNull
    public static ItemDebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemDebugMenuBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDebugMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root gets the parent's layout params. The row is added
        // only when attachToParent is true, which then needs a non-null parent.
        View rootView = inflater.inflate(R.layout.item_debug_menu, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return ItemDebugMenuBinding.bind(rootView);
    }
}
