/*
 * Wraps a single UserInfo and hand-writes the members a Kotlin data class would generate. copy,
 * equals, hashCode, toString and component1 therefore depend on user_info alone. Parcelling is
 * handed entirely to UserInfo, so the parcel layout is the same as that of a bare UserInfo.
 */
package com.quanorel.player.iptv.bean.xtream

import android.os.Parcel
import android.os.Parcelable

class XtreamServerInfo(
    var user_info: UserInfo = UserInfo()
) : Parcelable {
    class Creator : Parcelable.Creator<XtreamServerInfo> {
        override fun createFromParcel(parcel: Parcel): XtreamServerInfo {
            // Reads with UserInfo's own creator, which matches writeToParcel, since that writes
            // nothing besides user_info.
            return XtreamServerInfo(UserInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<XtreamServerInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        user_info.writeToParcel(dest, flags)
    }

    operator fun component1(): UserInfo {
        return user_info
    }

    fun copy(
        user_info: UserInfo = this.user_info
    ): XtreamServerInfo {
        return XtreamServerInfo(
            user_info
        )
    }

    override fun toString(): String {
        var str = "XtreamServerInfo(user_info="
        str += user_info.toString()
        str += ")"
        return str
    }

    override fun hashCode(): Int {
        val code = user_info.hashCode()
        return code
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is XtreamServerInfo) {
            return false
        }
        if (user_info != other.user_info) {
            return false
        }
        return true
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<XtreamServerInfo> = Creator()
    }
}
