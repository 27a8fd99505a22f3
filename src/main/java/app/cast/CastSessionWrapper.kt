/*
 * Pairs a Cast session with its possibly-null device so the pair can be compared and hashed by
 * value. Two wrappers are equal only when both sessions and both devices are equal, and a null
 * device adds 0 to the hash.
 */
package app.cast

import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.CastSession

class CastSessionWrapper(val castSession: CastSession, val castDevice: CastDevice?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CastSessionWrapper) return false

        if (castSession != other.castSession) return false
        if (castDevice != other.castDevice) return false

        return true
    }

    override fun hashCode(): Int {
        var result = castSession.hashCode()
        result = 31 * result + (castDevice?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CastSessionWrapper(castSession=$castSession, castDevice=$castDevice)"
    }
}
