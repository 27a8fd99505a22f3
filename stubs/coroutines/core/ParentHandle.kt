// STAND-IN for kotlinx.coroutines' ChildHandle (internal API): only the member that
// app/ui/listeners/SwitchingLambda's context check calls.
package coroutines.core

class ParentHandle(private val parent: Any? = null) {
    fun getParent(): Any? = parent
}
