// Stand-in for a Smaato SDK internal (Smaato is not served on Maven Central); only the members that the
// app kind classes' SDK branches use. The app never runs the Smaato SDK, so nothing reaches them.
package com.smaato.sdk.video.vast.vastplayer;

public class VideoPlayerView {
    public static void j(VideoPlayerView target) {
    }

    public static void t(VideoPlayerView target, android.view.View view) {
    }

    public static void d(VideoPlayerView target, android.view.View view) {
    }

    public static void e(VideoPlayerView target) {
    }

    public static void g(VideoPlayerView target) {
    }

    public static void c(VideoPlayerView target, boolean flag) {
    }
}
