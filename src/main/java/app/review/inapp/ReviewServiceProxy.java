/*
 * Client-side proxy that packs a review request into a Parcel and sends it over the wrapped
 * binder.
 */
package app.review.inapp;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.play.core.review.c_2;

public final class ReviewServiceProxy implements IReviewService, IInterface {
    public final IBinder binder;

    public ReviewServiceProxy(IBinder delegate) {
        this.binder = delegate;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void requestReview(String packageName, Bundle extras, c_2 callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        data.writeString(packageName);
        int i = ReviewConstants.DEFAULT_FLAGS;
        // The 1 written before the Bundle is the usual AIDL marker for a non-null parcelable.
        data.writeInt(1);
        extras.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        try {
            // Transaction code 2 is sent with flag 1 (IBinder.FLAG_ONEWAY), so the call returns
            // without waiting and no reply Parcel is passed.
            binder.transact(2, data, null, 1);
        } finally {
            // The request Parcel is recycled even if transact throws.
            data.recycle();
        }
    }
}
