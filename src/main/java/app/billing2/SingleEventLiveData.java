package app.billing2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleEventLiveData<T> extends MediatorLiveData<T> {
   public final AtomicBoolean delivered = new AtomicBoolean(false);

   @Override
   public final void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
      // Each value set reaches one observer once; the flag is cleared by the delivery.
      super.observe(owner, value -> {
         if (this.delivered.compareAndSet(true, false)) observer.onChanged(value);
      });
   }

   @Override
   public final void setValue(@Nullable T value) {
      // The flag is set before the value reaches the superclass; the delivery in observe clears it.
      this.delivered.set(true);
      super.setValue(value);
   }
}
