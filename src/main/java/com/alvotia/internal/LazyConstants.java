/*
 * Static-only holder whose class initialization creates a lazy over ActionListSupplier.
 */
package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class LazyConstants {
   static {
      LazyKt.lazy(ActionListSupplier.INSTANCE);
   }
}
