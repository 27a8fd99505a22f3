// Stand-in for a Smaato SDK internal (Smaato is not served on Maven Central); only the members that the
// app kind classes' SDK branches use. The app never runs the Smaato SDK, so nothing reaches them.
package com.smaato.sdk.core.linkhandler;

public class LinkHandler {
    public static void b(Runnable action) {
    }

    public static void a(LinkHandler target, java.util.List<?> links) {
    }
    public static void c(Runnable action) {
    }

    public void handleUrlOnBackGround(String url, Runnable onSuccess, Runnable onError) {
    }
}
