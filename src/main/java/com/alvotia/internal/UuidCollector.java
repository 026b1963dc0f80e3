/*
 * Collector that reports a session id. The id is one random UUID made when the class loads and is
 * shared by every instance. Each collect wraps it in a LambdaStep whose forwarder gives the id to
 * a SessionIdAssigner. The result goes to the handler through ResultCallbacks.deliver.
 */
package com.alvotia.internal;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class UuidCollector implements Collector {
   /**
    * Made once per loaded class, so every collect reports the same id until the class is loaded
    * again.
    */
   public static final String sessionId = UUID.randomUUID().toString();
   public final Lazy name$delegate = LazyKt.lazy(SessionNameSupplier.INSTANCE);

   @Override
   public boolean isEnabled() {
      return true;
   }

   @Override
   public void collect(ResultDispatchAction action, DeferredResultHandler handler) {
      Object result;
      try {
         // Building the step or resolving the name can fail; such errors are delivered as a
         // failure rather than thrown.
         result = new LambdaStep(this.getName(), sessionId, new ResultForwarder(new SessionIdAssigner(sessionId)));
      } catch (Throwable error) {
         result = ResultKt.createFailure(error);
      }

      ResultCallbacks.deliver(result, handler);
   }

   @Override
   public String getName() {
      return (String)this.name$delegate.getValue();
   }
}
