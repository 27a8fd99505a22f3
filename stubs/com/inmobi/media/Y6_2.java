// Stand-in for an obfuscated InMobi SDK internal (InMobi is not served on Maven Central) that the SDK branch of the
// app kind class app.iptv.callbacks.DeferredActionRunnable (kind 0) passes on. No InMobi ad is ever requested.
package com.inmobi.media;

public class Y6_2 {
}
