/*
 * Room type converter that stores a list of strings as a JSON text column and reads it back.
 */
package com.quanorel.player.iptv.db.favorite

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BackdropPathConverter {

    private var gson = Gson()

    @TypeConverter
    fun someObjectListToString(someObjects: List<String>?): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<String> {
        // A null column reads as an empty list. JSON that fails to parse is caught and also gives
        // an empty list.
        if (data == null) return emptyList()
        val listType = object : TypeToken<List<String>>() {}.type
        val fallback = ArrayList<String>()
        return try {
            gson.fromJson(data, listType)
        } catch (t: Throwable) {
            fallback
        }
    }
}
