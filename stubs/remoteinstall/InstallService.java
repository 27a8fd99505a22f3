// Stand-in for the Amazon WhisperLink / WhisperPlay (Fling) SDK (not served on Maven Central), under the
// package names the app's Fire TV code (app/install, app/cast/whisper) imports. Only the members it calls.
// No Fire TV is on this network: the registrar finds no device and no callback is made.
package remoteinstall;

import devices.DeviceIdentity;

/** A Fire TV's remote-install service. */
public interface InstallService extends DeviceIdentity {
}
