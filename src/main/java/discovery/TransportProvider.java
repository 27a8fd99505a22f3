/*
 * Supplies the array of discovery transports that a caller works with.
 */
package discovery;

public interface TransportProvider {
    DiscoveryTransport[] getTransports();
}
