/*
 * Holds a user account record and makes it Parcelable: writeToParcel writes every field in a fixed
 * order, and CREATOR.createFromParcel reads them back in that same order. The two sequences must
 * stay aligned, because adding or moving a field in only one shifts every later read.
 */
package com.quanorel.player.iptv.bean.xtream

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    var active_cons: String? = "",
    var allowed_output_formats: List<String> = listOf(),
    var auth: Int = 0,
    var created_at: String? = "",
    var exp_date: String? = "",
    var is_trial: String? = "",
    var max_connections: String? = "",
    var message: String? = "",
    var password: String? = "",
    var status: String? = "",
    var username: String? = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                // 从 Parcel 中读取数据并创建 UserInfo 实例
                return UserInfo(
                    active_cons = parcel.readString(),
                    allowed_output_formats = parcel.createStringArrayList() ?: listOf(),
                    auth = parcel.readInt(),
                    created_at = parcel.readString(),
                    exp_date = parcel.readString(),
                    is_trial = parcel.readString(),
                    max_connections = parcel.readString(),
                    message = parcel.readString(),
                    password = parcel.readString(),
                    status = parcel.readString(),
                    username = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<UserInfo?> {
                // For example, size 3 gives three null slots for the caller to fill.
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(active_cons)
        dest.writeStringList(allowed_output_formats)
        // auth is the only Int, so it is read with readInt at this same position.
        dest.writeInt(auth)
        dest.writeString(created_at)
        dest.writeString(exp_date)
        dest.writeString(is_trial)
        dest.writeString(max_connections)
        dest.writeString(message)
        dest.writeString(password)
        dest.writeString(status)
        dest.writeString(username)
    }
}
