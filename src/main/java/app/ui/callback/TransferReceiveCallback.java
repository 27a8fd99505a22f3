/*
 * Result callback for one received item. It forwards the Boolean result to the stored callback,
 * then asks the activity to receive the next item from the same iterator, with the same connection
 * info and callback, so items are handled one at a time in sequence.
 */
package app.ui.callback;

import com.quanorel.player.iptv.transfer.ui.TransferReceiveActivity;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import transfer.ReceiveResultCallback;

public final class TransferReceiveCallback implements Function1 {
    public final ReceiveResultCallback resultCallback;
    public final TransferReceiveActivity $tmp0;
    public final Iterator iterator;
    public final ConnectionInfo this$0;

    public TransferReceiveCallback(ReceiveResultCallback resultCallback, TransferReceiveActivity transferReceiveActivity, Iterator iterator, ConnectionInfo connectionInfo) {
        this.resultCallback = resultCallback;
        this.$tmp0 = transferReceiveActivity;
        this.iterator = iterator;
        this.this$0 = connectionInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = TransferReceiveActivity.DEFAULT_STATE;
        ReceiveResultCallback callback = this.resultCallback;
        callback.invoke(bool);
        // Continue with the remaining items of the iterator
        this.$tmp0.receiveNext(this.iterator, this.this$0, callback);
        return Unit.INSTANCE;
    }
}
