/*
 * Shares a single default Gson instance, exposed to Java as a static field.
 */
package utils

import com.google.gson.Gson

object GsonUtils {
    @JvmField
    val gson = Gson()
}
