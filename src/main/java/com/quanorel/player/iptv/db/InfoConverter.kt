/*
 * Lets Room store a ProgramInfo as a Gson JSON string and read it back; a null object is written
 * as an empty string.
 */
package com.quanorel.player.iptv.db

import androidx.room.TypeConverter
import com.quanorel.player.iptv.bean.epg.ProgramInfo
import com.google.gson.Gson

class InfoConverter {

    private var gson = Gson()

    @TypeConverter
    fun someObjectToString(epgList: ProgramInfo?): String {
        return if (epgList == null) {
            ""
        } else
            gson.toJson(epgList)
    }

    @TypeConverter
    fun stringToSomeObject(epgList: String?): ProgramInfo {
        return if (epgList == null) {
            ProgramInfo()
        } else {
            // Text that Gson cannot parse yields a fresh ProgramInfo instead of an exception, just
            // as a null column does.
            val result = kotlin.runCatching {
                gson.fromJson(epgList, ProgramInfo::class.java)
            }
            if (result.isSuccess) {
                result.getOrElse { ProgramInfo() }
            } else {
                ProgramInfo()
            }
        }
    }
}
