/*
 * Main-thread continuation of adding an Xtream server. A non-null item only resets the server URL
 * field of the Xtream dialog, by setting its hint and unfocused style. A null item leads to a new
 * list item built from the stored name, credentials and URL, and the connect screen opens with
 * source type 13. Nothing happens once the page is finishing or destroyed.
 */
package app.ui.callback2;

import android.content.res.Resources;

import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.databinding.DialogAddXtreamUrlBinding;
import com.quanorel.player.iptv.ui.page.AddNewUrlPage;
import com.quanorel.player.iptv.ui.view.EditInputLayout;
import com.quanorel.player.iptv.xtream.ui.page.ConnectXtreamServerActivity;

import remote.common.ui.BaseBindingDialog;

public final class XtreamSaveRunnable implements Runnable {
    public final AddNewUrlPage activity;
    public final UrlListItem item;
    public final String name;
    public final String userName;
    public final String password;
    public final String url;

    public XtreamSaveRunnable(AddNewUrlPage activity, UrlListItem item, String name, String userName, String password, String url) {
        this.activity = activity;
        this.item = item;
        this.name = name;
        this.userName = userName;
        this.password = password;
        this.url = url;
    }

    @Override
    public final void run() {
        // Runs from a posted message, so the page may already be closing when it executes.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            if (this.item != null) {
                BaseBindingDialog dialog = this.activity.mokController;
                if (dialog != null) {
                    Resources resources = this.activity.getResources();
                    String hint;
                    // Falls back to an empty hint when resources are missing or the string lookup
                    // returns null.
                    if (resources == null || (hint = resources.getString(2131820588)) == null) {
                        hint = "";
                    }
                    DialogAddXtreamUrlBinding binding = (DialogAddXtreamUrlBinding) dialog.getBinding();
                    if (binding != null) {
                        EditInputLayout editServerUrl = binding.editServerUrl;
                        if (editServerUrl != null) {
                            editServerUrl.setHint(hint);
                        }
                    }
                }
                // The dialog field is read again for the second step, and each step does nothing
                // if the dialog, binding or server URL field is null.
                BaseBindingDialog currentDialog = this.activity.mokController;
                if (currentDialog != null) {
                    DialogAddXtreamUrlBinding binding = (DialogAddXtreamUrlBinding) currentDialog.getBinding();
                    if (binding != null) {
                        EditInputLayout editServerUrl = binding.editServerUrl;
                        if (editServerUrl != null) {
                            editServerUrl.setUnfocusedStyle();
                        }
                    }
                }
            } else {
                UrlListItem xtreamItem = new UrlListItem();
                xtreamItem.setUrlName(this.name);
                xtreamItem.setUserName(this.userName);
                xtreamItem.setPassWord(this.password);
                xtreamItem.setUrl(this.url);
                UrlListItem pendingItem = ConnectXtreamServerActivity.pendingItem;
                // The new item is not stored here; it goes straight to the connect screen launcher
                // with source type 13.
                ConnectXtreamServerActivity.Launcher.start(this.activity, xtreamItem, 13);
            }
        }
    }
}
