/*
 * Helpers for ripple colors and state sets. One turns a null ripple color into a transparent list
 * and warns about a transparent default color on older releases. The other tests whether a state
 * set is both enabled and active.
 */
package ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RippleUtils {
    public static final int[] ENABLED_PRESSED_STATE_SET = {android.R.attr.state_enabled,
            android.R.attr.state_pressed
    };
    public static final String LOG_TAG = RippleUtils.class.getSimpleName();
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] SELECTED_PRESSED_STATE_SET = {android.R.attr.state_selected,
            android.R.attr.state_pressed
    };
    public static final int[] SELECTED_STATE_SET = {android.R.attr.state_selected};

    @NonNull
    public static ColorStateList sanitizeRippleColor(@Nullable ColorStateList color) {
        if (color != null) {
            // Only on API 27 and below, warns when the default color is fully transparent but the
            // enabled and pressed color is not; the list is returned unchanged either way.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                    && Color.alpha(color.getDefaultColor()) == 0
                    && Color.alpha(color.getColorForState(ENABLED_PRESSED_STATE_SET, 0)) != 0) {
                Log.w(LOG_TAG,
                        "Use a non-transparent color for the default color as it will be used to finish"
                                + " ripple animations.");
            }
            return color;
        }
        // Null input yields a transparent list, so this method never returns null.
        return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    public static boolean hasEnabledActiveState(@NonNull int[] stateSet) {
        boolean hasEnabledState = false;
        boolean hasActiveState = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                hasEnabledState = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                hasActiveState = true;
            }
        }
        // Both are needed: {enabled, pressed} gives true, while {pressed} alone or {enabled,
        // selected} gives false.
        return hasEnabledState && hasActiveState;
    }
}
