/*
 * Wraps a function and gets its value by calling that function with the scope passed to a.
 * Equality and hash code depend only on the function object. Function objects usually compare by
 * identity, so two holders built from separately created lambdas are normally unequal.
 */
package compose.runtime

import compose.runtime.b1_2
import compose.runtime.q0_2
import compose.runtime.t_2

class ComputedValueHolder<T>(val compute: (t_2) -> T) : b1_2<T> {
    override fun a(scope: q0_2): T {
        return compute.invoke(scope)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComputedValueHolder<*>) return false

        if (compute != other.compute) return false

        return true
    }

    override fun hashCode(): Int {
        return compute.hashCode()
    }

    override fun toString(): String {
        return "ComputedValueHolder(compute=$compute)"
    }
}
