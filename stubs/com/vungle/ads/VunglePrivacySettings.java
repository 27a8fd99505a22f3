// Stand-in for the Vungle (Liftoff) Ads SDK (not served on Maven Central): no Vungle ad is ever
// requested, so the privacy setting is only accepted.
package com.vungle.ads;

public final class VunglePrivacySettings {
    private VunglePrivacySettings() {
    }

    /**
     * Ignores both arguments, where the Vungle SDK stores the GDPR consent.
     */
    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
    }
}
