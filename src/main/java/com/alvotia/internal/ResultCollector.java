/*
 * Collector that reports the most recent SignalPair placed in the pending reference by other code.
 * Each collect sends either a ProviderEntry2 or a NoNewDataException failure to the handler, then
 * clears the reference.
 */
package com.alvotia.internal;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class ResultCollector implements Collector {
   public final Lazy name$delegate = LazyKt.lazy(ConfiguredValueSupplier.INSTANCE);
   public final AtomicReference pending = new AtomicReference();

   @Override
   public boolean isEnabled() {
      return true;
   }

   @Override
   public void collect(ResultDispatchAction action, DeferredResultHandler handler) {
      SignalPair signal = (SignalPair)this.pending.get();
      Object result;
      // With nothing pending, the handler gets a failure that names this collector, not a null
      // value.
      if (signal != null) {
         result = new ProviderEntry2((String)this.name$delegate.getValue(), signal);
         handler.dispatch(result);
      } else {
         result = ResultKt.createFailure(new NoNewDataException((String)this.name$delegate.getValue()));
         handler.dispatch(result);
      }

      // Clearing after dispatch means a second collect with no new value in between reports no new
      // data.
      this.pending.set(null);
   }

   @Override
   public String getName() {
      return (String)this.name$delegate.getValue();
   }
}
