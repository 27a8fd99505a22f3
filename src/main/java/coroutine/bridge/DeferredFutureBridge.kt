/*
 * A static helper that wraps a G_2 job in i0_2 and passes it to G1.b_2.a.
 */
package coroutine.bridge

import Mb.i0_2
import coroutines.core.G_2

object DeferredFutureBridge {
    @JvmStatic
    fun asFuture(job: G_2): G1.b_2.d_2 = G1.b_2.a(i0_2(job, 4))
}
