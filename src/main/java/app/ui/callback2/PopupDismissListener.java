package app.ui.callback2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.guide.GuideAction;

/**
 * Cleanup that runs when a guide popup is dismissed. It removes the layout listener from the
 * constraint layout's view tree observer, takes popupContent out of the activity's
 * android.R.id.content frame, and finally invokes the guide action. The callback therefore runs
 * after the listener and the view have been removed.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final FragmentActivity activity;
    public final ConstraintLayout layout;
    public final PopupLayoutListener layoutListener;
    public final GuideAction onDismissCallback;
    public final View popupContent;

    public PopupDismissListener(ConstraintLayout constraintLayout, PopupLayoutListener popupLayoutListener, FragmentActivity activity, View view, GuideAction guideAction) {
        this.layout = constraintLayout;
        this.layoutListener = popupLayoutListener;
        this.activity = activity;
        this.popupContent = view;
        this.onDismissCallback = guideAction;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // If this step were left out, the listener would stay registered on the layout's view tree
        // after the popup is gone.
        this.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        ((ViewGroup) this.activity.getWindow().getDecorView().findViewById(android.R.id.content)).removeView(this.popupContent);
        this.onDismissCallback.invoke();
    }


}
