/*
 * Lets the given InMobiAdActivity show on top of the lock screen.
 */
package app.telemetry;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class LockScreenHelper {

    public static void showOverLockScreen(
            InMobiAdActivity activity) {
        activity.setShowWhenLocked(true);
    }
}
