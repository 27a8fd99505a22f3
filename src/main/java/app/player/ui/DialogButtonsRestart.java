/*
 * A static helper that is never instantiated: restart forwards both focus requesters and the
 * composer, passing changed through updateChangedFlags first.
 */
package app.player.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

/**
 * The restart of the composable showDialogButtons that HttpsConnectCallback kind 0 runs: it passes the composer
 * and changed flags the Compose compiler adds, which Kotlin source cannot pass.
 */
final class DialogButtonsRestart {
    /**
     * Private, so only the static restart can be used.
     */
    private DialogButtonsRestart() {
    }

    static void restart(FocusRequester successBtnRequester, FocusRequester backBtnRequester, Composer composer, int changed) {
        DialogButtonsKtKt.showDialogButtons(successBtnRequester, backBtnRequester, composer, RecomposeScopeImplKt.updateChangedFlags(changed));
    }
}
