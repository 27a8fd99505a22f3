/*
 * Runnable whose two strings mean different things depending on the mode. Mode 0 deletes the
 * Xtream category rows stored for that server and user pair. Any other mode posts a CONNECTING
 * device-status event for the first string, then sends an HTTP request to port 8009 on that host,
 * with an HttpsConnectCallback that receives both strings. The run method returns right after
 * starting the request, so the result arrives only through that callback.
 */
package com.quanorel.player.iptv.db.category;

import android.os.HandlerThread;

import app.player.ui.HttpsConnectCallback;

import device.discovery.ConnectEventMessage;
import device.discovery.ConnectState;

import app.http2.HttpClientHolder;
import app.http2.RemoteController;

public final class CategoryActionRunnable implements Runnable {

    public final int mode;

    public final String first;

    public final String second;

    /**
     * Argument order differs from field order: the mode comes last here.
     */
    public CategoryActionRunnable(String first, String second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String second = this.second;
        String first = this.first;
        switch (this.mode) {
            case 0:
                // The first string is passed as the server URL and the second as the user name.
                XtreamCategoryItemDB.INSTANCE.deleteByUser(first, second);
                return;
            default:
                HandlerThread handlerThread = RemoteController.INSTANCE.getWorkerThread();
                RemoteController.INSTANCE.enqueueEvent(first, ConnectEventMessage.NetworkType.DEVICE_STATUS, ConnectState.CONNECTING, null);
                // Here the first string is used as a bare host name or IP, so it must not already
                // carry a scheme or port.
                String url = "http://" + first + ":8009/apps/FireTVRemote";
                HttpClientHolder.Companion.getInstance().request(false, url, null, null, new HttpsConnectCallback(first, second));
                return;
        }
    }
}
