// Stand-in for the Compose animation library's single-spring Animations (anonymous, internal to
// androidx.compose.animation.core) that R8 merged into the app's class
// app.billing.BillingResultHandler; only the members its spring constructor uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.springs

import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatSpringSpec

class SingleSpringAnimation : Animations {
    lateinit var spring: FloatSpringSpec

    override fun get(index: Int): FloatSpringSpec = spring
}
