// STAND-IN for kotlinx.coroutines' internal JobSupport.parentHandle field (not public API): only the
// member that app/ui/listeners/SwitchingLambda's context check reads.
package coroutines.core

object JobBase {
    /** The parent handle of each job. */
    val parentHandle = HashMap<Any, ParentHandle?>()
}
