/*
 * Function1 that ignores its argument and reads the current purchase from purchaseData.d() each
 * time it runs.
 */
package app.billing2;

import purchase.PurchaseRecord;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.w_2;

// Returns the token of the current purchase, or an empty string when there is none.
public final class PurchaseTokenProvider implements Function1 {
   public final w_2 purchaseData;

   public PurchaseTokenProvider(w_2 purchaseData) {
      this.purchaseData = purchaseData;
   }

   @Override
   public final Object invoke(Object purchase) {
      PurchaseRecord current = (PurchaseRecord) this.purchaseData.d();
      // A null record, null details or null token all fall through to the empty string, so this
      // never returns null.
      if (current != null) {
         PurchaseRecord.Details details = current.getDetails();
         if (details != null) {
            String purchaseToken = details.purchaseToken;
            if (purchaseToken != null) {
               return purchaseToken;
            }
         }
      }
      return "";
   }
}
