// Stand-in for a Smaato SDK class (the Smaato SDK is not on Maven Central); only the member that an app
// kind class's SDK branch calls. No Smaato ad is ever requested, so nothing reaches it.
package com.smaato.sdk.core.mvvm.repository;

public class SmaatoSdkRepository {
    public static void l(SmaatoSdkRepository repository, java.util.List<String> values) {
    }

    public static void p(com.smaato.sdk.core.util.fi.Consumer<?> consumer, Throwable error) {
    }

    public static void h(SmaatoSdkRepository repository, String value, com.smaato.sdk.core.util.fi.Consumer<?> consumer) {
    }
    public static void o(com.smaato.sdk.core.util.fi.Consumer<?> consumer, Exception error) {
    }

    public static void n(com.smaato.sdk.core.util.fi.Consumer<?> consumer) {
    }

    public static void a(com.smaato.sdk.core.util.fi.Consumer<?> consumer) {
    }
}
