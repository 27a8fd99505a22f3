/*
 * Receives each animation frame's fraction to apply.
 */
package app.ui.listener

/** Takes an animation's fraction (AnimationUpdateListener kind 0). */
interface FractionApplier {
    fun applyFraction(fraction: Float)
}
