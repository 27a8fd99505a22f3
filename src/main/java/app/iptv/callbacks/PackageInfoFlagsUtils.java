/*
 * Builds a PackageInfoFlags with value 0, so no optional flags are set.
 */
package app.iptv.callbacks;

import android.content.pm.PackageManager;

public final class PackageInfoFlagsUtils {
    public static PackageManager.PackageInfoFlags createPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
