/*
 * Function1 that ignores the delivered value and passes its stored result, purchaseData and
 * skuStateData to the static BillingController.updatePurchaseState. PurchaseRestoreAction makes
 * the identical call, so a change on either source leads to the same recomputation from whatever
 * the holders contain at that moment.
 */
package app.billing2;

import remote.market.google.iap.BillingController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.v_2;
import androidx.lifecycle.w_2;

// Recomputes the combined purchase state when the purchase changes.
public final class PurchaseAcknowledgeAction implements Function1 {
   public final BillingController controller;
   public final v_2 result;
   public final w_2 purchaseData;
   public final w_2 skuStateData;

   public PurchaseAcknowledgeAction(BillingController controller, v_2 result, w_2 purchaseData, w_2 skuStateData) {
      this.controller = controller;
      this.result = result;
      this.purchaseData = purchaseData;
      this.skuStateData = skuStateData;
   }

   @Override
   public final Object invoke(Object purchase) {
      BillingController.updatePurchaseState(this.result, this.purchaseData, this.skuStateData);
      return Unit.INSTANCE;
   }
}
