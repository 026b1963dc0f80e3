package com.alvotia.internal;

public interface Task2 {
   void collect(ResultDispatchAction action, DeferredResultHandler handler);

   String getName();

   boolean isEnabled();
}
