// Stand-in for an obfuscated InMobi SDK internal (InMobi is not served on Maven Central); only the member
// that an app kind class's SDK branch calls. No InMobi ad is ever requested, so nothing reaches it.
package com.inmobi.media;

public class we_2 {
    public static void a(we_2 target, Yd_2 value) {
    }

    public static void c(we_2 target) {
    }

    public static void a(we_2 target, byte[] value) {
    }

    public static void a(we_2 target) {
    }

    public static void a(S0_2 owner, we_2 target, com.inmobi.ads.InMobiAdRequestStatus status) {
    }
    public static void a(we_2 target, java.util.Map<Object, Object> values) {
    }

    public static void a(we_2 target, com.inmobi.ads.InMobiAdRequestStatus status) {
    }
}
