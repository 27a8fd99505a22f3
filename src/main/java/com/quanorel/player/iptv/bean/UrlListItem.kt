/*
 * Holds one saved playlist source and passes it between Android components as a Parcelable: its
 * address, name, credentials, optional Xtream server info, timestamps and flags. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them, because the
 * parcel carries no field names. isHttpUrl and isDemo classify the source by its url text, and
 * isXtream by the server info.
 */
package com.quanorel.player.iptv.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanorel.player.iptv.bean.xtream.XtreamServerInfo

import java.util.Locale

@Keep
class UrlListItem() : Parcelable {
    var url: String = ""
    var urlName: String = ""
    var userName: String = ""
    var passWord: String = ""
    var extend: String = ""
    var streamInfo = ""
    var parsed = true
    var channerCount = 0
    var xtreamServerInfo: XtreamServerInfo? = null
    var addUrlTime = 0L
    var lastUseTime = 0L
    var updateTime = 0L
    var isChecked = false
    var epg = false

    /**
     * Mirrors writeToParcel field by field, so moving or adding a field on only one side shifts
     * every later read onto the wrong value. toString keeps the string fields non-null, though a
     * null read back would become the text "null".
     */
    constructor(parcel: Parcel) : this() {
        url = parcel.readString().toString()
        urlName = parcel.readString().toString()
        channerCount = parcel.readInt()
        userName = parcel.readString().toString()
        passWord = parcel.readString().toString()
        xtreamServerInfo = parcel.readParcelable(XtreamServerInfo::class.java.classLoader)
        addUrlTime = parcel.readLong()
        lastUseTime = parcel.readLong()
        updateTime = parcel.readLong()
        extend = parcel.readString().toString()
        // Each boolean travels as one byte, 1 or 0, and any nonzero byte reads as true.
        isChecked = parcel.readByte() != 0.toByte()
        epg = parcel.readByte() != 0.toByte()
        parsed = parcel.readByte() != 0.toByte()
        streamInfo = parcel.readString().toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isHttpUrl(): Boolean {
        if (url == "" || url == null) return false
        if (url!!.lowercase(Locale.ROOT).startsWith("http://") || url!!.lowercase(Locale.ROOT)
                .startsWith("https://")
        ) {
            return true
        }
        return false
    }

    fun isXtream(): Boolean {
        // Both username and password inside user_info must be non-empty. A null xtreamServerInfo
        // or user_info also gives false.
        if (xtreamServerInfo?.user_info?.username.isNullOrEmpty() || xtreamServerInfo?.user_info?.password.isNullOrEmpty()) {
            return false
        }
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(urlName)
        parcel.writeInt(channerCount)
        parcel.writeString(userName)
        parcel.writeString(passWord)
        parcel.writeParcelable(xtreamServerInfo, flags)
        parcel.writeLong(addUrlTime)
        parcel.writeLong(lastUseTime)
        parcel.writeLong(updateTime)
        parcel.writeString(extend)
        parcel.writeByte(if (isChecked) 1 else 0)
        parcel.writeByte(if (epg) 1 else 0)
        parcel.writeByte(if (parsed) 1 else 0)
        parcel.writeString(streamInfo)
    }

    fun isDemo(): Boolean {
        // Unlike isHttpUrl, this prefix match is case sensitive.
        return url.startsWith("http://demo")
    }

    companion object CREATOR : Parcelable.Creator<UrlListItem> {
        override fun createFromParcel(parcel: Parcel): UrlListItem {
            return UrlListItem(parcel)
        }

        override fun newArray(size: Int): Array<UrlListItem?> {
            return arrayOfNulls(size)
        }
    }
}
