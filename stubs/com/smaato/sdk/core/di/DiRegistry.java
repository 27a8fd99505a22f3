// Stand-in for a Smaato SDK internal (Smaato is not served on Maven Central); only the member that the app kind
// class app.dispatch3.ViewActionConsumer (kind 0)'s SDK branch calls. The app never runs the Smaato SDK, so nothing reaches it.
package com.smaato.sdk.core.di;

public class DiRegistry {
}
