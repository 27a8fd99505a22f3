/*
 * Lets Room store an XtreamServerInfo as Gson JSON; reading a null column or unparsable text gives
 * a default XtreamServerInfo instead of throwing.
 */
package com.quanorel.player.iptv.db

import androidx.room.TypeConverter
import com.quanorel.player.iptv.bean.xtream.XtreamServerInfo
import com.google.gson.Gson

class ServerInfoConverter {
    private var gson = Gson()

    @TypeConverter
    fun someObjectToString(info: XtreamServerInfo?): String =
        gson.toJson(info)

    @TypeConverter
    fun stringToSomeObject(json: String?): XtreamServerInfo {
        if (json == null) return XtreamServerInfo()
        return kotlin.runCatching {
            gson.fromJson(json, XtreamServerInfo::class.java)
        }.getOrElse { XtreamServerInfo() }
    }
}
