/*
 * Static checks of whether an activity's orientation is pinned. isFixedOrientation uses the
 * orientation requested at runtime, and isFixedOrientationFromManifest uses the value declared for
 * the activity's class. Both count the same ten constants as fixed and resolve
 * SCREEN_ORIENTATION_BEHIND through the parent activity.
 */
package app.orientation;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_BEHIND;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LOCKED;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_NOSENSOR;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

/**
 * Checks whether an activity's screen orientation is locked.
 */
public abstract class OrientationUtils {

    /**
     * Returns true when activity has fixed screen orientation
     */
    public static boolean isFixedOrientation(Activity activity) {
        int orientation = activity.getRequestedOrientation();
        // This is the first group of five fixed values. The switch in the else branch lists the
        // other five, so read both together to see the full set.
        if (
            orientation ==  SCREEN_ORIENTATION_LOCKED
            || orientation == SCREEN_ORIENTATION_USER_LANDSCAPE
            || orientation == SCREEN_ORIENTATION_USER_PORTRAIT
            || orientation ==  SCREEN_ORIENTATION_PORTRAIT
            || orientation == SCREEN_ORIENTATION_LANDSCAPE
        ) return true;
        else if (orientation == SCREEN_ORIENTATION_BEHIND) {
            // BEHIND takes the orientation of the activity below. Only the parent is examined
            // here, and the recursion stops at the first activity that is not a child, which
            // yields false.
            return (activity.isChild())
                ? isFixedOrientation(activity.getParent())
                :  false;
        }
        else {
            switch (orientation) {
                case SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                case SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                case SCREEN_ORIENTATION_SENSOR_PORTRAIT:
                case SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
                case SCREEN_ORIENTATION_NOSENSOR:
                    return true;
            }
            return false;
        }
    }

    /**
     * Returns true when activity will be in fixed screen orientation
     */
    public static boolean isFixedOrientationFromManifest(Activity activity) {
        // The variable is assigned only inside the try. Because the catch returns, it is
        // definitely set after the block.
        int orientation;
       try {
          // The ComponentName uses the activity's runtime class, so a subclass is looked up under
          // its own manifest entry. Flags 0 asks for no extra data.
          ActivityInfo info = activity.getPackageManager()
                .getActivityInfo(new ComponentName(activity, activity.getClass()), 0);
                 orientation = info.screenOrientation;
       }
       catch (PackageManager.NameNotFoundException ignored) {
           // An activity that the package manager cannot find is reported as fixed.
           return true;
       }

        if (
            orientation ==  SCREEN_ORIENTATION_LOCKED
                || orientation == SCREEN_ORIENTATION_USER_LANDSCAPE
                || orientation == SCREEN_ORIENTATION_USER_PORTRAIT
                || orientation ==  SCREEN_ORIENTATION_PORTRAIT
                || orientation == SCREEN_ORIENTATION_LANDSCAPE
        ) return true;
        else if (orientation == SCREEN_ORIENTATION_BEHIND) {
            // The recursion uses the manifest variant, so the parent's declared orientation is
            // checked, not its runtime request.
            return (activity.isChild())
                ? isFixedOrientationFromManifest(activity.getParent())
                :  false;
        }
        else {
            // These are the same five cases as in the runtime check. Change both methods together
            // to keep their answers aligned.
            switch (orientation) {
                case SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                case SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                case SCREEN_ORIENTATION_SENSOR_PORTRAIT:
                case SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
                case SCREEN_ORIENTATION_NOSENSOR:
                    return true;
            }
            return false;
        }

    }

}
