// Stand-in for a Smaato SDK internal (Smaato is not served on Maven Central); only the members that the
// SDK branches of the app kind class app.callbacks.ViewEventConsumer use. The app never runs the Smaato SDK, so nothing reaches them.
// The SDK's browser presenter under its R8 name.
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.linkhandler.LinkHandler;

public class a_2 {
    public BrowserModel b;
    public LinkHandler d;
    public BrowserView f;
}
