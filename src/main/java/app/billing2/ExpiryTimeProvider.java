/*
 * Function1 that ignores its argument and reads purchaseData.d() on every call, so the result
 * follows whatever purchase the holder has at that moment. The long is autoboxed to Long on
 * return.
 */
package app.billing2;

import purchase.PurchaseRecord;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.w_2;

// Returns the expiry time of the current purchase, or 0 when there is none.
public final class ExpiryTimeProvider implements Function1 {
   public final w_2 purchaseData;

   public ExpiryTimeProvider(w_2 purchaseData) {
      this.purchaseData = purchaseData;
   }

   @Override
   public final Object invoke(Object purchase) {
      PurchaseRecord current = (PurchaseRecord) this.purchaseData.d();
      PurchaseRecord.Details details;
      long expiryTime;
      // A null record and a null details object both yield 0L.
      if (current != null && (details = current.getDetails()) != null) {
         expiryTime = details.expiryTime;
      } else {
         expiryTime = 0L;
      }
      return expiryTime;
   }
}
