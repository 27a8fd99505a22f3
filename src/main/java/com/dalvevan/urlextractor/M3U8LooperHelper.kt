/*
 * Picks which M3U8 cache to build for an origin URL: the handler-based one when useHandler is
 * true, otherwise the thread-based one. Both get the same context and URL-generating callback.
 */
package com.dalvevan.urlextractor

import android.content.Context
import androidx.annotation.Keep
import app.m3u8.M3u8CacheBase
import media.m3u8.M3u8HandlerCache
import media.m3u8.M3u8ThreadCache

class M3U8LooperHelper {

    companion object {
        @Keep
        fun newLooper(
            appContext: Context,
            originUrl: String,
            useHandler: Boolean,
            generateUrlAction: (String, String, Boolean) -> String
        ): M3u8CacheBase {
            return if (useHandler) {
                M3u8HandlerCache(appContext, originUrl, generateUrlAction)
            } else {
                M3u8ThreadCache(appContext, originUrl, generateUrlAction)
            }
        }
    }
}
