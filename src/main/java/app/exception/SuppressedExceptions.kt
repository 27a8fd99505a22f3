/*
 * Calls Throwable.addSuppressed and getSuppressed through reflection, looking each method up once
 * in SuppressedMethods. When a lookup finds nothing, adding does nothing and reading returns an
 * empty list.
 */
package app.exception

import java.lang.reflect.Method

open class SuppressedExceptions {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val method = SuppressedMethods.addSuppressedMethod

        method?.invoke(cause, exception)
    }

    open fun getSuppressed2(exception: Throwable): List<Throwable> {
        var method = SuppressedMethods.getSuppressedMethod
        @Suppress("UNCHECKED_CAST")
        val result = (method?.invoke(exception) as Array<Throwable>?)
        // A null array from invoke also yields an empty list.
        return result?.asList() ?: emptyList()
    }

    object SuppressedMethods {
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods
            .firstOrNull {
                // The single-parameter check selects the overload that takes a Throwable.
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }

        @JvmField
        val getSuppressedMethod: Method? = Throwable::class.java.methods
            .firstOrNull {
                it.name == "getSuppressed"
            }
    }
}
