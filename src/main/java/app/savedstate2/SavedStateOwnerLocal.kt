package app.savedstate2

import androidx.compose.runtime.e_2
import app.savedstate.SavedStateOwner
import compose.runtime.StaticCompositionLocal

object SavedStateOwnerLocal {
    // Uses the platform's local when it can be looked up and is not deprecated, else a local of our own
    @JvmField
    val savedStateOwnerLocal: e_2<SavedStateOwner> =
        (runCatching {
            // The !! throws inside runCatching, so a missing class loader falls back like a failed
            // lookup.
            val method = SavedStateOwner::class.java.classLoader!!
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                .getMethod("getLocalSavedStateRegistryOwner")
            // A deprecated getter is skipped so that the local defined here is used instead.
            if (!method.isAnnotationPresent(Deprecated::class.java)) {
                method.invoke(null)
            } else {
                null
            }
        }.getOrNull() as? e_2<SavedStateOwner>)
            ?: StaticCompositionLocal { null }
}
