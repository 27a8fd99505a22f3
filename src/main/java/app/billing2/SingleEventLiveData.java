package app.billing2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.n_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleEventLiveData<T> extends v_2<T> {
   public final AtomicBoolean delivered = new AtomicBoolean(false);

   @Override
   public final void e(@NonNull n_2 owner, @NonNull x_2<? super T> observer) {
      throw null;
   }

   @Override
   public final void k(@Nullable T value) {
      // The flag is set before the value reaches the superclass and stays set; nothing here clears
      // it.
      this.delivered.set(true);
      super.k(value);
   }
}
