package app.iptv.callbacks;

import android.media.RouteDiscoveryPreference;
import android.view.WindowInsetsController;

import java.util.ArrayList;

public final class RouteDiscoveryUtils {
    public static RouteDiscoveryPreference.Builder createRouteDiscoveryBuilder(ArrayList<String> arrayList, boolean z) {
        return new RouteDiscoveryPreference.Builder(arrayList, z);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Value and mask are both the light navigation bars flag, so only that bit is set and every
        // other appearance flag is kept.
        windowInsetsController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
