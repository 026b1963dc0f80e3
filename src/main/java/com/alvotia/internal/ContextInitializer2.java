package com.alvotia.internal;

import android.content.Context;

public final class ContextInitializer2 implements ServiceLifecycle {
   // Resolves the lazy value when the class is loaded.
   static {
      LazyRegistry.initValue.getValue();
   }

   @Override
   public int getPriority() {
      return 4;
   }

   @Override
   public void initialize(Context context) {
      NotificationHelper.initialize(context, 1347825);
   }

   @Override
   public boolean isSupported() {
      return false;
   }
}
