/*
 * Turns a file picked on the add-source page into a parsing job for ParserProgressActivity,
 * stamped with the current time.
 */
package handlers

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import com.quanorel.player.iptv.ui.page.ParserProgressActivity

/**
 * The add-source page's picked file (kind 6): the chosen playlist file goes to the parsing screen
 * as a new playlist, named after the file. No file chosen does nothing.
 */
class PickedContentHandler(val page: AddNewUrlPage, val kind: Int) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        val uri = result ?: return
        // Takes the part after the last slash, so a segment such as "primary:Download/tv.m3u"
        // gives "tv.m3u"; with no segment, the whole URI string is used.
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: uri.toString()
        ParserProgressActivity.Launcher.start(page, name, uri.toString(), System.currentTimeMillis(), 3, 11)
    }
}
