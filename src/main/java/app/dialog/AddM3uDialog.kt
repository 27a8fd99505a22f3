/*
 * Shows a dialog that collects an optional playlist name and a URL, and passes them to
 * OnAddListener after rejecting a URL already in UrlListManager. onViewCreated fills the two
 * EditInputLayout fields from initialUrl, extraNameText and any text saved earlier, then wires IME
 * actions, watchers and the add button. A click trims trailing slashes and posts an
 * AddUrlRunnable, which reports a duplicate on the URL field or calls the listener. onCancel and
 * dismiss copy the typed text into nameText and urlText, so showing the same instance again
 * restores it. FeatureGate changes the side margin and the focused input background.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.databinding.DialogAddM3uUrlBinding
import app.iptv.UrlListManager
import com.quanorel.player.iptv.ui.view.EditInputLayout
import kotlin.jvm.internal.Ref
import app.ads.AdUtils
import app.iptv.FeatureGate
import remote.common.ui.BaseBindingDialog

class AddM3uDialog : BaseBindingDialog<DialogAddM3uUrlBinding>() {
    /**
     * title and buttonText replace the layout's text only when non-empty, and addIconRes replaces
     * the icon only when greater than zero.
     */
    var title: String = ""
    var nameText: String = ""
    var extraNameText: String = ""
    var autoFocus: Boolean = true
    var addIconRes: Int = 0
    var buttonText: String = ""

    // notified when the user adds a playlist
    var listener: OnAddListener? = null

    override fun getHorizontalMarginDp(): Int {
        // getWidth scales the returned value by density, so the VIP value of a quarter of the
        // screen width is converted from pixels to dp first.
        val isVipUI = FeatureGate.isEnabled()
        return if (isVipUI) {
            val metrics = IPTVApp.instance.resources.displayMetrics
            (metrics.widthPixels / 4 / metrics.density).toInt()
        } else {
            // The fixed margin is returned as dp; getWidth subtracts it once, after converting it
            // to pixels.
            64
        }
    }

    /**
     * The keyboard is hidden through the URL field's window token, so the call needs that binding.
     * Both edits then lose focus, and focus moves to view when one is given.
     */
    fun hideKeyboard(view: View?) {
        val context = this.context
        val imm = context?.getSystemService(InputMethodManager::class.java)
        binding?.eilUrl?.let { imm?.hideSoftInputFromWindow(it.windowToken, 0) }
        binding?.eilUrl?.mEdit?.clearFocus()
        binding?.eilName?.mEdit?.clearFocus()
        if (view != null) {
            view.requestFocus()
        }
    }

    /**
     * Calls clearText on both fields and changes nothing else.
     */
    fun clearErrors() {
        binding?.eilName?.clearText()
        binding?.eilUrl?.clearText()
    }

    /**
     * A null layout is a no-op. The focused background differs from the unfocused one only when
     * FeatureGate is enabled.
     */
    fun styleLayout(layout: EditInputLayout?) {
        if (layout == null) return
        layout.setHintColors(resources.getColor(R.color.color_white_75, null), resources.getColor(R.color.color_white_75, null))
        layout.setEditColor(resources.getColor(R.color.color_white, null))
        val isVipUI = FeatureGate.isEnabled()

        layout.editBgFocused = if (isVipUI) R.drawable.selector_edit_add_url else R.drawable.bg_add_url_edit
        layout.editBgUnfocused = R.drawable.bg_add_url_edit
        layout.setHintScale(0.85f)
        layout.setTextSize(14f)
    }

    /**
     * Saves the typed text before cancelling so that onViewCreated can refill it when the dialog
     * is shown again.
     */
    override fun onCancel(dialog: DialogInterface) {
        binding?.eilName?.let {
            nameText = it.getText()
        }
        binding?.eilUrl?.let {
            urlText = it.getText()
        }
        super.onCancel(dialog)

    }

    /**
     * Does the same capture as onCancel, for dismissals that come from code or from a listener.
     */
    override fun dismiss() {
        binding?.eilName?.let {
            nameText = it.getText()
        }
        binding?.eilUrl?.let {
            urlText = it.getText()
        }
        super.dismiss()
    }

    /**
     * urlText holds the text saved on close. initialUrl is the prefill, and the duplicate check
     * exempts it so the prefilled URL can be added again.
     */
    var urlText: String = ""
    var initialUrl: String = ""

    interface OnAddListener {
        fun onAdd(name: String, url: String)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        if (addIconRes > 0) binding?.addM3uAddIcon?.setImageResource(addIconRes)
        // apply custom title/button when provided
        if (title.isNotEmpty()) binding?.tvTitle?.text = title
        if (buttonText.isNotEmpty()) binding?.m3uBtnAdd?.text = buttonText
        // text sizes in px, converted from dp
        binding?.tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, (16 * view.context.resources.getDisplayMetrics().density + 0.5f).toInt().toFloat())
        binding?.tvDescribe?.setTextSize(TypedValue.COMPLEX_UNIT_PX, (12 * view.context.resources.getDisplayMetrics().density + 0.5f).toInt().toFloat())

        // style the edit inputs
        styleLayout(binding?.eilName)
        styleLayout(binding?.eilUrl)

        binding?.eilName?.setHint(view.context.resources.getString(R.string.playlist_name) + "(" + view.context.resources.getString(R.string.optional_) + ")")
        binding?.eilUrl?.setHint(view.context.resources.getString(R.string.server_url))

        // prefill
        if (initialUrl.contains("/storage")) {
            // Takes the last path segment as the name, so "/storage/emulated/0/list.m3u" gives
            // "list.m3u".
            val pathS = initialUrl.substring(initialUrl.lastIndexOf("/") + 1, initialUrl.length)
            binding?.eilName?.setText(pathS)
        }
        if (initialUrl.isNotEmpty()) binding?.eilUrl?.setText(initialUrl)
        // if an explicit name string was provided by caller, prefer it
        if (extraNameText.isNotEmpty()) binding?.eilName?.setText(extraNameText)

        binding?.eilName?.addTextWatcher(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Switches the window to resize mode when editing starts, so the keyboard pushes
                // the layout up rather than covering it.
                dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }


            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding?.eilUrl?.addTextWatcher(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the URL undoes the duplicate hint and the unfocused style that
                // AddUrlRunnable applies, and brings back the default hint.
                if (s?.length == 0) {
                    binding?.eilUrl?.restoreNormalStyle()
                    binding?.eilUrl?.setHint(view.context.resources.getString(R.string.server_url))
                }
            }


            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Text saved on an earlier close is applied last, so it overrides both the initialUrl and
        // the extraNameText prefill.
        if (nameText.isNotEmpty()) binding?.eilName?.setText(nameText)
        if (urlText.isNotEmpty()) binding?.eilUrl?.setText(urlText)

        binding?.eilUrl?.setImeActionListener { id ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                // Done on the URL field only hides the keyboard, because the null argument moves
                // focus nowhere.
                hideKeyboard(null)
            }
        }

        binding?.eilName?.setImeActionListener { id ->
            if (id == EditorInfo.IME_ACTION_NEXT) {
                // Posting defers the focus change until the current IME event is handled. The
                // cursor is then placed at the end of any existing URL text.
                binding?.eilUrl?.post(object : Runnable {
                    override fun run() {
                        binding?.eilUrl?.mEdit?.requestFocus()
                        binding?.eilUrl?.mEdit?.setSelection(binding?.eilUrl?.mEdit?.getText()?.length?:0)
                    }

                })
            }
        }

        // add click
        binding?.viewAddUrlBg?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideKeyboard(view)
                val name = binding?.eilName?.getText()
                var url = binding?.eilUrl?.getText() ?: ""
                // An empty URL ends the click silently. The check runs before trailing slashes are
                // stripped.
                if (url.isNullOrEmpty()) return
                while (url.endsWith("/")) {
                    url = url.substring(0, url.length - 1)
                }
                // Finds an existing item with the same URL. A URL equal to initialUrl never counts
                // as a duplicate.
                val urlItem: UrlListItem? = UrlListManager.allItems.find { it.url == url && url != initialUrl }
                // The name goes into a mutable holder so AddUrlRunnable can replace an empty name
                // with the URL.
                val nameRef = Ref.ObjectRef<String?>()
                nameRef.element = name
                view.post(AddUrlRunnable(urlItem, this@AddM3uDialog, view, nameRef, url))
            }

        })
        // Pressing down from the URL field moves focus to the view with id btn_cancel.
        binding?.eilUrl?.setNextFocusDownId(R.id.btn_cancel)
        // Swaps the add button's background so D-pad focus is visible.
        binding?.viewAddUrlBg?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                v?.setBackgroundResource(R.drawable.bg_add_bt_focused)
            } else {
                v?.setBackgroundResource(R.drawable.bg_add_bt)
            }
        }
    }

    override fun getWidth(): Int {
        val metrics = context?.resources?.displayMetrics
        val widthPx = metrics?.widthPixels ?: 0
        // reserve the side margins, given in dp
        val marginDp = getHorizontalMarginDp()
        val density = context?.resources?.displayMetrics?.density
        // For a 1080 px wide screen at density 2.625, 64 dp becomes 168 px, giving a width of 912.
        // The VIP margin is 1080 / 4 / 2.625, which is 102 dp, or 268 px, giving 812. Without a
        // context both parts are 0.
        val marginPx = if (density != null) (marginDp * density + 0.5f).toInt() else 0
        return widthPx - marginPx
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removing this fragment first lets an instance that is still attached be shown again.
            // Any exception is logged, and the dialog is not shown.
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.remove(this)
            fragmentTransaction.commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            AdUtils.logDebug("AddM3uDialog show Failed, e:", e.message, "msg")
        }
    }
}
