/*
 * Collector that, when DebugFlags reports enabled, reads the cell info list from its IntEventSink
 * and delivers it as KeyedItems under a key from LazyStrings.
 */
package com.alvotia.internal;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class ProbeTask implements Collector {
   public final ErrorReporter2 errorReporter;
   public final IntEventSink dataStore;
   public final DebugFlags debugFlags;
   public final Lazy name;

   public ProbeTask(ErrorReporter2 errorHandler, IntEventSink dataStore, DebugFlags debugMode) {
      this.errorReporter = errorHandler;
      this.dataStore = dataStore;
      this.debugFlags = debugMode;
      this.name = LazyKt.lazy(ProbeNameSupplier.INSTANCE);
   }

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
      // When the flags are off, the handler gets a failure carrying CollectionDisabledException
      // with this collector's name. It is dispatched directly rather than through
      // ResultCallbacks.deliver.
      if (!this.debugFlags.isEnabled()) {
         resultHandler.dispatch(ResultKt.createFailure(new CollectionDisabledException((String)this.name.getValue())));
         return;
      }

      Object result;
      try {
         ArrayList cellInfoList;
         // If reading the list throws, the throwable is passed to the error reporter with false
         // and the list becomes null. The result then still succeeds, with a null list.
         try {
            cellInfoList = this.dataStore.getCellInfoList();
         } catch (Throwable throwable) {
            this.errorReporter.reportError(throwable, false);
            cellInfoList = null;
         }

         result = new KeyedItems((String)LazyStrings.probeResultKey.getValue(), cellInfoList);
      } catch (Throwable throwable) {
         result = ResultKt.createFailure(throwable);
      }

      ResultCallbacks.deliver(result, resultHandler);
   }
}
