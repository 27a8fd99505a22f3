/*
 * A completion callback for a G_2 job that passes its outcome to continuation: a
 * CancellationException goes to b, and any other throwable goes to c.
 */
package coroutine.bridge

import java.util.concurrent.CancellationException
import coroutines.core.G_2
import coroutines.core.b0_2
import coroutines.core.j0_2
import coroutines.core.k0_2
import coroutines.core.r_2

class ResumeOnCompletion(
    @JvmField val continuation: G1.b_2.a_2<Any>,
    @JvmField val job: G_2
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e != null) {
            if (e is CancellationException) {
                continuation.b()
            } else {
                continuation.c(e)
            }
        } else {
            // With no exception, the job state is read. A b0_2 state throws IllegalStateException,
            // an r_2 state rethrows its a, and any other state goes to a through k0_2.b.
            j0_2.a.get(job).run {
                if (this is b0_2) error("This job has not completed yet")
                if (this is r_2) throw this.a
                continuation.a(k0_2.b(this))
            }
        }
    }
}
