/*
 * Abstract dispatcher whose toString reports "Dispatchers.Main" for the shared instance n_2.a and
 * "Dispatchers.Main.immediate" for that instance's getImmediate result. Any other instance reports
 * its class name plus D_2.k of itself. Delayed work given to h is handed on to F_2.a.h.
 */
package dispatch.android

import kotlin.coroutines.CoroutineContext
import coroutines.core.D_2
import coroutines.core.F_2
import coroutines.core.H_2
import coroutines.core.P_2
import coroutines.core.v_2
import coroutines.core.y0_2
import xd.n_2

abstract class MainDispatcher : v_2(), H_2 {
    override fun toString(): String = when {
        this === n_2.a -> "Dispatchers.Main"
        this === getImmediateOrNull() -> "Dispatchers.Main.immediate"
        else -> String.format("%s@%s", this::class.java.simpleName, D_2.k(this))
    }
    abstract fun getImmediate(): MainDispatcher
    /**
     * Turns UnsupportedOperationException from getImmediate into null, so toString still returns a
     * string.
     */
    private fun getImmediateOrNull() = try {
        n_2.a.getImmediate()
    } catch (e: UnsupportedOperationException) {
        null
    }

    override fun h(
        timeMillis: Long,
        block: y0_2,
        context: CoroutineContext
    ): P_2 =
        F_2.a.h(timeMillis, block, context)
}
