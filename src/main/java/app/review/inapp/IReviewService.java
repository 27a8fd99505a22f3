/*
 * Binder interface with one remote call that asks for a review of a package, given extras and a
 * callback binder.
 */
package app.review.inapp;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.play.core.review.c_2;

public interface IReviewService extends IInterface {
    void requestReview(String packageName, Bundle extras, c_2 callback) throws RemoteException;
}
