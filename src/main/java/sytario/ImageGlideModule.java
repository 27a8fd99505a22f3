/*
 * BaseGlideModule subclass with no members, relying on the default constructor.
 */
package sytario;

public final class ImageGlideModule extends BaseGlideModule {
}
