/*
 * Function1 that passes a SkuTagOfferInfo to onOfferUpdated on each OfferListener registered on
 * the provider, and returns Unit in every case.
 */
package app.billing2;

import app.billing3.OfferListener;
import app.billing3.SkuTagOfferInfo;
import remote.market.google.iap.BillingProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Passes a new offer to every registered listener; null offers are ignored.
public final class PurchaseUpdateDispatcher implements Function1 {
   public final BillingProvider provider;

   public PurchaseUpdateDispatcher(BillingProvider provider) {
      this.provider = provider;
   }

   @Override
   public final Object invoke(Object value) {
      // A value of another type throws ClassCastException here. Null passes the cast and is
      // skipped below, so no listener is called for it.
      SkuTagOfferInfo info = (SkuTagOfferInfo) value;
      if (info != null) {
         for (OfferListener listener : this.provider.listeners) {
            listener.onOfferUpdated(info);
         }
      }
      return Unit.INSTANCE;
   }
}
