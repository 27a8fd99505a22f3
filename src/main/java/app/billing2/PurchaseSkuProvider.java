package app.billing2;

import purchase.PurchaseRecord;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.w_2;

// Returns the SKU of the current purchase, or an empty string when there is none.
public final class PurchaseSkuProvider implements Function1 {
   public final w_2 purchaseData;

   public PurchaseSkuProvider(w_2 purchaseData) {
      this.purchaseData = purchaseData;
   }

   @Override
   public final Object invoke(Object purchase) {
      // The argument is ignored; the SKU is read from the stored purchase source.
      PurchaseRecord current = (PurchaseRecord) this.purchaseData.d();
      if (current != null) {
         PurchaseRecord.Details details = current.getDetails();
         if (details != null) {
            String sku = details.sku;
            if (sku != null) {
               return sku;
            }
         }
      }
      // A missing purchase, details or SKU all give an empty string, never null.
      return "";
   }
}
