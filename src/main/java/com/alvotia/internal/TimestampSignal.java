/*
 * Collector that reads the startup wall-clock time from StartupTimer.startWallClock. It delivers
 * the time in a LambdaStep keyed by a lazy name, with a SetTimestampAction built from the same
 * value.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class TimestampSignal implements Collector {
   public final Lazy name = LazyKt.lazy(StringValueSupplier.INSTANCE);

   @Override
   public final String getName() {
      return (String)this.name.getValue();
   }

   @Override
   public final boolean isEnabled() {
      return true;
   }

   @Override
   public final void collect(ResultDispatchAction dispatchAction, DeferredResultHandler resultHandler) {
      Object result;
      try {
         // A throwable here, including a failed cast to Long, becomes a kotlin failure result
         // below.
         Long startTime = (Long)StartupTimer.startWallClock.get();
         String value = (String)this.name.getValue();
         SetTimestampAction action = new SetTimestampAction(startTime);
         result = new LambdaStep(value, startTime, new ResultForwarder(action));
      } catch (Throwable throwable) {
         result = ResultKt.createFailure(throwable);
      }

      ResultCallbacks.deliver(result, resultHandler);
   }
}
