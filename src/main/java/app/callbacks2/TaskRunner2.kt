/*
 * Runs one of many small tasks through a single Runnable: selector picks the task, and target is
 * cast to what that task expects. Selectors 0 to 21 are listed, and any other value takes the
 * closing branch. Selector 10 reposts itself, which forms a polling loop.
 */
package app.callbacks2

import app.iptv.callbacks.TaskRunner
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.db.favorite.FavoriteSeriesDB
import com.quanorel.player.iptv.db.history.PlayHistoryDB
import com.quanorel.player.iptv.db.history.PlayHistoryStreamDB
import com.quanorel.player.iptv.bean.xtream.PlayHistoryStreamItem
import com.quanorel.player.iptv.ui.page.LanguageSelectActivity
import com.quanorel.player.iptv.ui.view.EditInputLayout
import com.inmobi.media.E6_2
import com.inmobi.media.J4_2
import com.inmobi.media.M2_2
import com.inmobi.media.V8_2
import com.inmobi.media.l9_2
import com.inmobi.media.we_2
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver
import com.smaato.sdk.interstitial.view.InterstitialAdActivity
import m3u8.M3U8LiveLooper
import java.net.HttpURLConnection

// One Runnable shared by several callers; the selector picks which task runs.
class TaskRunner2(@JvmField val target: Any, @JvmField val selector: Int) : Runnable {
	override fun run() {
		when (selector) {
			// Passing true lets the cancel interrupt a task that is already running.
			0 -> (target as G1.b_2.d_2).cancel(true)
			1 -> E6_2.b(target as E6_2)
			2 -> J4_2.a(target as J4_2)
			3 -> M2_2.a(target as ArrayList<*>)
			4 -> V8_2.y(target as V8_2)
			5 -> l9_2.a(target as l9_2)
			6 -> we_2.c(target as we_2)
			7 -> {
				val surfaceTask = target as O.q_2
				// The work is handed to another executor as TaskRunner selector 2 rather than run
				// on this thread.
				I.a_2.d().execute(TaskRunner(surfaceTask, 2))
			}
			8 -> (target as W3.m_2).m.start()
			9 -> (target as Y3.l_2.c_2).n = -1
			10 -> {
				// Fetches the live playlist once per pass, and on HTTP 200 rewrites it from the
				// response stream. Any exception is only logged. Both close steps swallow their
				// own errors, so cleanup cannot end the pass early.
				val looper = target as M3U8LiveLooper
				val url = looper.sourceUrl
				var httpURLConnection: HttpURLConnection? = null
				try {
					httpURLConnection = looper.openConnection2(url)
					if (httpURLConnection != null && httpURLConnection.responseCode == 200) {
						looper.rewritePlaylist(httpURLConnection.inputStream, url)
					}
				} catch (exception: Exception) {
					Log.e("M3U8LiveLooperRemoteTs", "downloadM3U8File failed!!", exception)
				} finally {
					try {
						httpURLConnection?.inputStream?.close()
					} catch (ignore: Exception) { }
					try {
						httpURLConnection?.disconnect()
					} catch (unused: Exception) { }
				}
				// closed flips only once, so the listener gets castUrl on the first pass alone,
				// even when that pass's download failed.
				if (!looper.closed) {
					looper.closed = true
					looper.listener?.onPlaylistReady(looper.castUrl)
				}
				// While running stays true, a new pass is posted every 1000 ms, so clearing
				// running ends the loop after the current pass.
				if (looper.running) {
					looper.handler.postDelayed(TaskRunner2(looper, 10), 1000L)
				}
			}
			11 -> FavoriteSeriesDB.update(target as SeriesStreamItem)
			12 -> PlayHistoryDB.deteleByUrl(target as String)
			13 -> PlayHistoryStreamDB.getAllLive(target as (MutableList<PlayHistoryStreamItem>) -> Unit)
			14 -> ExpirationBasedDnsResourceCache.c(target as ExpirationBasedDnsResourceCache)
			15 -> ViewVisibilityObserver.b(target as ViewVisibilityObserver)
			16 -> (target as InterstitialAdActivity.b).`this$0`.onCloseClicked()
			17 -> {
				val period = target as androidx.media3.exoplayer.source.k_2
				// Callback q is skipped when M is set; otherwise it must be non-null.
				if (!period.M) {
					val callback = period.q
					callback!!.d(period)
				}
			}
			18 -> (target as LanguageSelectActivity).finish()
			19 -> (target as ImageView).visibility = View.VISIBLE
			20 -> EditInputLayout.refresh(target as EditInputLayout)
			21 -> (target as p.a0_2).c(false)
			else -> {
				val closeTask = target as w.q_2.e_2.a_2
				// getAndSet(true) lets only the first run submit the close work, even when several
				// runs race.
				if (!closeTask.b.getAndSet(true)) {
					closeTask.`this$1`.`this$0`.c.execute(Aa.p_2(closeTask, 16))
				}
			}
		}
	}
}
