/*
 * Handles the PIN request's outcome by the response alone: a null response is logged with its
 * error, and any other is closed unread.
 */
package app.remote

import android.util.Log
import java.io.IOException
import okhttp3.Response

/**
 * Result of the Fire TV "show pairing PIN" request sent to [ip]. The PIN shows on the TV itself, so a response is
 * only closed; a failed request is logged.
 */
class PinRequestCallback(val ip: String) : (Response?, IOException?) -> Any? {
    override fun invoke(response: Response?, error: IOException?): Any? {
        if (response == null) {
            Log.e("HttpsRemoteController", "pin display failed: $ip", error)
        } else {
            response.close()
        }
        // Unit satisfies the Any? return type; no value is passed back to the caller.
        return Unit
    }
}
