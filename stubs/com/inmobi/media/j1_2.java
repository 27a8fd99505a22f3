// Stand-in for an obfuscated InMobi SDK internal (InMobi is not served on Maven Central); only the member
// that an app kind class's SDK branch calls. No InMobi ad is ever requested, so nothing reaches it.
package com.inmobi.media;

public class j1_2 {
    public static void a(android.content.Context context, j1_2 target) {
    }
}
