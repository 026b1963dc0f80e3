/*
 * ValueEnum singleton whose name and value each come from their own LazyRegistry entry. Each entry
 * is resolved on the first call and cached after that.
 */
package com.alvotia.internal;

public final class StaticNameProvider extends ValueEnum {
   public static final StaticNameProvider INSTANCE = new StaticNameProvider();

   @Override
   public String name() {
      return (String)LazyRegistry.staticKey.getValue();
   }

   @Override
   public String value() {
      return (String)LazyRegistry.staticName.getValue();
   }
}
