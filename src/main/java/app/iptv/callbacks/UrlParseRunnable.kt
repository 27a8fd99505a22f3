/*
 * Runs one of thirteen deferred calls chosen by type, casting target and arg to the types each
 * branch needs; here the type comes first in the constructor and there is a single argument field.
 * The largest branch downloads a playlist with OkHttp and streams the body into StreamParser.
 * Failures go to the parser's listener as the HTTP status or as the codes 600 and 601. Other
 * branches finish navigation to HomeActivity by setting its static item and callback fields,
 * append a page of movies to VodListFragment, refresh HomeActivity's empty state, delete a
 * favorite, or forward unchanged.
 */
package app.iptv.callbacks

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.camera.core.impl.w_2
import app.base.AdAwareActivity
import core.RateUsManager
import app.iptv.RemoteConfigFlags
import app.iptv.epg.StreamParser
import app.iptv.epg.PlatformTrustManager
import app.iptv.epg.SafeHostnameVerifier
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.db.FavoriteDB
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.ParserProgressActivity
import com.quanorel.player.iptv.xtream.ui.page.VodListFragment
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.D9_2
import com.inmobi.media.Q8
import com.inmobi.media.T8_2
import com.inmobi.media.o6_2
import com.inmobi.media.ub_2
import com.smaato.sdk.interstitial.viewmodel.InterstitialAdViewModel
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

