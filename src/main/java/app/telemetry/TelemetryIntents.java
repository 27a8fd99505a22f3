/*
 * Reads the lpTelemetryControlInfo extra from an intent as an R6_2, returning null when it is
 * absent.
 */
package app.telemetry;

import android.content.Intent;

import com.inmobi.media.R6_2;

public final class TelemetryIntents {

    public static Object
            getTelemetryControlInfo(Intent intent) {
        return intent.getParcelableExtra(
                "lpTelemetryControlInfo",
                R6_2.class);
    }
}
