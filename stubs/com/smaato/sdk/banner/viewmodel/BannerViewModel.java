// Stand-in for a Smaato SDK internal (Smaato is not served on Maven Central); only the members that the
// app kind classes' SDK branches use. The app never runs the Smaato SDK, so nothing reaches them.
package com.smaato.sdk.banner.viewmodel;

public class BannerViewModel {
    public static void k(BannerViewModel target) {
    }
    public static void j(BannerViewModel target) {
    }
}
