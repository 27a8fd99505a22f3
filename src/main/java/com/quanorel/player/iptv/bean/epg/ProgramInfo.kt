/*
 * Wraps a list of EPGProgram entries so a whole schedule can cross a Parcel as one object.
 * writeToParcel stores the entry count followed by each entry, and createFromParcel reads that
 * count and then exactly that many entries, so both sides must keep this layout.
 */
package com.quanorel.player.iptv.bean.epg

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ProgramInfo(
    val programInfoList: List<EPGProgram> = emptyList()
) : android.os.Parcelable {

    companion object CREATOR : android.os.Parcelable.Creator<ProgramInfo> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ProgramInfo {
            val size = parcel.readInt()
            val list = ArrayList<EPGProgram?>(size)
            repeat(size) {
                // This class's loader lets readParcelable find the EPGProgram class and its
                // CREATOR.
                list.add(parcel.readParcelable(ProgramInfo::class.java.classLoader))
            }
            return ProgramInfo(list as List<EPGProgram>)
        }

        override fun newArray(size: Int): Array<ProgramInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(programInfoList.size)
        programInfoList.forEach { program ->
            parcel.writeParcelable(program, flags)
        }
    }
}
