/*
 * Reads platform SDK extension versions for extension id 1000000 and for the R release, and
 * returns the system gesture insets of a WindowInsets.
 */
package app.iptv.callbacks;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;

public final class SdkExtensionsUtils {
    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static Insets getSystemGesturesInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(WindowInsets.Type.systemGestures());
    }

    public static int getRExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}
