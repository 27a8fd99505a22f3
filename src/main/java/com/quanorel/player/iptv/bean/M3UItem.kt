/*
 * Describes one playlist channel: its source playlist URL, names, stream and logo URLs, group,
 * extras and optional programme info. It parcels itself so it can pass between Android components.
 * writeToParcel and the parcel constructor must list the fields in the same order, and the CREATOR
 * companion routes unparcelling to that constructor. A demo entry is recognised by the prefix of
 * its playlist URL, and a demo URL that also contains "local" marks a bundled resource.
 */
package com.quanorel.player.iptv.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanorel.player.iptv.bean.epg.ProgramInfo

@Keep
open class M3UItem() : Parcelable {
    var id: Int = 0
    var m3uUrl: String = ""
    var channelName: String = ""
    var tvgName:String = ""
    var duration: Int = 0
    var streamURL: String = ""
    var logoURL: String = ""
    var groupTitle: String = ""
    var type: String = ""
    var dLNAExtras: String = ""
    var plugin: String = ""
    var extend: String = ""
    var channelId: String = ""
    var programInfo: ProgramInfo? = null
    /**
     * This flag is not written to the parcel, so an unparcelled copy always starts unchecked.
     */
    var isChecked = false

    /**
     * Reads follow the write order, which differs from the declaration order: tvgName comes last
     * among the strings, after channelId, and programInfo follows it.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        m3uUrl = parcel.readString().toString()
        channelName = parcel.readString().toString()
        duration = parcel.readInt()
        streamURL = parcel.readString().toString()
        logoURL = parcel.readString().toString()
        groupTitle = parcel.readString().toString()
        type = parcel.readString().toString()
        dLNAExtras = parcel.readString().toString()
        plugin = parcel.readString().toString()
        extend = parcel.readString().toString()
        channelId = parcel.readString().toString()
        tvgName = parcel.readString().toString()
        programInfo = parcel.readParcelable(ProgramInfo::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isDemo(): Boolean{
        return m3uUrl.startsWith("http://demo")
    }

    fun isLocalRes(): Boolean{
        return m3uUrl.startsWith("http://demo") && m3uUrl.contains("local")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(m3uUrl)
        parcel.writeString(channelName)
        parcel.writeInt(duration)
        parcel.writeString(streamURL)
        parcel.writeString(logoURL)
        parcel.writeString(groupTitle)
        parcel.writeString(type)
        parcel.writeString(dLNAExtras)
        parcel.writeString(plugin)
        parcel.writeString(extend)
        parcel.writeString(channelId)
        parcel.writeString(tvgName)
        parcel.writeParcelable(programInfo, flags)
    }

    companion object CREATOR : Parcelable.Creator<M3UItem> {
        override fun createFromParcel(parcel: Parcel): M3UItem {
            return M3UItem(parcel)
        }

        override fun newArray(size: Int): Array<M3UItem?> {
            return arrayOfNulls(size)
        }
    }
}
