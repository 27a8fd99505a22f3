/*
 * Lifecycle contract for a discovery transport. It is initialised with a context and a registry,
 * reacts to network state changes, and can be started, stopped, paused, resumed, searched,
 * refreshed and reset.
 */
package discovery;

import com.amazon.whisperlink.util.NotSupportedException;

import registry.client.RegistryService;
import util.NetworkState;

public interface DiscoveryTransport {
    String getName();

    String getType();

    /**
     * An implementation may reject setup by throwing NotSupportedException.
     */
    void init(TransportContext transportContext, RegistryService registryService)
            throws NotSupportedException;

    void onTransportEvent(NetworkState networkState);

    void pause();

    void refresh();

    void reset();

    void resume();

    void search();

    void start();

    void stop();
}
