/*
 * Function1 that ignores its argument, whatever its type, and returns Unit.INSTANCE.
 */
package app.billing2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBooleanHandler implements Function1 {
   @Override
   public final Object invoke(Object value) {
      return Unit.INSTANCE;
   }
}
