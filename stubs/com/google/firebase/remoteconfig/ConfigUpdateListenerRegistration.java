// Stand-in for Firebase Remote Config (not served on Maven Central): registering a listener is a no-op.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
