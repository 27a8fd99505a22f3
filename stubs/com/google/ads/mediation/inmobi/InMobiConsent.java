// Stand-in for the AdMob InMobi mediation adapter (not served on Maven Central): no InMobi ad is
// ever requested, so the consent object is only accepted.
package com.google.ads.mediation.inmobi;

import org.json.JSONObject;

public class InMobiConsent {
    public static void updateGDPRConsent(JSONObject consentObj) {
    }
}
