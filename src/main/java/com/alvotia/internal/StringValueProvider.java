/*
 * SdkInfo singleton; getCode returns the cached value of the LazyRegistry stringValue entry.
 */
package com.alvotia.internal;

public final class StringValueProvider extends SdkInfo {
   public static final StringValueProvider INSTANCE = new StringValueProvider();

   @Override
   public final String getCode() {
      return (String)LazyRegistry.stringValue.getValue();
   }
}
