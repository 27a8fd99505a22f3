/*
 * Holds a set of option flags with defaults. Two instances are equal exactly when their five
 * non-label fields match. hashCode uses the same fields, which keeps it consistent with equals.
 */
package app.settings

class ConfigOptions(
    val enabled: Boolean = true,
    val overridable: Boolean = true,
    val inheritMode: InheritMode = InheritMode.Inherit,
    val sticky: Boolean = true,
    val active: Boolean = true,
    val label: String = "",
) {
    // label takes no part in equality or hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigOptions) return false
        if (enabled != other.enabled) return false
        if (overridable != other.overridable) return false
        if (inheritMode != other.inheritMode) return false
        if (sticky != other.sticky) return false
        return active == other.active
    }

    /**
     * This uses the standard 31-multiplier combination over the fields that equals compares.
     * Leaving label out keeps equal objects' hashes equal.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + overridable.hashCode()
        result = 31 * result + inheritMode.hashCode()
        result = 31 * result + sticky.hashCode()
        result = 31 * result + active.hashCode()
        return result
    }
}
