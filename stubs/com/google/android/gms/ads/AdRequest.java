// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): every load reports no fill.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        /**
         * Ignores the key and value, unlike the SDK, which adds them to the request's custom
         * targeting.
         */
        public Builder addCustomTargeting(String key, String value) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
