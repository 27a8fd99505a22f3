/*
 * Kind 9 casts the target to DetailActivity and, on a false answer, sets its native ad view to
 * GONE so it takes no layout space; a true answer changes nothing.
 */
package adconfig

import android.view.View
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity

// A native ad page's answer (false: no ad may load), serving several call sites; `kind` selects the behaviour.
class NativeAdCallback(val target: Any?, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(allowed: Boolean) {
        when (kind) {
            // The detail page hides its ad slot when no ad may load.
            9 -> if (!allowed) (target as DetailActivity).binding.detailPageNativeAd.visibility = View.GONE
        }
    }
}
