/*
 * Logs analytics for a purchase flow as two events. The first is named by the shared eventName ref
 * and carries bucketed values for status and the playlist list, plus the activity's extra
 * parameters. The second is a conversion event chosen from the sku. Both refs are read when invoke
 * runs, so the last value their owner wrote is the one used.
 */
package app.ui.callback2

import androidx.core.os.bundleOf
import analytics.Analytics
import app.base.AdAwareActivity
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.ui.page.ProActivity
import kotlin.jvm.internal.Ref

class PurchaseCallback(
    private val status: Ref.IntRef,
    private val activity: ProActivity,
    private val eventName: Ref.ObjectRef<String>,
    private val skuItem: ProActivity.SkuItem
) : (Any?) -> Any {
    override fun invoke(data: Any?): Any {
        // A null data value and an empty list both give channels_type "0".
        val entries = data as List<UrlListItem>?
        var channelsType: String
        val listName = "channels_type"
        if (entries != null && entries.isNotEmpty()) {
            // For example, 3 entries give "<3" and 4 give ">3".
            channelsType = if (entries.size <= 3) "<3" else ">3"
        } else channelsType = "0"
        // A status of 0 gives "0", 1 or 2 gives "<2", and 5 gives ">2"; any negative value also
        // falls into "<2".
        val bundle = bundleOf(
            Pair("status", if (status.element != 0) if (status.element <= 2) "<2" else ">2" else "0"),
            Pair(listName, channelsType))

        // detail_type is added only when orientation is not locked. It is have_epg if any entry
        // has epg, and non_epg otherwise, which includes a null list.
        if (!AdAwareActivity.orientationLocked) {
            var epgExist = "non_epg"
            entries?.forEach {
                if (it.epg) epgExist = "have_epg"
            }
            bundle.putAll(bundleOf(Pair("detail_type", epgExist)))
        }

        // extraParams are added last, so any key they share with the earlier values replaces it.
        bundle.putAll(activity.extraParams())
        Analytics.logEvent(eventName.element, bundle)

        // This local value shadows the eventName field, whose value the first event has already
        // used; any sku not listed maps to the empty string.
        val eventName =  when (skuItem.sku) {
            "com.quanorel.player.iptv.sub.weekly.1" -> "gp_iptv_mob_week_1_sub_convert"
            "com.quanorel.player.iptv.sub.weekly.2" -> "gp_iptv_mob_week_2_sub_convert"
            "com.quanorel.player.iptv.sub.monthly" -> "gp_iptv_mob_month_1_sub_convert"
            "com.quanorel.iptv.sub.monthly.2" -> "gp_iptv_mob_month_2_sub_convert"
            "com.quanorel.player.iptv.sub.annual" -> "gp_iptv_mob_year_1_sub_convert"
            "com.quanorel.player.iptv.sub.annual.2" -> "gp_iptv_mob_year_2_sub_convert"
            "com.quanorel.iptv.sub.annual.3" -> "gp_iptv_mob_year_3_sub_convert"
            "com.quanorel.player.iptv.lifetime.premium" -> "gp_iptv_mob_lifetime_1_purchase_convert"
            "com.quanorel.iptv.lifetime.premium.2" -> "gp_iptv_mob_lifetime_2_purchase_convert"
            "com.quanorel.iptv.sub.monthly.tv.1" -> "gp_iptv_tv_month_1_sub_convert"
            "com.quanorel.iptv.sub.monthly.tv.2" -> "gp_iptv_tv_month_2_sub_convert"
            "com.quanorel.iptv.sub.monthly.tv.3" -> "gp_iptv_tv_month_3_sub_convert"
            "com.quanorel.iptv.sub.annual.tv.1" -> "gp_iptv_tv_year_1_sub_convert"
            "com.quanorel.iptv.sub.annual.tv.2" -> "gp_iptv_tv_year_2_sub_convert"
            "com.quanorel.iptv.sub.annual.tv.3" -> "gp_iptv_tv_year_3_sub_convert"
            "com.quanorel.iptv.sub.weekly.tv.1" -> "gp_iptv_tv_week_1_sub_convert"
            "com.quanorel.iptv.sub.weekly.tv.2" -> "gp_iptv_tv_week_2_sub_convert"
            "com.quanorel.iptv.lifetime.tv" -> "gp_iptv_tv_lifetime_1_purchase_convert"
            "com.quanorel.iptv.lifetime.tv.2" -> "gp_iptv_tv_lifetime_2_purchase_convert"
            else -> ""
        }
        // The conversion event is logged with no parameters.
        Analytics.logEvent(eventName, null)
        return Unit
    }
}
