// Stand-in for an obfuscated InMobi SDK internal (InMobi is not served on Maven Central); only the member
// that an app kind class's SDK branch calls. No InMobi ad is ever requested, so nothing reaches it.
package com.inmobi.media;

public class v6_2 {
    public static void c(v6_2 target) {
    }
    public static void a(v6_2 target, String value) {
    }

    public static void a(v6_2 target) {
    }

    public static void c(v6_2 target, String value) {
    }

    public static void e(v6_2 target, String first, String second) {
    }

    public static void f(v6_2 target, String first, String second) {
    }
    public static void b(v6_2 target) {
    }
}
