/*
 * Wraps several unrelated actions behind one zero-argument function: the constructor's kind picks
 * the branch, and payload is cast to the type that branch expects. Kinds 3, 5 and any kind above 5
 * return a value cast to T. Kinds 0, 1, 2 and 4 fall through and return Unit cast to T, so callers
 * must pick T to match the kind.
 */
package app.adbanner

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import analytics.Analytics
import app.transfer.viewmodel.TransferSendViewModel
import app.viewmodel.AddUrlViewModel
import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import com.quanorel.player.iptv.ui.page.AddUrlActivity
import com.quanorel.player.iptv.ui.page.HomeActivity
import androidx.core.os.bundleOf
import n0.y_2
import q1.N_2
import androidx.datastore.dataStoreFile

//根据kind执行对应的操作
class DeferredAction<T>(val payload:Any?, private val kind: Int) : () -> T {
    override fun invoke(): T{
        when (kind) {
            0->{
                val dialog = payload as OpenAdLandingDialog
                // Kind 0 logs the open-ad impression. A non-guaranteed dialog logs the repeat
                // event with no parameters. A guaranteed one logs the user event, so its position
                // is always "guarantee".
                val source = if (dialog.guaranteed) "guarantee" else "repeat"
                if (!dialog.guaranteed) {
                    Analytics.logEvent("app_open_repeatedly_impression", null)
                } else {
                    Analytics.logEvent(
                        "app_open_user_impression",
                        bundleOf("position" to source)
                    )
                }
            }
            1->{
                // Kind 1 logs the retry click and the camera-page event, then sets the transfer
                // view model's status to 3.
                Analytics.logEvent("p2t_error_click_retry", null)
                Analytics.logEvent(
                    "p2t_camera_page_mobile",
                    bundleOf("position" to "retry")
                )
                (payload as TransferSendViewModel).setStatus(3)
            }
            // Kind 2 runs the payload as a function when it is non-null; its result is discarded
            // and Unit is returned.
            2->(payload as (() -> Any?)?)?.invoke()
            // Kind 3 resolves this relative name to a file in the app's DataStore directory,
            // through the Context extension.
            3->return (payload as Context).dataStoreFile("aqs/sessionDataStore.data") as T
            4->{
                val addNewUrlPage = payload as AddNewUrlPage
                // Kind 4 clears HomeActivity.currentUrlItem before starting HomeActivity, then
                // finishes the page so it leaves the back stack.
                val intent = Intent(addNewUrlPage, HomeActivity::class.java)
                HomeActivity.currentUrlItem = null
                addNewUrlPage.startActivity(intent)
                addNewUrlPage.finish()
            }
            5->{
                val activity = payload as AddUrlActivity
                // Kind 5 gets AddUrlViewModel from the activity's own store, so repeated calls
                // return the same instance while that store lives.
                return ViewModelProvider(
                    activity.viewModelStore,
                    activity.defaultViewModelProviderFactory,
                    activity.defaultViewModelCreationExtras
                )[AddUrlViewModel::class] as T
            }
            else->{
                // Any other kind compares two values read from the payload and returns the
                // Boolean. When the layout result or its nested fields are null, the comparison is
                // made against null.
                val scope = payload as y_2
                val layoutResult = scope.a.value as N_2?
                return (scope.b == layoutResult?.a?.a) as T
            }
        }
        // The cast is unchecked, so a T that does not fit Unit only fails where the caller uses
        // the result.
        return Unit as T
    }
}