// Playlist download, navigation and SDK callback runnables
class UrlParseRunnable(@JvmField val type: Int, @JvmField val target: Any?, @JvmField val arg: Any?) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                D9_2.a(target as Q8, arg as T8_2)
            }
            1 -> {
                o6_2.y(target as o6_2, arg as AdMetaInfo)
            }
            2 -> {
                ub_2.b(target as Function1<*, *>, arg as ub_2)
            }
            3 -> {
                // Download the playlist over HTTP and hand the body to the parser
                val url = arg as String
                val parser = target as StreamParser
                // readBytes is reset before the request so a count from an earlier download does
                // not carry into this one.
                parser.readBytes = 0
                var response: Response? = null
                try {
                    // Each call builds a fresh OkHttpClient with 30-second connect, write and read
                    // timeouts; these limit each phase or read, not the download as a whole, so a
                    // slow but steady transfer can run longer.
                    val builder = OkHttpClient.Builder()
                    val unit = TimeUnit.SECONDS
                    builder.connectTimeout(30L, unit)
                    builder.writeTimeout(30L, unit)
                    builder.readTimeout(30L, unit)
                    // The PlatformTrustManager is later cast to X509TrustManager for
                    // sslSocketFactory, so the class must implement that interface or the cast
                    // throws and the outer catch reports 600.
                    val trustManager = arrayOf<TrustManager>(PlatformTrustManager())[0]
                    if (trustManager != null) {
                        val socketFactory = try {
                            // Failure to get or initialise the context is rethrown as
                            // RuntimeException, which the outer catch turns into onParseFail(600).
                            val sslContext = SSLContext.getInstance("SSL")
                            sslContext.init(null, arrayOf<TrustManager>(PlatformTrustManager()), SecureRandom())
                            sslContext.socketFactory
                        } catch (e: Exception) {
                            throw RuntimeException(e)
                        }
                        if (socketFactory != null) {
                            builder.sslSocketFactory(socketFactory, trustManager as X509TrustManager)
                        }
                    }
                    // This replaces OkHttp's default hostname check for this client.
                    builder.hostnameVerifier(SafeHostnameVerifier())
                    val client = builder.build()
                    val requestBuilder = Request.Builder()
                    requestBuilder.url(url)
                    // execute() blocks the calling thread until the response headers arrive, so
                    // this branch has to run off the Android main thread.
                    val current = client.newCall(requestBuilder.build()).execute()
                    response = current
                    val code = current.code
                    val body = current.body
                    // Only status 200 is parsed; any other status, such as 404 or 500, is logged
                    // and reported with that code. A 200 with a null body does nothing: it neither
                    // parses nor reports a failure.
                    if (code == 200) {
                        if (body != null) {
                            // contentLength() returns -1 when the server sends no length, and that
                            // -1 is stored as totalBytes.
                            parser.totalBytes = body.contentLength()
                            parser.parseStream(body.byteStream())
                        }
                    } else {
                        val msg = "parseUrlOkhttp responseCode ==  $code"
                        Log.e("M3UParser", msg, null)
                        parser.listener?.onParseFail(current.code)
                    }
                } catch (e: Exception) {
                    val msg = "parseUrlOkhttp failed!! detail is " + e.message
                    Log.e("M3UParser", msg, e)
                    parser.listener?.onParseFail(600)
                } finally {
                    try {
                        // The body is closed on every path; if closing throws, 601 is reported, so
                        // the listener can get 601 after a successful parse or right after a 600.
                        response?.body?.close()
                    } catch (e: Exception) {
                        val msg = "parseUrlOkhttp disconnect exception \uff1a " + e.message
                        Log.e("M3UParser", msg, null)
                        parser.listener?.onParseFail(601)
                    }
                }
            }
            4 -> {
                FavoriteDB.deleteByUrlNameAndChannelName(target as String, arg as String)
            }
            5 -> {
                InterstitialAdViewModel.a.a(target as InterstitialAdViewModel.a, arg as Activity)
            }
            6 -> {
                val loader = target as com.vungle.ads.internal.load.d_2
                val exception = arg as Throwable
                com.vungle.ads.internal.load.d_2.a.a(loader, exception)
            }
            7 -> {
                val newItems = arg as List<*>?
                val isEmpty = newItems.isNullOrEmpty()
                val homeActivity = target as HomeActivity
                homeActivity.updateEmptyState(isEmpty)
                homeActivity.updateProButton()
            }
            8 -> {
                // Parsing done: open HomeActivity, asking for a rating when the prompt is not shown here
                val activity = target as ParserProgressActivity
                val urlItem = arg as UrlListItem?
                if (RateUsManager.prefs?.sharedPreferences?.getBoolean("CUSTOM_RATE_RATE_ALREADY", false) == true) {
                    // Both nested paths return, so the RATE_PARSE_SUCCESS setup below runs only
                    // when the flag is not true or an ad was showing in the previous session.
                    if (!AdAwareActivity.mWasAdShowingInPreviousSession) {
                        // HomeActivity gets an AddSourceCallback only when isMobileRatePush2 is
                        // set; otherwise the callback field is cleared.
                        if (RemoteConfigFlags.isMobileRatePush2) {
                            val callback = ParserProgressActivity.AddSourceCallback()
                            val intent = Intent(activity, HomeActivity::class.java)
                            HomeActivity.currentUrlItem = urlItem
                            HomeActivity.sharedUrlItemCallback = callback
                            activity.startActivity(intent)
                            return
                        }
                        val intent = Intent(activity, HomeActivity::class.java)
                        HomeActivity.currentUrlItem = urlItem
                        HomeActivity.sharedUrlItemCallback = null
                        activity.startActivity(intent)
                        return
                    }
                }
                // The shared RateUsManager state is written before HomeActivity starts; none of
                // the three paths finishes ParserProgressActivity.
                val rateScene = RateUsManager.RateStage.RATE_PARSE_SUCCESS
                RateUsManager.showUs = true
                RateUsManager.stage = rateScene
                val intent = Intent(activity, HomeActivity::class.java)
                HomeActivity.currentUrlItem = urlItem
                HomeActivity.sharedUrlItemCallback = null
                activity.startActivity(intent)
            }
            9 -> {
                // Append the next page of movies
                val vodFragment = target as VodListFragment
                // The cast is unchecked, so a list with other element types is accepted here and
                // fails only when an element is later read as XteamStreamItem.
                vodFragment.itemList.addAll(arg as List<XteamStreamItem>)
                val fragment = vodFragment
                // movieAdapter!! throws a NullPointerException if the adapter was never set.
                vodFragment.movieAdapter!!.apply {
                    setDatas(fragment.itemList)
                    notifyDataSetChanged()
                }
                // The loading flag is cleared and the page counter advanced only after the data is
                // shown, so each delivered page is counted once; for example, currentPage 2
                // becomes 3.
                vodFragment.isLoadingMore = false
                vodFragment.currentPage++
            }
            10 -> {
                val owner = target as w.j_2
                val entry = arg as G.h_2
                owner.z.a.remove(entry)
                owner.z.b.remove(entry)
            }
            11 -> {
                // A type above 11 or below 0 falls to the else branch.
                val embeddedResult = arg as w_2
                (target as w_2.d_2).a(embeddedResult)
            }
            else -> {
                // Report the camera id as available
                val statusId = arg as String
                (target as x.p_2.a_2).b.onCameraAvailable(statusId)
            }
        }
    }
}
