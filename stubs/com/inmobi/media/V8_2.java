// Stand-in for an obfuscated InMobi SDK internal (InMobi is not served on Maven Central); only the member
// that an app kind class's SDK branch calls. No InMobi ad is ever requested, so nothing reaches it.
package com.inmobi.media;

public class V8_2 {
    public static void y(V8_2 target) {
    }

    public static void A(V8_2 target) {
    }

    public static void C(V8_2 target, com.inmobi.ads.AdMetaInfo info) {
    }
}
