// STAND-IN for kotlinx.coroutines' internal SafeCollector (not public API): only the member that
// app/ui/listeners/SwitchingLambda's context check reads.
package flows

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class GuardedCollector(val collectContext: CoroutineContext = EmptyCoroutineContext)
