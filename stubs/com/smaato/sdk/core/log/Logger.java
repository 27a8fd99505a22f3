// Stand-in for a Smaato SDK internal (Smaato is not served on Maven Central); only the members that the
// SDK branches of the app kind class app.callbacks.ViewEventConsumer use. The app never runs the Smaato SDK, so nothing reaches them.
package com.smaato.sdk.core.log;

public interface Logger {
    void error(LogDomain domain, String message, Object... args);
}
