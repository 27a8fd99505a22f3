/*
 * Carries one channel entry from an XMLTV guide, tagged with the playlist url it came from, and
 * parcels it for passing between components. The fields go into the parcel and come back out in
 * the same fixed order: m3uUrl, the generator name and url, channelId, then displayName.
 */
package com.quanorel.player.iptv.bean.epg

import android.os.Parcel
import android.os.Parcelable

class EPGChannel() : Parcelable {
    var generatorInfoName = ""
    var generatorInfoUrl = ""

    var m3uUrl: String? = ""
    var channelId = ""
    var displayName: String? = ""


    /**
     * m3uUrl and displayName stay nullable across the parcel. The other strings pass through
     * toString, so they never come back null.
     */
    constructor(parcel: Parcel) : this() {
        m3uUrl = parcel.readString()
        generatorInfoName = parcel.readString().toString()
        generatorInfoUrl = parcel.readString().toString()
        channelId = parcel.readString().toString()
        displayName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(m3uUrl)
        parcel.writeString(generatorInfoName)
        parcel.writeString(generatorInfoUrl)
        parcel.writeString(channelId)
        parcel.writeString(displayName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EPGChannel> {
        override fun createFromParcel(parcel: Parcel): EPGChannel {
            return EPGChannel(parcel)
        }

        override fun newArray(size: Int): Array<EPGChannel?> {
            return arrayOfNulls(size)
        }
    }
}
