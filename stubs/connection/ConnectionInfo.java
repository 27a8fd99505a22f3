// Stand-in for a Vungle SDK internal (Vungle is not served on Maven Central) that the SDK branch of the app kind
// class app.iptv.callbacks.DeferredActionRunnable (kind 2) passes on. No Vungle ad is ever requested.
package connection;

public class ConnectionInfo {
}
