/*
 * Asks the user for a 1 to 5 star rating in a dialog that cannot be cancelled. onViewCreated
 * collects the five star views into starViews, wires each one to setRating, then replays the
 * stored rating. That replay makes the stars, background and confirm label match the rating.
 * setRating is the only writer of rating. The confirm button gets a ControlClickListener holding
 * this dialog. showWithSource records source and then shows the dialog under TAG.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import app.iptv.FeatureGate
import app.handlers.ControlClickListener
import app.log.logDebug
import app.timezone.MainHandler
import app.ui.callback2.HomeFocusScaleAlphaListener
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.databinding.DialogRateUsBinding
import remote.common.ui.BaseBindingDialog

class RateUsDialog() : BaseBindingDialog<DialogRateUsBinding>() {
    @JvmField
    val starViews = ArrayList<ImageView>()
    /**
     * Starts at 5 and stays within 1..5, because setRating rejects other values.
     */
    var rating: Int = 5
        private set
    var source: String? = null
    val TAG: String = "RateUsDialog"

    /**
     * Screen width minus margin × density, with 0.5 added and then truncated. With the gate on,
     * 1920 px gives a margin of 1920 / 3 - 14 = 626, so at density 1 the width is 1920 - 626 =
     * 1294. With the gate off at density 2, it is 1920 - 128 = 1792.
     */
    override fun getWidth(): Int =
        ((context?.resources?.displayMetrics?.widthPixels)
            ?: 0) - (
            (
                (context?.resources?.displayMetrics?.density)
                    ?: 0f
            ) *
                getHorizontalMarginDp() + 0.5f
        ).toInt()

    override fun getHorizontalMarginDp(): Int {
        if (FeatureGate.FeatureGateChecker.isEnabled()) {
            return IPTVApp.instance.resources.displayMetrics.widthPixels / 3 - 14
        } else {
            return 64
        }
    }

    /**
     * Out-of-range input is ignored and keeps the old rating. Stars before index are selected, so
     * 3 lights the first three. Ratings above 3 switch the background to e4ecfa and the confirm
     * label to rate_us_5_btn, while 1 to 3 use e8f5f4 and action_ok. Nothing shows until
     * onViewCreated has filled starViews.
     */
    fun setRating(index: Int) {
        if (index > 5 || index < 1) {
            return
        }
        rating = index
        starViews.forEachIndexed { starViewIndex, imageView ->
            imageView.isSelected = starViewIndex < index
            // The background change is posted to the main thread from inside the loop, so it runs
            // once per star with the same resource.
            MainHandler.post {
                var bgResource = R.drawable.e8f5f4_solid_16
                if (index > 3) {
                    bgResource = R.drawable.e4ecfa_solid_16
                }
                binding?.rateElsePart?.setBackgroundResource(bgResource)
            }
        }
        val is5Start = index > 3
        binding?.tvConfirm?.setText(
            if (is5Start) (R.string.rate_us_5_btn) else R.string.action_ok,
        )
    }

    fun showWithSource(
        manager: FragmentManager,
        source: String?,
    ) {
        this.source = source
        show(manager, TAG)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setOnKeyListener(
            PopupKeyListener(this),
        )
        binding?.tvConfirm?.let {
            // Ratings of 3 or below open feedback, higher ones the store page (ControlClickListener kind 5).
            it.setOnClickListener(ControlClickListener(this, 5))
            it.onFocusChangeListener = HomeFocusScaleAlphaListener(1)
            it.requestFocus()
        }
        binding?.tvCancel?.let {
            it.setOnClickListener({
                dismiss()
            })
            it.onFocusChangeListener = HomeFocusScaleAlphaListener(1)
        }
        binding?.let {
            // Clearing first keeps a recreated view from appending a second set of stars.
            starViews.clear()
            starViews.add(it.ivStar1)
            starViews.add(it.ivStar2)
            starViews.add(it.ivStar3)
            starViews.add(it.ivStar4)
            starViews.add(it.ivStar5)
            it.ivStar1.setOnClickListener({
                setRating(1)
            })
            it.ivStar2.setOnClickListener({
                setRating(2)
            })
            it.ivStar3.setOnClickListener({
                setRating(3)
            })
            it.ivStar4.setOnClickListener({
                setRating(4)
            })
            it.ivStar5.setOnClickListener({
                setRating(5)
            })
        }
        // Runs after starViews is filled, so the stored rating (5 at first) is drawn on the new
        // views.
        setRating(rating)
    }

    override fun show(
        manager: FragmentManager,
        fragmentTag: String?,
    ) {
        // Removes any earlier add of this fragment before showing. Failures are logged, and the
        // trailing log line runs either way.
        try {
            val beginTransaction = manager.beginTransaction()
            beginTransaction.remove(this)
            beginTransaction.commit()
            super.show(manager, fragmentTag)
        } catch (e: Exception) {
            logDebug("RateUsDialog show Failed, e:", e.message, "msg")
        }
        logDebug("----$TAG show", "", "msg")
    }
}
