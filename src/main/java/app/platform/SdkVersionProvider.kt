/*
 * Exposes the SDK integer from SdkInfo.sdkInt() as a single call.
 */
package app.platform

import app.sdkinfo.SdkInfo

object SdkVersionProvider {
    fun getSdkInt(): Int = SdkInfo.sdkInt()
}
