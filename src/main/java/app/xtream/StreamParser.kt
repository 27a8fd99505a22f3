/*
 * Parses Xtream JSON replies token by token with Android's JsonReader, building one Gson tree per
 * array element and converting it with GsonUtils.gson. The list parses share readList, which
 * counts items in parseCount and hands on batches; the methods that take a Response open, close
 * and catch on their own.
 */
package app.xtream

import android.util.JsonReader
import android.util.JsonToken
import android.util.Log
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.quanorel.player.iptv.bean.xtream.CategoryItem
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.bean.xtream.UserInfo
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.bean.xtream.XtreamServerInfo
import okhttp3.Response
import utils.GsonUtils

/**
 * Reads the player_api.php replies as a stream: each JSON array element becomes a bean through its
 * @SerializedName keys, and list elements are handed on in batches of BATCH_SIZE so a long live list is stored
 * while it is still being read. Callbacks run on the calling (OkHttp) thread.
 */
object StreamParser {
    private const val TAG = "StreamParser"
    private const val BATCH_SIZE = 200

    /** Items read so far by the running list parse; XtreamParser resets it before a series parse. */
    var parseCount = 0

    interface ParseListener {
        fun onFinish()

        fun onFail()

        fun onAddList(count: Int, list: ArrayList<*>)
    }

    interface Listener {
        fun onParseError()

        fun onItems(type: Int, list: ArrayList<*>?)

        fun onFinish()
    }

    /** get_live_streams / get_vod_streams reply → XteamStreamItem batches, then onFinish; onFail if unreadable. */
    fun parseStreamList(response: Response, listener: ParseListener) {
        // Reset so the count given with each batch is this reply's running total: 450 items give
        // 200, 400, then 450.
        parseCount = 0
        val ok = try {
            // A null body throws inside the try and ends in onFail; use closes the reader, and
            // with it the body stream, in both cases.
            JsonReader(response.body!!.charStream()).use { reader ->
                readList(reader, XteamStreamItem::class.java) { listener.onAddList(parseCount, it) }
            }
            true
        } catch (e: Exception) {
            Log.e(TAG, "parseStreamList e:" + e.message, null)
            false
        }
        // onFinish comes only after the last batch has been handed on.
        if (ok) listener.onFinish() else listener.onFail()
    }

    /** The live list as parseStreamList reads it, reported to a [Listener] (type 0: live). */
    fun parseResponse(response: Response, listener: Listener) {
        parseCount = 0
        val ok = try {
            JsonReader(response.body!!.charStream()).use { reader ->
                readList(reader, XteamStreamItem::class.java) { listener.onItems(0, it) }
            }
            true
        } catch (e: Exception) {
            Log.e(TAG, "parseResponse e:" + e.message, null)
            false
        }
        if (ok) listener.onFinish() else listener.onParseError()
    }

    /** get_series reply → SeriesStreamItem batches. Errors are thrown to the caller, which also calls onFinish. */
    fun parseSeriesList(reader: JsonReader, listener: ParseListener) {
        // The count continues from whatever parseCount already held.
        readList(reader, SeriesStreamItem::class.java) { listener.onAddList(parseCount, it) }
    }

    /** get_*_categories reply → its categories; an unreadable reply gives the ones read before the error. */
    fun parseCategories(response: Response): List<CategoryItem> {
        val result = ArrayList<CategoryItem>()
        try {
            JsonReader(response.body!!.charStream()).use { reader ->
                readList(reader, CategoryItem::class.java) { result.addAll(it) }
            }
        } catch (e: Exception) {
            Log.e(TAG, "parseCategories e:" + e.message, null)
        }
        return result
    }

    /** Login reply object → info.user_info (server_info is not kept). */
    fun readServerInfo(reader: JsonReader, info: XtreamServerInfo) {
        val reply = readElement(reader)
        // A reply that is not an object, or that lacks an object user_info, leaves info unchanged.
        val userInfo = (reply as? JsonObject)?.get("user_info")
        if (userInfo is JsonObject) {
            info.user_info = GsonUtils.gson.fromJson(userInfo, UserInfo::class.java)
        }
    }

    private fun <T> readList(reader: JsonReader, type: Class<T>, onBatch: (ArrayList<T>) -> Unit) {
        var batch = ArrayList<T>()
        // The reply must be a JSON array; anything else throws from beginArray.
        reader.beginArray()
        while (reader.hasNext()) {
            val element = readElement(reader)
            // Elements other than objects, such as null or numbers, are read past but neither
            // added nor counted.
            if (element is JsonObject) {
                batch.add(GsonUtils.gson.fromJson(element, type))
                parseCount++
                if (batch.size == BATCH_SIZE) {
                    // A new list follows each handed-on batch, so the receiver may keep the list
                    // it was given.
                    onBatch(batch)
                    batch = ArrayList()
                }
            }
        }
        reader.endArray()
        // Hands on the final partial batch; an empty array never calls onBatch.
        if (batch.isNotEmpty()) {
            onBatch(batch)
        }
    }

    /**
     * Builds the tree for one value only, recursing into nested objects and arrays, so only one
     * list element is held in memory at a time.
     */
    private fun readElement(reader: JsonReader): JsonElement = when (reader.peek()) {
        JsonToken.BEGIN_OBJECT -> JsonObject().also {
            reader.beginObject()
            while (reader.hasNext()) {
                it.add(reader.nextName(), readElement(reader))
            }
            reader.endObject()
        }
        JsonToken.BEGIN_ARRAY -> JsonArray().also {
            reader.beginArray()
            while (reader.hasNext()) {
                it.add(readElement(reader))
            }
            reader.endArray()
        }
        JsonToken.BOOLEAN -> JsonPrimitive(reader.nextBoolean())
        // nextNull consumes the token; without it the reader would stay on the null.
        JsonToken.NULL -> JsonNull.INSTANCE.also { reader.nextNull() }
        // Numbers stay text here; Gson turns the text into the bean's Int, Double or String field.
        else -> JsonPrimitive(reader.nextString())
    }
}
