package com.alvotia.internal;

import android.content.Context;

public final class ContextInitializer2 implements ServiceLifecycle {
   // Resolves the lazy value when the class is loaded.
   static {
      LazyRegistry.initValue.getValue();
   }

   @Override
   public int getLevel() {
      return 4;
   }

   @Override
   public void attach(Context context) {
      NotificationHelper.cancelJob(context, 1347825);
   }

   @Override
   public boolean isActive() {
      return false;
   }
}
