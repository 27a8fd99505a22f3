/*
 * Runs a Kotlin no-argument callback when the keyboard's done action fires, and lets every other
 * editor action fall through to default handling.
 */
package app.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final Function0<?> action;

    public EditorDoneListener(final Function0<?> action) {
        this.action = action;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int n, KeyEvent keyEvent) {
        // 6 is the IME "done" action
        if (n != 6) return false;
        this.action.invoke();
        // True tells the TextView the action was consumed.
        return true;
    }
}
