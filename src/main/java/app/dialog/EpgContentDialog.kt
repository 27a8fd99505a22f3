/*
 * Shows an EPG program's title and description in a dialog that closes on an outside tap. program
 * must be assigned before the view is created, since onViewCreated reads it once. A missing title
 * shows as empty text, and a null or blank description falls back to epg_desc_no_data. The
 * horizontal margin and the description's height cap both come from the real display size, which
 * includes system bar areas.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.epg.EPGProgram
import com.quanorel.player.iptv.databinding.LayoutEpgChannelContentBinding
import remote.common.ui.BaseBindingDialog

class EpgContentDialog : BaseBindingDialog<LayoutEpgChannelContentBinding>() {
    var program: EPGProgram? = null

    /**
     * Reads the real metrics twice, once for width and once for height. Landscape returns width /
     * 6, so 1920x1080 gives 320; otherwise it returns width / 20, so 1080x1920 gives 54. Both
     * results are computed in pixels.
     */
    override fun getHorizontalMarginDp(): Int {
        val context = requireContext()
        val displayMetrics = DisplayMetrics()
        (context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(
            displayMetrics
        )
        val width = displayMetrics.widthPixels
        val context2 = requireContext()
        val displayMetrics2 = DisplayMetrics()
        (context2.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(
            displayMetrics2
        )
        val height = displayMetrics2.heightPixels

        if (width > height) {
            return width / 6
        }
        return width / 20
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        binding?.let {
            it.epgChannelContentDesc.movementMethod = ScrollingMovementMethod.getInstance()
        }
        binding?.epgChannelContentDesc?.let {
            val context = requireContext()
            val displayMetrics = DisplayMetrics()
            (context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(
                displayMetrics
            )
            // Caps the description at 40% of the real display height, so 1080 gives 432. Longer
            // text then scrolls inside the view through the movement method set above.
            it.maxHeight = (displayMetrics.heightPixels * 0.4).toInt()
        }
        val program = program
        binding?.epgChannelContentName?.text = program?.programTitle ?: ""
        val programDesc = program?.programDesc
        binding?.epgChannelContentDesc?.text =
            if (programDesc == null || programDesc.trim().isEmpty()) {
                getString(R.string.epg_desc_no_data)
            } else {
                programDesc
            }
    }
}
