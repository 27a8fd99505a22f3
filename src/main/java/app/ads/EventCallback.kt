/*
 * Adapts a three-argument function type to three receivers selected by callbackType. Type 0
 * handles a banner paid event, type 1 forwards a group click to HomeFragment, and any other value
 * forwards a channel click to PlayerXstreamChannelFragment. Arguments and receiver are cast
 * without checks, so a callbackType that does not match the receiver or the argument types throws
 * ClassCastException.
 */
package app.ads

import android.view.View
import app.adbanner.AdValueCallback
import app.ads.manager.AdConfigProvider
import com.quanorel.player.iptv.bean.GroupM3UItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.ui.page.HomeFragment
import com.quanorel.player.iptv.xtream.ui.page.PlayerXstreamChannelFragment
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import androidx.core.os.bundleOf
import analytics.Analytics
import market.AnalyticsHolder

class EventCallback(
    private val receiver: Any,
    private val callbackType: Int
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (callbackType) {
            0 -> {
                // p1 is the paid AdValue, p2 the optional ResponseInfo and p3 the ad unit id; the
                // wrapped AdValueCallback is invoked before any reporting.
                val adValue = p1 as AdValue
                val responseInfo = p2 as ResponseInfo?
                val adId = p3 as String
                (receiver as AdValueCallback).invoke(adValue, responseInfo)

                val provider = AdConfigProvider
                // The eCPM derived from the micros value is logged both as the source string and
                // as the value, then stored.
                val ecpm = AdConfigProvider.toEcpm(adValue.valueMicros)

                // Only the two unit ids used by AdConfig2's banner configs get a tag; any other id
                // is reported under "error".
                val adTag = when (adId) {
                    "ca-app-pub-0000000000000000/0000000008" -> "1"
                    "ca-app-pub-0000000000000000/0000000009" -> "guide"
                    else -> "error"
                }

                val bundle = bundleOf(
                    "source" to ecpm.toString(),
                    "currency" to adValue.currencyCode,
                    "value" to ecpm
                )
                // 仅在事件上报已就绪时上报
                if (AnalyticsHolder.analyticsManager != null) {
                    Analytics.logEvent(
                        "ad_impression_revenue_banner_$adTag",
                        win = bundle
                    )
                }

                provider.updateLastEcpm("banner", adId, ecpm)
            }

            1 -> {
                val position = p1 as Int
                val view = p2 as View
                val group = p3 as GroupM3UItem
                (receiver as HomeFragment).onGroupSelected(group)
            }

            else -> {
                val position = p1 as Int
                val view = p2 as View
                val channel = p3 as XteamStreamItem
                (receiver as PlayerXstreamChannelFragment).selectChannel(channel)
            }
        }
    }
}
