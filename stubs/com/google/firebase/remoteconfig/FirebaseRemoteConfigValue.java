// Stand-in for Firebase Remote Config (not served on Maven Central): values come from the in-app defaults.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();

    boolean asBoolean();

    long asLong();

    double asDouble();

    int getSource();
}
