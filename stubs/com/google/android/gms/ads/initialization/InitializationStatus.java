// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): initialization completes with no adapters.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
