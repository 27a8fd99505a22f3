// Stand-in for the Amazon WhisperLink / WhisperPlay (Fling) SDK (not served on Maven Central), under the
// package names the app's Fire TV code (app/install, app/cast/whisper) imports. Only the members it calls.
// No Fire TV is on this network: the registrar finds no device and no callback is made.
package registry.client;

import java.util.ArrayList;
import java.util.List;
import org.apache.thrift.TException;
import platform.Registration;

/** The registrar: listeners, channels, searches and the devices found (none). */
public class RegistryService {
    public void addListener(Object description) throws TException {
    }

    public void removeListener(Object description) throws TException {
    }

    public List<String> getChannels() throws TException {
        return new ArrayList<>();
    }

    public void searchAll(Object filter, List<String> channels, boolean explicit) throws TException {
    }

    public List<ServiceInfo> getDevices(Registration registration) throws TException {
        return new ArrayList<>();
    }
}
