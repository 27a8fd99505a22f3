/*
 * Supplies the CompositionLocal used to read the current LifecycleOwner. It prefers the UI
 * module's own local. Any reflection failure, including a missing class or method, falls back to a
 * local of our own.
 */
package app.compose.lifecycle

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

// Reuses the UI module's local through reflection unless it is deprecated there
val localLifecycleOwner: CompositionLocal<LifecycleOwner> =
    runCatching {
        val classLoader = LifecycleOwner::class.java.classLoader!!
        val androidKtClass = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
        val method = androidKtClass.getMethod("getLocalLifecycleOwner")
        // When the getter is marked deprecated, the result becomes null, so the fallback below is
        // used.
        val hasDeprecatedAnnotation = method.annotations.any { it is Deprecated }
        if (hasDeprecatedAnnotation) {
            null
        } else {
            @Suppress("UNCHECKED_CAST")
            method.invoke(null) as? CompositionLocal<LifecycleOwner>
        }
    }.getOrNull()
        ?: staticCompositionLocalOf<LifecycleOwner> {
            // Reading this fallback where no provider has supplied a value throws
            // IllegalStateException.
            error("LifecycleOwner not present")
        }
