// Stand-in for Firebase Remote Config (not served on Maven Central): there is no server, so no update ever comes.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
