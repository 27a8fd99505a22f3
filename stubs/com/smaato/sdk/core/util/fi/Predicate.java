// Stand-in for a Smaato SDK internal (Smaato is not served on Maven Central); only the member that the app kind
// class app.callbacks.PermissionRequestCallback's SDK branch implements. The app never runs the Smaato SDK.
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T value);
}
