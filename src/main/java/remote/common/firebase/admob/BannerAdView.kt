/*
 * A FrameLayout holding an AdView that is set after construction, so reading adView before then
 * throws.
 */
package remote.common.firebase.admob

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.google.android.gms.ads.AdView

class BannerAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    lateinit var adView: AdView
}
