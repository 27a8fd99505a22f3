// Stand-in for an obfuscated InMobi SDK internal (InMobi is not served on Maven Central); only the member
// that an app kind class's SDK branch calls. No InMobi ad is ever requested, so nothing reaches it.
package com.inmobi.media;

public class S0_2 {
    public static void c(S0_2 target, ec arg) {
    }

    public static void a(S0_2 target, org.json.JSONObject arg) {
    }
    public static void a(android.content.Context context, S0_2 target) {
    }
}
