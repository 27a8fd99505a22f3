/*
 * Interface extending m_2 with fifteen abstract members. q is generic and returns the same type R
 * that its block yields.
 */
package u0

import java.util.ArrayList

interface B_2 : m_2 {
    fun a(value: Any)

    fun c()

    fun e(item: y0_2)

    fun f(): Boolean

    fun g(item: e0_2)

    fun h(values: Set<Any>): Boolean

    fun i(list: ArrayList<*>)

    fun k(item: w0.e_2)

    fun l()

    fun m(): Boolean

    fun n(value: Any)

    fun o()

    fun p()

    fun <R> q(other: B_2, index: Int, block: () -> R): R

    fun r()
}
