/*
 * Broadcast receiver that accepts any broadcast and ignores it; STATE_NONE is its only constant.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ReceiverStub extends BroadcastReceiver {

    public static final int STATE_NONE = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
