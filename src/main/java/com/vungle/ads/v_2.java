/*
 * Holds two static raw resource identifiers; the private constructor blocks instantiation.
 */
package com.vungle.ads;

public final class v_2 {
    public static int omid_session_client_v1_5_3 = 2131755018;
    public static int omsdk_v1_5_3 = 2131755019;

    private v_2() {
    }
}
