/*
 * Static wrappers over platform APIs: a route discovery builder, a window insets animation,
 * process exit history and clearing the light navigation bars appearance flag.
 */
package app.iptv.callbacks;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.media.RouteDiscoveryPreference;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public final class WindowApiUtils {
    public static RouteDiscoveryPreference.Builder createDefaultRouteDiscoveryBuilder(ArrayList<String> arrayList) {
        // Passes false as the active-scan flag of the route discovery preference.
        return new RouteDiscoveryPreference.Builder(arrayList, false);
    }

    public static WindowInsetsAnimation createWindowInsetsAnimation(int i, Interpolator interpolator, long j) {
        // The int is the insets type mask and the long is the duration in milliseconds.
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    public static List<ApplicationExitInfo> getProcessExitReasons(ActivityManager activityManager, String str) {
        // Pid 0 matches every process of the package, and at most 10 records are returned.
        return activityManager.getHistoricalProcessExitReasons(str, 0, 10);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Value 0 with the light navigation bars mask clears only that bit and leaves the other flags alone.
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
