/*
 * Discovery transport with a fixed type and name. It keeps the context and registry given to init
 * and hands both to TransportUtil when it stops. A network event reporting disconnection stops it,
 * while a connected event does nothing. Lifecycle calls not overridden here come from
 * TransportBase.
 */
package discovery;

import com.amazon.whisperlink.util.NotSupportedException;

import java.util.HashMap;

import registry.client.RegistryService;
import transport.TransportUtil;
import util.NetworkState;

public final class TypedTransport extends TransportBase {
    /**
     * Static table filled once at class load and shared by every instance.
     */
    public static final HashMap transportMap = new HashMap();
    public final String name;
    public final String type;
    public RegistryService session;
    public TransportContext context;

    static {
        transportMap.put("inet", "icinet");
        transportMap.put("cloud", "ictcomm");
    }

    /**
     * Arguments come type first, then name.
     */
    public TypedTransport(String type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override // discovery.TransportBase
    public final void onTransportEvent(NetworkState e) {
        boolean connected = e.connected;
        if (!connected) {
            // Stopping depends on init having run. Before init, context and session are still null
            // when passed to TransportUtil.
            stop();
        }
    }

    @Override // discovery.TransportBase
    public final String getName() {
        return this.name;
    }

    @Override // discovery.TransportBase
    public final void init(TransportContext context, RegistryService session) throws NotSupportedException {
        this.context = context;
        this.session = session;
    }

    @Override // discovery.TransportBase
    public final String getType() {
        return this.type;
    }

    @Override // discovery.TransportBase
    public final void stop() {
        TransportUtil.stopTransport(this, this.context, this.session);
    }
}
