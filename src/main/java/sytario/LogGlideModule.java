/*
 * ModuleBase subclass that declares only an empty no-argument constructor.
 */
package sytario;

public final class LogGlideModule extends ModuleBase {
    public LogGlideModule() {
    }
}
