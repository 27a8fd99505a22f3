// Stand-in for Firebase Remote Config (not served on Maven Central): there is no server, so no update ever comes.
package com.google.firebase.remoteconfig;

import java.util.Set;

public abstract class ConfigUpdate {
    public abstract Set<String> getUpdatedKeys();
}
