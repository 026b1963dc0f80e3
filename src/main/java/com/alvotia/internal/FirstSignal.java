/*
 * Singleton ValueEnum entry whose value is always empty and whose name is read lazily.
 */
package com.alvotia.internal;

public final class FirstSignal extends ValueEnum {
   public static final FirstSignal INSTANCE = new FirstSignal();

   @Override
   public final String value() {
      return "";
   }

   @Override
   public final String name() {
      return (String)LazyStrings.firstSignalName.getValue();
   }
}
