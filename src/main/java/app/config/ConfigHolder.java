/*
 * Process-wide static holder for the application context, a cached URL, a debug flag, an integer
 * state and a shared client that is built lazily with fixed timeouts.
 */
package app.config;

import android.content.Context;

import com.bytedance.sdk.component.ed.ZAy.par;

import java.util.concurrent.TimeUnit;

public final class ConfigHolder {
    public static Context appContext;
    public static String cachedUrl;
    public static boolean debugEnabled;
    public static par client;
    /**
     * Starts at 1, and markInitialized moves it to 2; nothing shown here moves it back.
     */
    public static int state = 1;

    public static void markInitialized() {
        state = 2;
    }

    public static void setContext(Context context) {
        appContext = context;
        // Setting a new context always discards any cached URL.
        cachedUrl = null;
    }

    public static void setClient(par newClient) {
        client = newClient;
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static par getClient() {
        // A client is built only when none is set, so setClient(null) makes the next call build a
        // fresh one with three 10000 ms timeouts.
        if (client == null) {
            client = new par.ZAy("v_config")
                    .ZAy(10000L, TimeUnit.MILLISECONDS)
                    .ed(10000L, TimeUnit.MILLISECONDS)
                    .JXf(10000L, TimeUnit.MILLISECONDS)
                    .ZAy();
        }
        return client;
    }
}
