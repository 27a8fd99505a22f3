/*
 * Describes a content category that Gson fills from JSON and that Android passes between
 * components as a Parcelable. A Parcel is read back in sequence, so the secondary constructor must
 * read fields in exactly the order writeToParcel writes them. CREATOR sends each parcel read
 * through that constructor.
 */
package com.quanorel.player.iptv.bean.xtream

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class CategoryItem() : Parcelable {
    @SerializedName("category_id")
    var categoryId: String = ""
    @SerializedName("category_name")
    var categoryName: String = ""
    var streamType: String? = ""
    var serverUrl: String = ""
    var userName: String? = ""
    @SerializedName("parent_id")
    var parentId: Int = 0
    var isChecked: Boolean = false

    constructor(parcel: Parcel) : this() {
        categoryId = parcel.readString().toString()
        categoryName = parcel.readString().toString()
        parentId = parcel.readInt()
        streamType = parcel.readString().toString()
        // The flag is stored as one byte, so any non-zero value reads back as true.
        isChecked = parcel.readByte() != 0.toByte()
        // A null server URL becomes an empty string, while userName below keeps null.
        serverUrl = parcel.readString() ?: ""
        userName = parcel.readString()
    }

    /**
     * isChecked is not copied, so the returned item always starts unchecked.
     */
    fun createCategoryItem(): CategoryItem {
        val categoryItem = CategoryItem()
        categoryItem.categoryId = categoryId
        categoryItem.categoryName = categoryName
        categoryItem.parentId = parentId
        categoryItem.streamType = streamType
        categoryItem.serverUrl = serverUrl
        categoryItem.userName = userName
        return categoryItem
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        parcel.writeInt(parentId)
        parcel.writeString(streamType)
        parcel.writeByte(if (isChecked) 1 else 0)
        parcel.writeString(serverUrl)
        parcel.writeString(userName)
    }

    companion object CREATOR : Parcelable.Creator<CategoryItem> {
        override fun createFromParcel(parcel: Parcel): CategoryItem {
            return CategoryItem(parcel)
        }

        override fun newArray(size: Int): Array<CategoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
