/*
 * Runs once the platform connection is up. It builds a callback handler around one install
 * callback, starts that handler, and then has WhisperLinkRegistry register with the registrar and
 * report existing devices. Any exception is logged and swallowed, so run never throws.
 */
package app.install;

import android.util.Log;

import service.CallbackService;

import platform.PlatformConnections;

public final class PlatformConnectTask implements Runnable {
    @Override
    public final void run() {
        try {
            Log.i("C5.c", "WhisperLinkPlatform connected");
            InstallRegistrarCallback installRegistrarCallback = new InstallRegistrarCallback();
            // The static service type is set before the handler is built from the callback.
            InstallRegistrarCallback.serviceType = "amzn.wp.install";
            WhisperLinkRegistry.callbackHandler = PlatformConnections.createCallbackHandler(new CallbackService[]{installRegistrarCallback}, 10);
            Log.i("C5.c", "WhisperLinkPlatform connected - start callback handler");
            WhisperLinkRegistry.callbackHandler.start();
            Log.i("C5.c", "WhisperLinkPlatform connected - init registrarListener");
            // This must follow start(), because initRegistrar reads callbackHandler and its
            // endpoint and does nothing useful if the handler is null.
            WhisperLinkRegistry.initRegistrar();
        } catch (Exception e) {
            Log.e("C5.c", "Exception: ", e);
        }
    }
}
