// Stand-in for the Mintegral (MBridge) SDK (not served on Maven Central): no Mintegral ad is ever
// requested, so the consent status is only accepted.
package com.mbridge.msdk.system;

import android.content.Context;

public class MBridgeSDKImpl {
    /**
     * This stub ignores the status, while the Mintegral SDK applies it as the user's consent
     * setting.
     */
    public void setConsentStatus(Context context, int status) {
    }
}
