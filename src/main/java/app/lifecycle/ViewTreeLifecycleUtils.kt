package app.lifecycle

import android.view.View
import androidx.lifecycle.LifecycleOwner

/** View-tree lifecycle owner lookup and lazy value helpers. */
public open class ViewTreeLifecycleUtils {
    public companion object {
        /**
         * Sets the [LifecycleOwner] associated with the given [View].
         */
        @JvmStatic
        public fun setViewTreeLifecycleOwner(view: View, lifecycleOwner: LifecycleOwner?) {
            // Passing null clears the tag, so lookups from this view continue to its ancestors.
            view.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, lifecycleOwner)
        }

        /**
         * Retrieves the [LifecycleOwner] associated with a [View] or the nearest ancestor that has one.
         */
        @JvmStatic
        public fun findViewTreeLifecycleOwner(view: View): LifecycleOwner? {
            // The walk starts at the view itself, so the nearest owner wins over owners set higher
            // up.
            var currentView: View? = view
            while (currentView != null) {
                val lifecycleOwner = currentView.getTag(
                    androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner
                ) as? LifecycleOwner
                if (lifecycleOwner != null) return lifecycleOwner
                // A parent that is not a View ends the walk.
                val parent = currentView.parent
                currentView = parent as? View
            }
            // No view up the chain has an owner.
            return null
        }

        /**
         * Creates a [Lazy] whose initialization is guarded as given by [mode].
         */
        @JvmStatic
        public fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
            lazy(mode, initializer)

        /**
         * Creates a synchronized [Lazy].
         */
        @JvmStatic
        public fun <T> createSynchronizedLazy(initializer: () -> T): Lazy<T> =
            lazy(initializer)
    }
}
