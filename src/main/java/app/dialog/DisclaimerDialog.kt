/*
 * Shows a disclaimer with a terms-of-use link, a checkbox and a continue button, and logs an
 * analytics event each time its view is created. The link text is built by formatting the terms
 * string into the offline text and tinting it through TextDateUtils.highlightText with a
 * MultiActionCallback. On TV, key listeners are attached to the link and the checkbox, and the
 * continue button takes focus with a scaling focus listener; phones skip those steps. Vertical
 * padding is one sixth of the real display height on each side.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import analytics.Analytics
import app.dispatch.MultiActionCallback
import app.iptv.FeatureGate
import app.iptv.TextDateUtils
import app.ui.callback2.ActionClickListener
import app.ui.callback2.DialogClickListener
import app.ui.callback2.HomeFocusScaleListener
import app.ui.callback2.MultiFocusListener
import app.timezone.ToastUtil
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.databinding.DialogDisclaimerBinding
import remote.common.ui.BaseBindingDialog

class DisclaimerDialog : BaseBindingDialog<DialogDisclaimerBinding>() {

    /**
     * Sent as detail_type only with the mobile analytics event. It may be null, and the TV event
     * leaves it out.
     */
    var detailType: String? = null

    /**
     * On TV the margin grows with screenWidth, for example 1920 / 6 = 320; phones use 34.
     */
    override fun getHorizontalMarginDp(): Int {
        return if (FeatureGate.isTv()) {
            IPTVApp.instance.screenWidth / 6
        } else {
            34
        }
    }

    /**
     * Shows the voice disclaimer string as a toast. It reads resources, so the dialog must be
     * attached when this is called.
     */
    fun speakDisclaimer() {
        ToastUtil.show(resources.getString(R.string.voice_disclaimer_popup))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(true)
        binding?.let { item ->
            item.disclaimerPolicyLink.apply {
                val termOfUse = this@DisclaimerDialog.resources.getString(R.string.disclaimer_terms_of_use)
                val text = this@DisclaimerDialog.resources.getString(
                    R.string.disclaimer_offline_text,
                    termOfUse
                )
                this.text = TextDateUtils.highlightText(text, termOfUse, "#f0b51b", MultiActionCallback(this@DisclaimerDialog, 5))
                movementMethod = LinkMovementMethod.getInstance()
                // A transparent highlight stops the link from getting the default press tint.
                highlightColor = Color.TRANSPARENT
                if (FeatureGate.isTv()) {
                    setOnKeyListener(DisclaimerKeyListener(item, this@DisclaimerDialog))
                }
                onFocusChangeListener =
                    MultiFocusListener(
                        this,
                        2
                    )
            }
            item.disclaimerBtnContinue.apply {
                setOnClickListener(DialogClickListener(1, item, this@DisclaimerDialog))
                // The checkbox and the continue button both start selected. CheckboxClickListener
                // is given the checkbox, the button and the dialog.
                item.disclaimerCheckbox.isSelected = true
                setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorPrimary))
                isSelected = true
                isFocusable = true
                item.disclaimerCheckbox.setOnClickListener(
                    CheckboxClickListener(item.disclaimerCheckbox, this, this@DisclaimerDialog)
                )
                if (FeatureGate.isTv()) {
                    item.disclaimerCheckbox.setOnKeyListener(DisclaimerKeyListener(item, this@DisclaimerDialog))
                    onFocusChangeListener =
                        HomeFocusScaleListener(1)
                    // Focus is requested only on TV, so D-pad navigation starts on the continue
                    // button.
                    requestFocus()
                }
            }
            item.viewEasyCheck.setOnClickListener(ActionClickListener(item, 4))
            val context = context
            // getRealMetrics reports the full display size, including space taken by system bars.
            // With no context the height is 0 and no padding is added.
            val screenHeight = if (context == null) {
                0
            } else {
                val metrics = DisplayMetrics()
                (context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay.getRealMetrics(metrics)
                metrics.heightPixels
            }
            // For example, a 1920 px tall display gives 320 px of padding above and below the
            // content.
            val p = screenHeight / 6
            item.disclaimerRoot.setPadding(0, p, 0, p)
        }
        if (FeatureGate.isTv()) {
            Analytics.logEvent("show_disclaimer_popup_tv", null)
        } else {
            Analytics.logEvent(
                "show_disclaimer_popup_mobi",
                bundleOf("detail_type" to detailType)
            )
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Any exception only prints a stack trace, and show returns normally.
        try {
            // Drop any previously added instance before showing again
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
