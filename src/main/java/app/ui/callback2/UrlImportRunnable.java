/*
 * Continues adding an M3U playlist URL on the main thread once an item result arrives. A non-null
 * item only resets the URL field of the add dialog, by setting its hint and unfocused style. A
 * null item starts an import. The parser progress screen is started when the feature gate is on,
 * or when the query string of playlistName lacks non-empty username and password. Otherwise an
 * Xtream server item is built, with url as its name, and the connect screen opens.
 */
package app.ui.callback2;

import android.content.Intent;
import android.content.res.Resources;

import app.iptv.FeatureGate;
import app.iptv.UrlUtils;
import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.databinding.DialogAddM3uUrlBinding;
import com.quanorel.player.iptv.ui.page.AddNewUrlPage;
import com.quanorel.player.iptv.ui.page.ParserProgressActivity;
import com.quanorel.player.iptv.ui.view.EditInputLayout;
import com.quanorel.player.iptv.xtream.ui.page.ConnectXtreamServerActivity;

import java.util.Map;

import remote.common.ui.BaseBindingDialog;

public final class UrlImportRunnable implements Runnable {
    public final AddNewUrlPage activity;
    public final UrlListItem item;
    public final String playlistName;
    public final String url;

    public UrlImportRunnable(AddNewUrlPage activity, UrlListItem item, String playlistName, String url) {
        this.activity = activity;
        this.item = item;
        this.playlistName = playlistName;
        this.url = url;
    }

    @Override
    public final void run() {
        // Runs from a posted message, so all UI work is skipped if the page has since started
        // finishing or been destroyed.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            if (this.item != null) {
                BaseBindingDialog dialog = this.activity.viewModel;
                if (dialog != null) {
                    Resources resources = this.activity.getResources();
                    String hint;
                    // Falls back to an empty hint when resources are missing or the string lookup
                    // returns null.
                    if (resources == null || (hint = resources.getString(2131820588)) == null) {
                        hint = "";
                    }
                    DialogAddM3uUrlBinding binding = (DialogAddM3uUrlBinding) dialog.getBinding();
                    if (binding != null) {
                        EditInputLayout eilUrl = binding.eilUrl;
                        if (eilUrl != null) {
                            eilUrl.setHint(hint);
                        }
                    }
                }
                // The dialog field is read again for the second step, and each step does nothing
                // if the dialog, binding or input field is null.
                BaseBindingDialog currentDialog = this.activity.viewModel;
                if (currentDialog != null) {
                    DialogAddM3uUrlBinding binding = (DialogAddM3uUrlBinding) currentDialog.getBinding();
                    if (binding != null) {
                        EditInputLayout eilUrl = binding.eilUrl;
                        if (eilUrl != null) {
                            eilUrl.setUnfocusedStyle();
                        }
                    }
                }
            } else {
                boolean enabled = FeatureGate.isEnabled();
                String sourcePage = ParserProgressActivity.Launcher.getSourcePage();
                // The last-use time comes from the static pending item when one is set, otherwise
                // from the current clock.
                if (enabled) {
                    ParserProgressActivity.Launcher.start(this.activity, this.url, this.playlistName, AddNewUrlPage.pendingItem != null ? AddNewUrlPage.pendingItem.getLastUseTime() : System.currentTimeMillis(), 3, 11, null, "");
                } else {
                    // an url carrying username and password is opened as an Xtream server
                    Map paramMap = UrlUtils.parseQueryParams(this.playlistName);
                    String baseUrl = UrlUtils.getBaseUrl(this.playlistName);
                    if (paramMap.isEmpty() || baseUrl.length() <= 0) {
                        ParserProgressActivity.Launcher.start(this.activity, this.url, this.playlistName, AddNewUrlPage.pendingItem != null ? AddNewUrlPage.pendingItem.getLastUseTime() : System.currentTimeMillis(), 3, 11, null, "");
                        return;
                    }

                    String userName = (String)paramMap.get("username");
                    String password = (String)paramMap.get("password");
                    // Both credentials must be non-empty. For example, "...?username=a&password=b"
                    // opens the connect screen, while "...?username=a&password=" goes to the
                    // parser.
                    if (userName != null && userName.length() > 0 && password != null && password.length() > 0) {
                        UrlListItem xtreamItem = new UrlListItem();
                        xtreamItem.setUrlName(this.url);
                        xtreamItem.setUserName(userName);
                        xtreamItem.setPassWord(password);
                        xtreamItem.setUrl(baseUrl);
                        Intent intent = new Intent(this.activity, ConnectXtreamServerActivity.class);
                        // The item is handed over through a static field as well as through the
                        // intent extras, and both are set before startActivity.
                        ConnectXtreamServerActivity.pendingItem = xtreamItem;
                        intent.putExtra("playlist_name", xtreamItem.getUrlName());
                        intent.putExtra("server_url", xtreamItem.getUrl());
                        intent.putExtra("user_name", xtreamItem.getUserName());
                        intent.putExtra("password", xtreamItem.getPassWord());
                        intent.putExtra("xtream_source_page_type", 13);
                        this.activity.startActivity(intent);
                    } else {
                        ParserProgressActivity.Launcher.start(this.activity, this.url, this.playlistName, AddNewUrlPage.pendingItem != null ? AddNewUrlPage.pendingItem.getLastUseTime() : System.currentTimeMillis(), 3, 11, null, "");
                    }

                }
            }
        }
    }
}
