/*
 * Turns a streamed JSON reply into a Gson tree by walking its tokens, then binds that tree to a
 * vod or series info bean through the shared Gson instance. read recurses into objects and arrays,
 * so the whole reply is read before any binding starts. parse turns any failure, whether in
 * reading or in binding, into null.
 */
package app.bootstrap

import android.util.JsonReader
import android.util.JsonToken
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.quanorel.player.iptv.bean.xtream.SeriesInfo
import com.quanorel.player.iptv.bean.xtream.VodInfo
import utils.GsonUtils

/**
 * Reads the replies of get_vod_info and get_series_info into their beans (by the beans'
 * SerializedName keys). A reply of another shape gives null.
 */
object InfoParser {

    fun parseVodInfo(reader: JsonReader): VodInfo? = parse(reader, VodInfo::class.java)

    fun parseSeriesInfo(reader: JsonReader): SeriesInfo? = parse(reader, SeriesInfo::class.java)

    /**
     * A malformed reply and a field type mismatch both end in the catch, so callers only ever see
     * a bean or null.
     */
    private fun <T> parse(reader: JsonReader, type: Class<T>): T? =
        try {
            GsonUtils.gson.fromJson(read(reader), type)
        } catch (e: Exception) {
            null
        }

    /**
     * Consumes exactly one value at the reader's position, nested values included, and leaves the
     * reader just past it; a key repeated within an object keeps its last value, since
     * JsonObject.add replaces the earlier one.
     */
    private fun read(reader: JsonReader): JsonElement = when (reader.peek()) {
        JsonToken.BEGIN_OBJECT -> JsonObject().also { obj ->
            reader.beginObject()
            while (reader.hasNext()) obj.add(reader.nextName(), read(reader))
            reader.endObject()
        }
        JsonToken.BEGIN_ARRAY -> JsonArray().also { array ->
            reader.beginArray()
            while (reader.hasNext()) array.add(read(reader))
            reader.endArray()
        }
        JsonToken.BOOLEAN -> JsonPrimitive(reader.nextBoolean())
        JsonToken.NULL -> JsonNull.INSTANCE.also { reader.nextNull() }
        // Numbers are kept as their text, so Gson reads them into a String or a number field.
        else -> JsonPrimitive(reader.nextString())
    }
}
