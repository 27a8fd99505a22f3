/*
 * Reads device facts: the local IPv4 address from the network interfaces, and the app's version
 * code from the package manager.
 */
package remote.common.utils

import android.content.Context
import android.os.Build
import java.net.Inet4Address
import java.net.NetworkInterface

object DeviceUtils {
    /** The device's own IPv4 address on the local network ("" when it has none). */
    fun getIpAddress(context: Context): String {
        for (nif in NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()) {
            for (address in nif.inetAddresses.toList()) {
                if (!address.isLoopbackAddress && address is Inet4Address) {
                    return address.hostAddress ?: ""
                }
            }
        }
        return ""
    }

    /** The installed version code of the app. */
    @JvmStatic
    fun getVersionCode(context: Context): Int {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // Uses longVersionCode from API 28 on; toInt keeps its low 32 bits, which hold the
        // versionCode.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt()
        else @Suppress("DEPRECATION") info.versionCode
    }
}
