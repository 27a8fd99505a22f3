// Stand-in for a Smaato SDK class (not served on Maven Central); only the member that an app kind class's SDK
// branch calls (app.pick.file.GuardedTaskRunner kind 15). The app never runs the Smaato SDK, so nothing reaches it.
package com.smaato.sdk.core.openmeasurement;

public class OMViewabilityPlugin {
    public static void e(android.content.Context context) {
    }
}
