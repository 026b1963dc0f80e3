/*
 * ValueEnum singleton whose name comes from a LazyRegistry entry, while value returns a constant
 * empty string.
 */
package com.alvotia.internal;

public final class TypedKeyProvider extends ValueEnum {
   public static final TypedKeyProvider INSTANCE = new TypedKeyProvider();

   @Override
   public String value() {
      return "";
   }

   @Override
   public String name() {
      return (String)LazyRegistry.typedKeyName.getValue();
   }
}
