package app.ui.callback2;

import android.view.View;
import android.widget.PopupWindow;

import com.quanorel.player.iptv.IPTVApp;
import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.databinding.DialogDisclaimerBinding;
import com.quanorel.player.iptv.ui.page.UrlManagerActivity;

import app.dialog.DisclaimerDialog;
import app.iptv.FeatureGate;
import app.timezone.AppPreferences;
import analytics.Analytics;

/**
 * A single click listener class that serves two screens, chosen by mode. In mode 0, first is a
 * playlist entry and second is the playlist manager. In any other mode, first is the disclaimer's
 * view binding and second is the disclaimer dialog. The fields are typed as Object, so a mode
 * paired with the wrong arguments shows up only as a ClassCastException when the view is clicked.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object first;
    public final int mode;
    public final Object second;

    public DialogClickListener(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object second = this.second;
        Object first = this.first;
        switch (this.mode) {
            case 0:
                boolean keyHeld = UrlManagerActivity.dpadKeyHeld;
                UrlListItem item = (UrlListItem) first;
                // Xtream entries open the Xtream edit dialog and all other entries open the rename
                // dialog. Both paths log rename_playlist.
                if (item.isXtream()) {
                    ((UrlManagerActivity) second).showEditXtreamDialog(item);
                } else {
                    ((UrlManagerActivity) second).showRenameDialog(item);
                }
                Analytics.logEvent("rename_playlist", Analytics.commonParams());
                // Afterwards, the menu that offered this action is dismissed, if the activity
                // still holds one.
                PopupWindow popupWindow = ((UrlManagerActivity) second).getDeleteMenu();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                return;
            default:
                // The user can continue only when the checkbox is selected. Otherwise the click
                // calls speakDisclaimer, and the dialog stays open.
                if (((DialogDisclaimerBinding) first).disclaimerCheckbox.isSelected()) {
                    FeatureGate.FeatureGateChecker featureGateChecker = FeatureGate.FeatureGateChecker;
                    featureGateChecker.getClass();
                    // The event name changes only with the device type that isTv reports.
                    if (FeatureGate.FeatureGateChecker.isTv()) {
                        Analytics.logEvent("disclaimer_tv_user_click_continue", null);
                    } else {
                        Analytics.logEvent("disclaimer_mobi_user_click_continue", null);
                    }
                    IPTVApp app = IPTVApp.instance;
                    AppPreferences prefs = IPTVApp.instance.prefs;
                    // Agreement is saved under DISCLAIMER_USER_AGREED only when preferences exist,
                    // but the dialog is dismissed in either case.
                    if (prefs != null) {
                        prefs.putBoolean("DISCLAIMER_USER_AGREED", true);
                    }
                    ((DisclaimerDialog) second).dismiss();
                    return;
                }
                ((DisclaimerDialog) second).speakDisclaimer();
                return;
        }
    }


}
