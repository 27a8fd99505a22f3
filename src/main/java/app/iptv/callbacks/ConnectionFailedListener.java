/*
 * Connection-failure listener for a Google API client that passes each ConnectionResult unchanged
 * to X6_2.a.
 */
package app.iptv.callbacks;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.X6_2;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        X6_2.a(connectionResult);
    }
}
