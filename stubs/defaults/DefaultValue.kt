// STAND-IN: the sentinel a library lambda merged into app/ui/callback2/AdapterFactory returns from its default
// branch (an R8-renamed internal); only the member that branch reads.
package defaults

object DefaultValue {
    @JvmField
    val VALUE = Any()
}
