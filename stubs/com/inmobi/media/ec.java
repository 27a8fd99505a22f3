// Stand-in for an obfuscated InMobi SDK internal (InMobi is not served on Maven Central); only the member
// that an app kind class's SDK branch calls. No InMobi ad is ever requested, so nothing reaches it.
package com.inmobi.media;

public class ec {
    public static void b(ec target, String value) {
    }

    public static void b(ec target) {
    }

    public static void c(ec target) {
    }

    public static void a(ec target) {
    }
}
