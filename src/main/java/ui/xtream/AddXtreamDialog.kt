/*
 * A dialog for entering a playlist name, username, password and server URL. On view creation the
 * four fields are filled from urlItem, and then from any non-empty saved string properties. When
 * the dialog is dismissed or cancelled, the current field texts are copied back into those
 * properties, so showing the same instance again restores what was typed. Pressing the add button
 * runs SubmitClickListener, which validates the input and calls listener. iconRes, title, addText
 * and urlItem are read only in onViewCreated, so they must be set before the dialog is shown.
 */
package ui.xtream

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import app.ads.AdUtils
import app.iptv.FeatureGate
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.databinding.DialogAddXtreamUrlBinding
import com.quanorel.player.iptv.ui.view.EditInputLayout
import remote.common.ui.BaseBindingDialog

class AddXtreamDialog: BaseBindingDialog<DialogAddXtreamUrlBinding>() {

    /**
     * When set, fills the four fields. Non-empty saved strings below are applied after it and take
     * precedence.
     */
    var urlItem:UrlListItem? = null
    var listener: SubmitListener? = null
    /**
     * Holds the text captured in dismiss or onCancel. An empty value leaves the field as urlItem
     * or the layout set it.
     */
    var serverUrl: String = ""
    var playlistName: String = ""
    var userName: String = ""
    var password: String = ""
    /**
     * Applied only when greater than 0. The default 0 keeps the layout's own icon.
     */
    @DrawableRes
    var iconRes: Int = 0
    /**
     * An empty title or addText keeps the layout's text.
     */
    var title: String = ""
    var addText: String = ""

    /**
     * Returns the screen width minus the margin, converted from dp to px and rounded by adding
     * 0.5. Example: 1080 px at density 3.0 with 64 dp gives 192.5, truncated to 192, so the width
     * is 888. Without a context, the width is 0.
     */
    override fun getWidth(): Int {
        val dm = context?.resources?.displayMetrics
        val screenWidth = dm?.widthPixels ?: 0
        val marginDp = getHorizontalMarginDp().toFloat()
        return screenWidth - (context?.let { (it.resources.displayMetrics.density * marginDp + 0.5f).toInt() } ?: 0)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Drop a previous instance of this dialog before showing it again
            val ft = manager.beginTransaction()
            // Committed before super.show, so the same instance can be shown again.
            ft.remove(this)
            ft.commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            AdUtils.logDebug("AddXtreamDialog show Failed, e:", e.message, "msg")
        }
    }

    override fun dismiss() {
        // If binding is null, nothing is copied and the earlier values stay.
        binding?.run {
            playlistName = editPlaylistName.getText()
            userName = editUserName.getText()
            password = editPassword.getText()
            serverUrl = editServerUrl.getText()
        }
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Captures the same texts when the dialog is cancelled, for example by back or an outside
        // touch, which is enabled in onViewCreated.
        binding?.run {
            playlistName = editPlaylistName.getText()
            userName = editUserName.getText()
            password = editPassword.getText()
            serverUrl = editServerUrl.getText()
        }
        super.onCancel(dialog)
    }

    override fun getHorizontalMarginDp(): Int {
        return if (FeatureGate.isEnabled()) {
            // A quarter of the screen width in dp. For example, 1920 px at
            // density 2.0 gives 240 dp, or a 480 px margin.
            IPTVApp.instance.resources.displayMetrics.let { (it.widthPixels / it.density / 4).toInt() }
        } else {
            // A fixed margin in dp, converted to pixels by getWidth.
            64
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        if (iconRes > 0) {
            binding?.addXtreamAddIcon?.setImageResource(iconRes)
        }
        if (title.isNotEmpty()) {
            binding?.tvTitle?.text = title
        }
        if (addText.isNotEmpty()) {
            binding?.xtreamTvAdd?.text = addText
        }

        binding?.run {

            // Converts 16 dp to pixels and sets the size in px. At density 2.0 this is 32 px. The
            // size follows screen density but not the user's font scale.
            tvTitle?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (view.context?.let { (it.resources.displayMetrics.density * 16 + 0.5f).toInt() } ?: 0).toFloat()
            )

            styleInput(editPlaylistName)
            styleInput(editUserName)
            styleInput(editPassword)
            styleInput(editServerUrl)

            // The same default hints that SubmitClickListener restores before each validation.
            binding?.editPlaylistName?.setHint(
                view.context.resources.getString(R.string.rename_title) + "(" +
                        view.context.resources.getString(R.string.xtream_hint) + ")"
            )
            binding?.editUserName?.setHint(view.context.resources.getString(R.string.username))
            binding?.editPassword?.setHint(view.context.resources.getString(R.string.password))
            binding?.editServerUrl?.setHint(view.context.resources.getString(R.string.content_url))

            urlItem?.let {
                editPlaylistName.setText(it.urlName)
                editUserName.setText(it.userName)
                editPassword.setText(it.passWord)
                editServerUrl.setText(it.url)
            }

            // Only non-empty values override. A field the user cleared before dismissing shows
            // urlItem's value again next time.
            if (serverUrl.isNotEmpty()) {
                editServerUrl.setText(serverUrl)
            }
            if (playlistName.isNotEmpty()) {
                editPlaylistName.setText(playlistName)
            }
            if (userName.isNotEmpty()) {
                editUserName.setText(userName)
            }
            if (password.isNotEmpty()) {
                editPassword.setText(password)
            }
            // Switches the window to resize mode before each edit, so the keyboard resizes the
            // dialog instead of covering it.
            val textWatcher = object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
            editPassword.addTextWatcher(textWatcher)
            editUserName.addTextWatcher(textWatcher)
            editPlaylistName.addTextWatcher(textWatcher)

            editServerUrl.addTextWatcher(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Once the URL is erased, the error marking from a failed submit is replaced
                    // by the focused style and an input hint.
                    if (s?.isEmpty() == true) {
                        editServerUrl.setFocusedStyle()
                        editServerUrl.setHint(view.context.resources.getString(R.string.content_url_input))
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // Gets the root view for string resources, the binding for the fields, and this dialog
            // for reaching listener.
            viewAddUrlBg.setOnClickListener (SubmitClickListener(
                view,
                this,
                this@AddXtreamDialog
            ))
        }
    }

    /**
     * Both hint states use the same color, so the hint does not change with focus. The focused
     * background depends on the feature gate, while the unfocused background is always the same
     * drawable.
     */
    fun styleInput(layout: EditInputLayout) {
        layout.setHintColors(
            resources.getColor(R.color.white_50, null),
            resources.getColor(R.color.white_50, null)
        )
        layout.setEditColor(
            resources.getColor(R.color.white, null)
        )
        layout.editBgFocused =
            if (FeatureGate.isEnabled()) R.drawable.bg_f1c753_r10
            else R.drawable.bg_dde8fd_r10
        layout.editBgUnfocused = R.drawable.bg_dde8fd_r10
        layout.setHintScale(0.85f)
        layout.setTextSize(14f)
    }

    /**
     * Called only after SubmitClickListener's checks pass. playlistname may hold the server URL
     * when no name was typed.
     */
    interface SubmitListener {
        fun submit (
            playlistname: String,
            username: String,
            password: String,
            serverurl: String
        )
    }
}
