package com.alvotia.internal;

public interface Collector {
   void collect(ResultDispatchAction action, DeferredResultHandler handler);

   String getName();

   boolean isEnabled();
}
