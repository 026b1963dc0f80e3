/*
 * Abstract base that stores a fixed int index per instance; class initialization sets
 * DEFAULT_INDEX to 0.
 */
package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class IndexedConstants {
   public static final int DEFAULT_INDEX;
   public final int index;

   static {
      DEFAULT_INDEX = 0;
      LazyKt.lazy(DefaultProviderList.INSTANCE);
   }

   public IndexedConstants(int index) {
      this.index = index;
   }
}
