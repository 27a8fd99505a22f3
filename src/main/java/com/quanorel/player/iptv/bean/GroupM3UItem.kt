/*
 * Bundles a group's title, its channel items, a count and a checked flag. It parcels them as the
 * title, the item count, each item, the count, then the flag as 1 or 0. The nested Creator reads
 * them back in exactly that order and rebuilds the list, and the CREATOR field lets Android find
 * it.
 */
package com.quanorel.player.iptv.bean

import android.os.Parcel
import android.os.Parcelable

class GroupM3UItem(var groupTitle: String, var list: MutableList<M3UItem>, var count: Int, var isChecked: Boolean = false): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupTitle)
        // Writing the size first tells the reader how many items to read back.
        dest.writeInt(list.size)
        list.toTypedArray().forEach{
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(count)
        dest.writeInt(if (isChecked) 1 else 0)
    }

    class Creator : Parcelable.Creator<GroupM3UItem> {
        override fun createFromParcel(source: Parcel): GroupM3UItem? {

            val title: String = source.readString()!!
            val size = source.readInt()
            val list = ArrayList<M3UItem?>(size)
            repeat(size){
                list.add(source.readParcelable<M3UItem>(GroupM3UItem::class.java.classLoader))
            }
            val count = source.readInt()
            val isChecked = source.readInt() != 0
            return GroupM3UItem(title, list as MutableList<M3UItem>, count, isChecked)
        }

        override fun newArray(size: Int): Array<GroupM3UItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupM3UItem> = Creator()
    }

}
