/*
 * Checks a host name against an SSL session by handing each check to the default verifier held by
 * HttpsURLConnection.
 */
package app.iptv.epg;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class SafeHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String paramString, SSLSession paramSSLSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(paramString, paramSSLSession);
    }
}
