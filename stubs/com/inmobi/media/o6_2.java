// Stand-in for an obfuscated InMobi SDK internal (InMobi is not served on Maven Central); only the member
// that an app kind class's SDK branch calls. No InMobi ad is ever requested, so nothing reaches it.
package com.inmobi.media;

public class o6_2 {
    public static void z(o6_2 target) {
    }

    public static void x(o6_2 target, com.inmobi.ads.AdMetaInfo info) {
    }

    public static void y(o6_2 target, com.inmobi.ads.AdMetaInfo info) {
    }
    public static void A(o6_2 target) {
    }
    public static void B(o6_2 target) {
    }
}
