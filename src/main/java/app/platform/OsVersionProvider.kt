/*
 * Reports the AdServices SDK extension version, read through SdkExtensionsUtils.
 */
package app.platform

import app.iptv.callbacks.SdkExtensionsUtils

object OsVersionProvider {
    fun getOsVersion(): Int = SdkExtensionsUtils.getAdServicesExtensionVersion()
}
