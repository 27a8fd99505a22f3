/*
 * BaseGlideModule subclass that declares an empty constructor and nothing else.
 */
package sytario;

public final class ThreadGlideModule extends BaseGlideModule {
    public ThreadGlideModule() {
    }
}
