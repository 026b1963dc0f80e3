/*
 * Wraps a Runnable so it runs at most once. The state goes 0 (idle), then 1 (running), then 2
 * (finished).
 */
package com.alvotia.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class OnceRunnable implements InterruptibleTask {
   public final Runnable delegate;
   public final AtomicInteger state;

   @Override
   public void run() {
      // Only the caller that wins the change from 0 to 1 runs the delegate; calls made while it
      // runs or after it ends do nothing.
      if (this.state.compareAndSet(0, 1)) {
         try {
            this.delegate.run();
         } finally {
            // The state is set to finished even if the delegate throws, so it is never retried;
            // the exception still reaches the caller.
            this.state.set(2);
         }
      }
   }

   public OnceRunnable(Runnable delegate) {
      this.delegate = delegate;
      this.state = new AtomicInteger(0);
   }
}
