// Stand-in for an obfuscated InMobi SDK internal (InMobi is not served on Maven Central); only the member
// that an app kind class's SDK branch calls. No InMobi ad is ever requested, so nothing reaches it.
package com.inmobi.media;

public class f7_2 {
    public static void a(f7_2 target, android.content.Context context, String value, Y6_2 listener) {
    }
    public static void a(f7_2 target, android.content.Context context) {
    }
}
