package discovery

/**
 * The Connect SDK discovery provider class that IPTVApp hands to ConnectSdkControl. Its outside SDK
 * (Connect SDK) is not in this build.
 */
class DiscoveryProvider
