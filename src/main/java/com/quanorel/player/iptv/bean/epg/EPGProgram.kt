/*
 * Holds one programme-guide entry and lets Android pass it between components by writing its
 * fields into a Parcel and rebuilding it from one. writeToParcel and the Parcel constructor must
 * use the same field order: the int nums, then m3uUrl, then the int duration, then the remaining
 * nine strings; CREATOR rebuilds instances through that constructor.
 */
package com.quanorel.player.iptv.bean.epg

import android.os.Parcel
import android.os.Parcelable

class EPGProgram() : Parcelable {
    var nums = 0
    var m3uUrl: String? = ""
    var channelId = ""
    var frameType = ""
    var startTime: String? = ""
    var stopTime: String? = ""
    var programTitle: String? = ""
    var programDesc: String? = ""
    var programDate: String? = ""
    var programCategory: String? = ""
    var programCountry: String? = ""
    var duration = 0

    constructor(parcel: Parcel) : this() {
        nums = parcel.readInt()
        m3uUrl = parcel.readString()
        duration = parcel.readInt()
        // channelId and frameType are non-null, so a null string read here becomes the text "null"
        // through toString().
        channelId = parcel.readString().toString()
        frameType = parcel.readString().toString()
        startTime = parcel.readString()
        stopTime = parcel.readString()
        programTitle = parcel.readString()
        programDesc = parcel.readString()
        programDate = parcel.readString()
        programCategory = parcel.readString()
        programCountry = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nums)
        parcel.writeString(m3uUrl)
        // duration is written third, not in declaration order, and the constructor reads it third;
        // moving either call shifts every later field.
        parcel.writeInt(duration)
        parcel.writeString(channelId)
        parcel.writeString(frameType)
        parcel.writeString(startTime)
        parcel.writeString(stopTime)
        parcel.writeString(programTitle)
        parcel.writeString(programDesc)
        parcel.writeString(programDate)
        parcel.writeString(programCategory)
        parcel.writeString(programCountry)
    }

    companion object CREATOR : Parcelable.Creator<EPGProgram> {
        override fun createFromParcel(parcel: Parcel): EPGProgram {
            return EPGProgram(parcel)
        }

        override fun newArray(size: Int): Array<EPGProgram?> {
            return arrayOfNulls(size)
        }
    }
}
