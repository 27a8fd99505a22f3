/*
 * ModuleBase subclass with only a no-argument constructor and no added behavior.
 */
package sytario;

public final class CacheGlideModule extends ModuleBase {
    public CacheGlideModule() {
    }
}
