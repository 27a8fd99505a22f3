/*
 * Records and reads suppressed exceptions through Throwable's own suppressed list, unless the
 * detected SDK level is below 19; in that case it defers to the SuppressedExceptions parent. When
 * no SDK level can be read, the platform methods are used.
 */
package app.exception2

import app.exception.SuppressedExceptions

open class ThrowableSuppression : SuppressedExceptions() {
    // Throwable.addSuppressed is only available from API 19 on.
    override final fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (SdkVersion.sdkInt != null && SdkVersion.sdkInt < 19) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    override final fun getSuppressed2(exception: Throwable): List<Throwable> {
        if (SdkVersion.sdkInt != null && SdkVersion.sdkInt < 19) {
            return super.getSuppressed2(exception)
        }
        val suppressed = exception.suppressed
        return suppressed.asList()
    }

    object SdkVersion {
        @JvmField
        val sdkInt: Int? = try {
            val clazz = Class.forName("android.os.Build\$VERSION")
            val fieldSdkInt = clazz.getField("SDK_INT")
            val sdkInt = fieldSdkInt[null]
            when (sdkInt) {
                is Int -> sdkInt
                else -> null
            }
        } catch (ex: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
