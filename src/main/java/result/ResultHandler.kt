/*
 * Forwards the returned Intent's Uri to PickedContentHandler with kind 6; a result without an
 * Intent or Uri passes null.
 */
package result

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import handlers.PickedContentHandler

/** The add-source page's document picker (kind 4): the returned file goes on as a picked file. */
class ResultHandler(val page: AddNewUrlPage, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        PickedContentHandler(page, 6).onActivityResult(result.data?.data)
    }
}
