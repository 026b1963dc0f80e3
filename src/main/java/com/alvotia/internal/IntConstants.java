/*
 * Holds DEFAULT_VALUE, which is set to 0 when the class is initialized.
 */
package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class IntConstants {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      LazyKt.lazy(DetectorListSupplier.INSTANCE);
   }
}
