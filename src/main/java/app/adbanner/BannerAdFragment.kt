/*
 * Hosts a banner AdView and reports its lifecycle to analytics. The companion's placement string
 * is shared app-wide; AdValueCallback reads it to label revenue events. trackBannerEvent maps a
 * placement id and one stage flag to event names, and BannerTaskRunnable and PlayHistoryLambda
 * call it for impression and request success. On resume the fragment posts a TaskDispatcher of
 * kind 7 to the main handler after 500 ms. On destroy it releases the ad view.
 */
package app.adbanner

import app.base.AppBaseFragment
import app.ad.events.TaskDispatcher
import app.timezone.MainHandler
import com.quanorel.player.iptv.databinding.FragmentBannerAdBinding
import com.google.android.gms.ads.AdView
import analytics.Analytics

class BannerAdFragment : AppBaseFragment<FragmentBannerAdBinding>() {

  /**
   * Stays null until some code assigns it; the null-safe call in onDestroy makes destroying a
   * missing view a no-op.
   */
  var adView: AdView? = null
  companion object {
    @JvmField
    var placement: String? = null

    /**
     * The flags are tested in the order trigger, requestSuccess, impression, click, and only the
     * first true one logs. Trigger logs two events, the trigger and its request. An unknown
     * adUnitId, or all flags false, logs nothing. Example: impression=true for the playlist id
     * logs playlist_banner_user_impression.
     */
    fun trackBannerEvent(adUnitId: String, trigger: Boolean, requestSuccess: Boolean, impression: Boolean, click: Boolean) {
      when (adUnitId) {
        "BANNER_AD_START_ADD_URL_PLACEMENT" -> {
          if (trigger) {
            Analytics.logEvent("start_ad_banner_trigger", null)
            Analytics.logEvent("start_ad_banner_request", null)
          } else if (requestSuccess) {
            Analytics.logEvent("start_ad_banner_request_success", null)
          } else if (impression) {
            Analytics.logEvent("start_ad_banner_impression", null)
          } else if (click) {
            Analytics.logEvent("start_ad_banner_click", null)
          }
        }

        "BANNER_AD_PLAYLIST_PLACEMENT" -> {
          if (trigger) {
            Analytics.logEvent("playlist_banner_user_trigger", null)
            Analytics.logEvent("playlist_banner_request", null)
          } else if (requestSuccess) {
            Analytics.logEvent("playlist_banner_request_success", null)
          } else if (impression) {
            Analytics.logEvent("playlist_banner_user_impression", null)
          } else if (click) {
            Analytics.logEvent("playlist_banner_user_click", null)
          }
        }

        "BANNER_AD_HISTORY_PLACEMENT" -> {
          if (trigger) {
            Analytics.logEvent("recent_banner_user_trigger", null)
            Analytics.logEvent("recent_banner_request", null)
          } else if (requestSuccess) {
            Analytics.logEvent("recent_banner_request_success", null)
          } else if (impression) {
            Analytics.logEvent("recent_banner_user_impression", null)
          } else if (click) {
            Analytics.logEvent("recent_banner_user_click", null)
          }
        }

        "BANNER_AD_SEARCH_GUIDE_PLACEMENT" -> {
          if (trigger) {
            Analytics.logEvent("guide_ad_banner_trigger", null)
            Analytics.logEvent("guide_ad_banner_request", null)
          } else if (requestSuccess) {
            Analytics.logEvent("guide_ad_banner_request_success", null)
          } else if (impression) {
            Analytics.logEvent("guide_ad_banner_impression", null)
          } else if (click) {
            Analytics.logEvent("guide_ad_banner_click", null)
          }
        }

        "BANNER_AD_FAVORITE_PLACEMENT" -> {
          if (trigger) {
            Analytics.logEvent("favorite_banner_user_trigger", null)
            Analytics.logEvent("favorite_banner_request", null)
          } else if (requestSuccess) {
            Analytics.logEvent("favorite_banner_request_success", null)
          } else if (impression) {
            Analytics.logEvent("favorite_banner_user_impression", null)
          } else if (click) {
            Analytics.logEvent("favorite_banner_user_click", null)
          }
        }
      }
    }
  }


  /**
   * super.onDestroy runs first, then the ad view is destroyed if one exists.
   */
  override fun onDestroy() {
    super.onDestroy()
    adView?.destroy()
  }

  override fun onResume() {
    super.onResume()
    // The 500 ms delay lets the resumed view settle before task kind 7 runs on the main thread.
    MainHandler.handler.postDelayed(
      TaskDispatcher(this, 7), 500L
    )
  }

}
