/*
 * Holds a set of unrelated converters behind one function type, and selector picks which body
 * handles the argument. Selector 0 ignores its argument and returns Unit, and selector 3 seeds a
 * demo playlist. The other selectors turn lists or scopes into values, where a list entry of false
 * or null counts as absent.
 */
package app.descriptor

import A1.p_2
import B1.s_2
import android.content.Context
import androidx.media3.datasource.RawResourceDataSource
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.db.channel.ChannelRepo
import com.quanorel.player.iptv.db.urllist.UrlListDB
import common.PlaylistState
import player.compose.q_2
import f0.b0_2
import f0.c0_2
import h1.p0_2
import q1.F_2
import q1.I_2
import q1.O_2
import compose.runtime.t_2

// One function object shared by several callers; the selector picks which body runs.
class ArgConverter(@JvmField val selector: Int) : (Any?) -> Any? {
	override fun invoke(arg: Any?): Any? {
		when (selector) {
			// Passes the Int argument to A1.i_2, so an argument that is not an Int throws
			// ClassCastException.
			4 -> return A1.i_2(arg as Int)
			2 -> {
				val scope = arg as t_2
				val context = scope.a(androidx.compose.ui.platform.d_2.b_5) as Context
				val density = scope.a(p0_2.h_3) as B1.d_2
				val configuration = scope.a(c0_2.a) as b0_2?
				if (configuration != null) {
					return f0.n_2(context, density, configuration.a, configuration.b)
				}
				return null
			}
			3 -> {
				// A null item does nothing yet still returns Unit. Only the item's two time stamps
				// are copied into the demo playlist.
				val item = arg as UrlListItem?
				if (item != null) {
					val addUrlTime = item.addUrlTime
					val lastUseTime = item.lastUseTime
					// Each raw resource is opened so that its resolved URI can serve as a
					// channel's stream URL.
					val firstSource = RawResourceDataSource(IPTVApp.instance)
					firstSource.open(S2.g_2(RawResourceDataSource.buildRawResourceUri(2131755012)))
					val secondSource = RawResourceDataSource(IPTVApp.instance)
					secondSource.open(S2.g_2(RawResourceDataSource.buildRawResourceUri(2131755013)))
					val firstUri = firstSource.uri.toString()
					val secondUri = secondSource.uri.toString()
					val channels = ArrayList<M3UItem>()
					val firstChannel = M3UItem()
					firstChannel.channelName = "Sample channel 1"
					firstChannel.groupTitle = ""
					firstChannel.m3uUrl = "http://demo/local/playlist"
					firstChannel.streamURL = firstUri
					channels.add(firstChannel)
					val secondChannel = M3UItem()
					secondChannel.channelName = "Sample channel 2"
					secondChannel.groupTitle = ""
					secondChannel.m3uUrl = "http://demo/local/playlist"
					secondChannel.streamURL = secondUri
					channels.add(secondChannel)
					val demoPlaylist = UrlListItem()
					demoPlaylist.url = "http://demo/local/playlist"
					demoPlaylist.urlName = "Demo playlist"
					demoPlaylist.channerCount = channels.size
					demoPlaylist.addUrlTime = addUrlTime
					demoPlaylist.lastUseTime = lastUseTime
					demoPlaylist.isParsed = true
					// Channels are saved before the playlist entry, and the ready flag is set
					// last, so the flag stays false if either write throws.
					ChannelRepo.addAllChannel(channels, "http://demo/local/playlist")
					UrlListDB.update(demoPlaylist)
					PlaylistState.demoPlaylistReady = true
				}
				return Unit
			}
			0 -> return Unit
			5 -> {
				val values = arg as List<*>
				val text = (values[0] as String?)!!
				val rawStyle = values[1]
				// Example: ["Hi", false] yields the text "Hi" with no style, while a null text
				// throws NullPointerException.
				val style = if (rawStyle != false && rawStyle != null) {
					(F_2.j.b as (Any?) -> Any?).invoke(rawStyle) as O_2?
				} else {
					null
				}
				return q1.i_2.b_2(text, style)
			}
			1 -> {
				val rect = arg as M0.c_2
				return q_2(rect.a, rect.b, rect.c, rect.d)
			}
			else -> {
				// Expects at least nine entries. Entries 0, 1, 2, 6 and 7 are required and throw
				// NullPointerException when null, and entry 6 also throws when false. Entries 3,
				// 4, 5 and 8 become null when they are false or null.
				val values = arg as List<*>
				val firstValue = (values[0] as A1.h_2?)!!
				val secondValue = (values[1] as A1.j_2?)!!
				val raw2 = values[2]
				val thirdValue = (if (raw2 != null) F_2.r.b.invoke(raw2) as s_2? else null)!!
				val raw3 = values[3]
				val fourthValue = if (raw3 == false || raw3 == null) null
				else (F_2.m.b as (Any?) -> Any?).invoke(raw3) as A1.o_2?
				val raw4 = values[4]
				val fifthValue = if (raw4 == false || raw4 == null) null
				else (I_2.a.b as (Any?) -> Any?).invoke(raw4) as q1.t_2?
				val raw5 = values[5]
				val sixthValue = if (raw5 == false || raw5 == null) null
				else (F_2.v.b as (Any?) -> Any?).invoke(raw5) as A1.f_2?
				val raw6 = values[6]
				val seventhValue = (if (raw6 == false || raw6 == null) null
				else (I_2.b.b as (Any?) -> Any?).invoke(raw6) as A1.e_2?)!!
				val eighthValue = (values[7] as A1.d_2?)!!
				val raw8 = values[8]
				val ninthValue = if (raw8 == false || raw8 == null) null
				else (I_2.c.b as (Any?) -> Any?).invoke(raw8) as p_2?
				return q1.q_2(firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, seventhValue, eighthValue, ninthValue)
			}
		}
	}
}
