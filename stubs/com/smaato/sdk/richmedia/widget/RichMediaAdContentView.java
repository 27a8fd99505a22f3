// Stand-in for a Smaato SDK class (not served on Maven Central); only the member that an app kind class's SDK
// branch calls (app.pick.file.GuardedTaskRunner kind 16). The app never runs the Smaato SDK, so nothing reaches it.
package com.smaato.sdk.richmedia.widget;

public class RichMediaAdContentView {
    public static void h(RichMediaAdContentView target) {
    }
}
