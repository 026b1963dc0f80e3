/*
 * Abstract contract for an enabled flag and an integer level that subclasses supply.
 */
package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class PlatformFlags {
   static {
      LazyKt.lazy(CollectorList.INSTANCE);
   }

   public abstract boolean isEnabled();

   public abstract int getLevel();
}
