// Stand-in for a Smaato SDK class (the Smaato SDK is not on Maven Central); only the member that an app
// kind class's SDK branch calls. No Smaato ad is ever requested, so nothing reaches it.
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedRequestError;

public class RewardedAdEventListenerNotifications {
    public static void e(EventListener listener, RewardedRequestError error) {
    }
}
