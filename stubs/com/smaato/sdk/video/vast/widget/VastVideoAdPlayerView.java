// Stand-in for a Smaato SDK internal (Smaato is not served on Maven Central); only the members that the
// app kind classes' SDK branches use. The app never runs the Smaato SDK, so nothing reaches them.
package com.smaato.sdk.video.vast.widget;

public class VastVideoAdPlayerView {
    public static void a(com.smaato.sdk.video.vast.vastplayer.VideoPlayerView target) {
    }

    public static void b(VastVideoAdPlayerView target) {
    }

    public static void d(VastVideoAdPlayerView target) {
    }

    public static void c(VastVideoAdPlayerView target, boolean flag) {
    }

    public void showProgressIndicator(boolean show) {
    }
}
