/*
 * Callback set for a service's lifecycle: an authentication result or failure, a connection with
 * its component name and binder, a connection failure, and an unsupported case.
 */
package app.auth;

import android.content.ComponentName;
import android.os.IBinder;

public interface IgniteAuthCallback {
    void onIgniteServiceAuthenticated(String result);

    void onIgniteServiceAuthenticationFailed(String message);

    void onIgniteServiceConnected(ComponentName componentName, IBinder iBinder);

    void onIgniteServiceConnectionFailed(String message);

    void onOdtUnsupported();
}
