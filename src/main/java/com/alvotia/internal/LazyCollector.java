/*
 * Collector that reports whether a VPN is active. It wraps the answer from ConnectivityMonitor,
 * together with a name resolved from ConfigKeySupplier, in a LambdaStep whose setter writes the
 * boolean. The success or failure result then goes to ResultCallbacks.deliver.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class LazyCollector implements Collector {
   public final Lazy name$delegate;
   public final ConnectivityMonitor client;

   @Override
   public boolean isEnabled() {
      return true;
   }

   @Override
   public void collect(ResultDispatchAction action, DeferredResultHandler handler) {
      Object result;
      try {
         // Errors here or during name resolution are caught and delivered as a failure result, so
         // collect itself does not throw them.
         Boolean vpnActive = this.client.isVpnActive();
         String name = (String)this.name$delegate.getValue();
         BooleanFieldSetter setter = new BooleanFieldSetter(vpnActive);
         result = new LambdaStep(name, vpnActive, new Function1Adapter(setter));
      } catch (Throwable error) {
         result = ResultKt.createFailure(error);
      }

      ResultCallbacks.deliver(result, handler);
   }

   public LazyCollector(ConnectivityMonitor client) {
      this.client = client;
      // The name is resolved on first use and then cached, so collect and getName share one value.
      this.name$delegate = LazyKt.lazy(ConfigKeySupplier.INSTANCE);
   }

   @Override
   public String getName() {
      return (String)this.name$delegate.getValue();
   }
}
