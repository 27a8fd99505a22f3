/*
 * Returns the navigation bar insets of a WindowInsets, using the Type.navigationBars() mask.
 */
package app.iptv.callbacks;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class NavigationBarInsets {
    public static Insets getNavigationBarInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(WindowInsets.Type.navigationBars());
    }
}
