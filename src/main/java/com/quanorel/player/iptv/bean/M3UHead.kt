/*
 * Holds a playlist header's name, type, extras, plugin and EPG URL, and parcels them as five
 * strings in that order. The nested Creator reads them back in the same order, so both sides must
 * change together. CREATOR is the static field Android looks up when unparcelling.
 */
package com.quanorel.player.iptv.bean

import android.os.Parcel
import android.os.Parcelable

class M3UHead(var name: String, var type: String, var dLNAExtras: String, var plugin: String, var epgUrl: String):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(dLNAExtras)
        dest.writeString(plugin)
        dest.writeString(epgUrl)
    }

    class Creator : Parcelable.Creator<M3UHead> {
        override fun createFromParcel(source: Parcel): M3UHead? {

            // Each read uses !!, so a parcel with no string in this position throws instead of
            // producing a null field.
            val name: String = source.readString()!!
            val type: String = source.readString()!!
            val dLNAExtras: String = source.readString()!!
            val plugin: String = source.readString()!!
            val epgUrl: String = source.readString()!!
            return M3UHead(name, type, dLNAExtras, plugin, epgUrl)
        }

        override fun newArray(size: Int): Array<M3UHead?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<M3UHead> = Creator()
    }
}
