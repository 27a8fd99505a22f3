// Stand-in for the InMobi SDK (not served on Maven Central): no InMobi ad is ever requested.
package com.inmobi.sdk;

public final class InMobiSdk {
    public static final String IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available";

    private InMobiSdk() {
    }
}
