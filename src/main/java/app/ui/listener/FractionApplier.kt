package app.ui.listener

/** Takes the animated fraction of a running animation. */
interface FractionApplier {
    fun applyFraction(fraction: Float)
}
