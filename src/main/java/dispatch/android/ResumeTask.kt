/*
 * Runnable that, when run, calls A on the stored continuation with the dispatcher and Unit.
 */
package dispatch.android

import coroutines.core.i_2
import dispatch.android.e_2

internal class ResumeTask(
    @JvmField val continuation: i_2<Unit>,
    @JvmField val dispatcher: e_2
) : Runnable {
    override fun run() {
        with(continuation) {
            A(dispatcher, Unit)
        }
    }
}
