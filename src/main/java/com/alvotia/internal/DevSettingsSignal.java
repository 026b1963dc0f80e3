/*
 * Collector that reads the global development_settings_enabled setting and delivers it under a
 * lazily computed name. On success the result is a LambdaStep holding the name, the setting and a
 * ResultForwarder around a StringFieldSetter5 built from that same setting. Any exception becomes
 * a kotlin failure result instead.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class DevSettingsSignal implements Collector {
   public final SettingsReader settingsReader;
   public final Lazy name;

   public DevSettingsSignal(SettingsReader settingsReader) {
      this.settingsReader = settingsReader;
      this.name = LazyKt.lazy(BaseUrlSupplier.INSTANCE);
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
      Object result;
      try {
         String setting = this.settingsReader.getGlobalSetting("development_settings_enabled");
         String value = (String)this.name.getValue();
         StringFieldSetter5 setter = new StringFieldSetter5(setting);
         result = new LambdaStep(value, setting, new ResultForwarder(setter));
      } catch (Throwable throwable) {
         result = ResultKt.createFailure(throwable);
      }

      // Success and failure both reach the handler through this one deliver call, so the handler
      // sees exactly one result per collect.
      ResultCallbacks.deliver(result, resultHandler);
   }
}
