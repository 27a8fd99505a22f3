// Stand-in for the Compose animation library's per-component spring set (an anonymous Animations of
// VectorizedSpringSpec, internal to androidx.compose.animation.core) that R8 merged into the app's
// class app.billing.BillingResultHandler; only the members its spring constructor uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animations

import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatSpringSpec

class SpringAnimations : Animations {
    lateinit var springs: Array<FloatSpringSpec>

    override fun get(index: Int): FloatSpringSpec = springs[index]
}
