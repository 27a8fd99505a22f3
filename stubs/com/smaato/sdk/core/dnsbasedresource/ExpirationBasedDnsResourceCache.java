// Stand-in for a Smaato SDK class (the Smaato SDK is not on Maven Central); only the member that an app
// kind class's SDK branch calls. No Smaato ad is ever requested, so nothing reaches it.
package com.smaato.sdk.core.dnsbasedresource;

public class ExpirationBasedDnsResourceCache {
    public static void c(ExpirationBasedDnsResourceCache cache) {
    }
}
