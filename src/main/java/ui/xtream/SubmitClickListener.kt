/*
 * Validates the dialog's four fields when the add button is clicked. Every field is first reset to
 * the focused style and its default hint. Then username, password and server URL are checked in
 * that order. The first failure marks only that field with the unfocused style and an error hint,
 * reports an input error, and stops. When all checks pass, the values go to the dialog's listener.
 */
package ui.xtream

import android.view.View
import analytics.Analytics
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.databinding.DialogAddXtreamUrlBinding
import java.util.Locale

class SubmitClickListener(
    val view: View,
    val binding: DialogAddXtreamUrlBinding,
    val dialog: AddXtreamDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val username = binding.editUserName.getText()
        val password = binding.editPassword.getText()
        val playName = binding.editPlaylistName.getText()
        val splitUrl = binding.editServerUrl.getText()
        var isEmptyUrl = false

        if (splitUrl.isEmpty()) {
            isEmptyUrl = true
        }
        var urlFormatIsRight = false
        if (splitUrl.lowercase(Locale.ROOT).startsWith("http://", false)
            || splitUrl.lowercase(Locale.ROOT).startsWith("https://", false)
        ) {
            urlFormatIsRight = true
        }

        // Clears any error marking left by a previous click before checking again.
        binding.editPlaylistName.setFocusedStyle()
        binding.editUserName.setFocusedStyle()
        binding.editPassword.setFocusedStyle()
        binding.editServerUrl.setFocusedStyle()
        binding.editPlaylistName.setHint(
            view.context.resources.getString(R.string.rename_title) + "(" +
                    view.context.resources.getString(R.string.xtream_hint) + ")"
        )
        binding.editUserName.setHint(view.context.resources.getString(R.string.username))
        binding.editPassword.setHint(view.context.resources.getString(R.string.password))
        binding.editServerUrl.setHint(view.context.resources.getString(R.string.content_url))
        // Only one error is shown at a time. If both username and password are empty, only the
        // username is flagged.
        if (username.isEmpty()) {
            binding.editUserName.setUnfocusedStyle()
            binding.editUserName.setHint(view.context.resources.getString(R.string.error_field_required))
            Analytics.reportInputError(Analytics.AnalyticsSource.XTREAM)
            return
        }
        if (password.isEmpty()) {
            binding.editPassword.setUnfocusedStyle()
            binding.editPassword.setHint(view.context.resources.getString(R.string.password_hint))
            Analytics.reportInputError(Analytics.AnalyticsSource.XTREAM)
            return
        }
        // An empty URL also fails the prefix check.
        if (isEmptyUrl || (urlFormatIsRight.not())) {
            binding.editServerUrl.setUnfocusedStyle()
            binding.editServerUrl.setHint(view.context.resources.getString(R.string.valid_url_hint))
            Analytics.reportInputError(Analytics.AnalyticsSource.XTREAM)
        } else {
            // Without a playlist name the server URL is used as the name
            val playlistName = if (playName.isEmpty()) splitUrl else playName
            // The dialog is not dismissed here. If listener is null, a valid submit does nothing.
            dialog.listener?.submit(playlistName, username, password, splitUrl)
        }
    }
}
