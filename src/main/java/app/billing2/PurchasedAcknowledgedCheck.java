/*
 * Function1 that ignores its argument and compares the value held by skuStateData against a single
 * enum constant.
 */
package app.billing2;

import remote.market.google.iap.BillingController;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.w_2;

// Tells whether the current SKU state is purchased and acknowledged.
public final class PurchasedAcknowledgedCheck implements Function1 {
   public final w_2 skuStateData;

   public PurchasedAcknowledgedCheck(w_2 skuStateData) {
      this.skuStateData = skuStateData;
   }

   @Override
   public final Object invoke(Object skuState) {
      // This is an identity comparison on the enum, so a null state gives false. The result is
      // autoboxed to Boolean.
      return this.skuStateData.d() == BillingController.SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED;
   }
}
