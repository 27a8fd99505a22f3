/*
 * Reports, through ConnectionInfo, the count held in a CountState built from the initial value.
 */
package app.state

import androidx.compose.runtime.l_2

class IntStateHolder(initial: Int) : ConnectionInfo {
    private val state = l_2.d(CountState(initial))

    override fun getCount(): Int = state.value.count
}
