/*
 * BaseGlideModule subclass that declares only an empty no-argument constructor.
 */
package sytario;

public final class NetworkGlideModule extends BaseGlideModule {
    public NetworkGlideModule() {
    }
}
