/*
 * Adds nothing to ModuleBase; several modules extend it as their parent.
 */
package sytario;

public class BaseGlideModule extends ModuleBase {
    public BaseGlideModule() {
    }
}
