/*
 * Applies an edit to a saved playlist entry. It sets the new name and URL on the item, writes it
 * to the database, marks the shared list as dirty and shows a toast. It then replaces the original
 * entry in the screen's list and refreshes that one row. Nothing happens when the item is null.
 */
package app.ui.callback2;

import app.iptv.ToastUtils;
import app.iptv.UrlListManager;
import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.db.urllist.UrlListDB;
import com.quanorel.player.iptv.ui.page.UrlManagerActivity;

public final class UrlItemUpdater implements Runnable {
    public final UrlListItem urlItem;
    public final String newName;
    public final String newUrl;
    public final UrlManagerActivity activity;
    public final UrlListItem originalItem;

    public UrlItemUpdater(UrlListItem urlItem, String newName, String newUrl, UrlManagerActivity activity, UrlListItem originalItem) {
        this.urlItem = urlItem;
        this.newName = newName;
        this.newUrl = newUrl;
        this.activity = activity;
        this.originalItem = originalItem;
    }

    @Override
    public final void run() {
        UrlListItem item = this.urlItem;
        if (item != null) {
            item.setUrlName(this.newName);
            item.setUrl(this.newUrl);
            UrlListItem lastAddedItem = UrlListManager.lastAddedItem;
            UrlListDB.INSTANCE.update(item);
            // The dirty flag is raised only after the database update call has returned.
            UrlListManager.itemsDirty = true;
            if (this.activity == null || !this.activity.isFinishing()) {
                ToastUtils.INSTANCE.showToast(this.activity, this.activity.getResources().getString(2131821094));
            }
            // replace the edited entry in the list and refresh its row
            int indexOf = this.activity.getItems().indexOf(this.originalItem);
            // The original item must still be in the list, since indexOf returns -1 otherwise and
            // set then throws IndexOutOfBoundsException. Only the changed position is notified, so
            // other rows are not rebound.
            this.activity.getItems().set(indexOf, item);
            this.activity.getAdapter().notifyItemChanged(indexOf);
        }
    }
}
