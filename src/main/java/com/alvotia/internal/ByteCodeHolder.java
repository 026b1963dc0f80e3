/*
 * Abstract base that stores a code cut down to one byte. The constructor casts the int, so 300 is
 * stored as 44.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ByteCodeHolder {
   public static final Lazy lazyTable$delegate = LazyKt.lazy(RuleListSupplier.INSTANCE);
   public final byte code;

   public ByteCodeHolder(int code) {
      this.code = (byte)code;
   }
}
