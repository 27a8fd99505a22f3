/*
 * Function1 callback that ignores its argument and calls onProductsUpdated on each OfferListener
 * in the provider's listeners collection, then returns Unit.
 */
package app.billing2;

import app.billing3.OfferListener;
import remote.market.google.iap.BillingProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Notifies every registered listener that the products changed.
public final class ProductListenersNotifier implements Function1 {
   public final BillingProvider provider;

   public ProductListenersNotifier(BillingProvider provider) {
      this.provider = provider;
   }

   @Override
   public final Object invoke(Object changed) {
      // Listeners are called one after another on the calling thread, in the collection's
      // iteration order.
      for (OfferListener listener : this.provider.listeners) {
         listener.onProductsUpdated();
      }
      return Unit.INSTANCE;
   }
}
