/*
 * Defers delivery of an activity result until run() is called. The kind field selects the path:
 * either a failed IntentSender launch is reported to a request launcher, or a result is handed to
 * a callback.
 */
package dispatch;

import app.callbacks2.ActivityResultCallback;
import app.callbacks2.ActivityResultData;

import android.content.Intent;
import android.content.IntentSender;

public final class ActivityResultRunnable implements Runnable {

    /**
     * Value 0 selects the IntentSender failure path; any other value selects callback delivery.
     */
    public final int kind;

    public final Object target;

    public final int requestCode;

    /**
     * Holds a SendIntentException when kind is 0, and an ActivityResultData otherwise.
     */
    public final Object data;


    public ActivityResultRunnable(Object self, int requestCode, int kind, Object data) {
        this.kind = kind;

        this.target = self;

        this.requestCode = requestCode;

        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.kind) {

            case 0:

                // Wraps the exception in an Intent under the intent-sender request action and
                // dispatches it with result code 0, which is Activity.RESULT_CANCELED.
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) data);

                ((Lifecycles.RequestLauncher) target).dispatchResult(requestCode, 0, intent);
                break;

            default:
                ((ActivityResultCallback) target).onResult(requestCode, (ActivityResultData) data);

                break;
        }
    }
}
