/*
 * Shows a contact dialog with the app version, a feedback address and a policy line whose link is
 * tinted and clickable. While the policy line has focus, PolicyLinkFocusListener highlights the
 * link using this dialog's highlightSpan, so both sides work on the same span object. getWidth
 * subtracts the margin from getHorizontalMarginDp. onViewCreated wires the listeners and then
 * gives the root view focus.
 */
package app.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.fragment.app.FragmentManager
import app.display.DisplayUtils
import app.iptv.FeatureGate
import app.iptv.TextDateUtils
import app.log.logDebug
import app.ui.callback2.MultiKeyListener
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.databinding.DialogContactUsBinding
import remote.common.ui.BaseBindingDialog

class ContactUsDialog : BaseBindingDialog<DialogContactUsBinding>() {

    companion object {
        var instance: ContactUsDialog? = null
    }

    /**
     * This one instance is reused on every focus gain instead of allocating a new span each time.
     */
    val highlightSpan = BackgroundColorSpan("#26ffffff".toColorInt())

    /**
     * The result is the screen width in px minus the margin converted from dp. For example, at
     * 1080 px and density 2 with the 64 dp phone margin, 1080 - 128 = 952. With no context, the
     * screen-width term falls to 0.
     */
    override fun getWidth(): Int {
        val context = context
        return (
                (context?.resources?.displayMetrics?.widthPixels ?: 0) -
                        DisplayUtils.dp2px(context, getHorizontalMarginDp().toFloat()))
    }

    /**
     * On TV the margin scales with the app's screenWidth: 1920 gives 1920 / 3 - 14 = 626, and
     * getWidth treats that value as dp.
     */
    override fun getHorizontalMarginDp(): Int {
        return if (FeatureGate.isTv()) {
            IPTVApp.instance.screenWidth / 3 - 14
        } else {
            64
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        binding?.tvContactUsAppVersion?.text = context?.resources?.getString(
            R.string.contact_us_app_version,
            "1.7.3"
        )
        binding?.tvContactUsEmailAddress?.text = context?.resources?.getString(
            R.string.contact_us_email_address,
            "feedback@app.example"
        )

        val textView = binding?.tvContactUsPolicy
        textView?.let { item ->
            val text = context?.resources?.getString(
                R.string.contact_us_policy,
                "https://app.example/privacy"
            ).orEmpty()
            val spannable = SpannableString(
                TextDateUtils.highlightText(text, "https://app.example/privacy", "#FFF0B51B", null)
            )
            item.text = spannable

            // Without LinkMovementMethod, clickable spans in the text would not react to taps or
            // key presses.
            item.movementMethod = LinkMovementMethod.getInstance()
            // The listener gets both the plain text and the same spannable that is set on the
            // view. It needs the text to find the link and the spannable to toggle the highlight
            // in place.
            item.setOnFocusChangeListener(
                PolicyLinkFocusListener(
                    text = text,
                    spannable = spannable,
                    dialog = this,
                    textView = item
                )
            )
            item.setOnKeyListener(
                MultiKeyListener(
                    1,
                    this,
                    item
                )
            )
        }
        val rootView = binding?.root
        rootView?.let { root ->
            root.onFocusChangeListener = EmptyFocusListener()
            root.setOnKeyListener(ContactUsKeyListener(this))
            // The root takes focus so that its key listener receives the first key events after
            // the dialog opens.
            root.requestFocus()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Any exception from the removal or from showing is caught and only logged, so the caller
        // never sees it.
        try {
            // Drop any previously added instance before showing again
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            logDebug(
                "ContactUsDialog show Failed, e:",
                e.message,
                "msg"
            )
        }
    }
}
