package app.cast

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.vungle.ads.internal.util.f_2
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.util.ArrayList

internal class CastInitListener : OnFailureListener, f_2.a_2 {
    override fun onFailure(exception: Exception) {
        val msg = "CastContext.getSharedInstance failed with exception " + exception.message
        // The failure is only logged; nothing is rethrown or retried here.
        Log.e("CastGoogle", msg)
    }

    @Throws(IOException::class)
    override fun provideObjectInputStream(stream: InputStream): ObjectInputStream {
        return f_2.a(stream)
    }

    companion object {
        // Adds the seed to the text's hash code and multiplies the sum
        @JvmStatic
        fun hashStep(seed: Int, factor: Int, text: String): Int {
            // Int arithmetic wraps on overflow, so the result can be negative.
            return (text.hashCode() + seed) * factor
        }

        // Returns the element at the given offset counted from the end of the list
        @JvmStatic
        fun fromEnd(offset: Int, list: ArrayList<*>): Any? {
            // Offset 1 gives the last element. Offset 0, a negative offset or one above size
            // throws IndexOutOfBoundsException.
            return list[list.size - offset]
        }
    }
}
