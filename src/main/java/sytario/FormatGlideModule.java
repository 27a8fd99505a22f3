/*
 * ModuleBase subclass with no added behavior; the lint DefaultLocale warning is suppressed.
 */
package sytario;

import android.annotation.SuppressLint;

@SuppressLint("DefaultLocale")
public final class FormatGlideModule extends ModuleBase {
    public FormatGlideModule() {
    }
}
