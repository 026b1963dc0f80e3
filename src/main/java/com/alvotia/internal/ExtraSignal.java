/*
 * Singleton ValueEnum entry whose value is always empty and whose name is read lazily.
 */
package com.alvotia.internal;

public final class ExtraSignal extends ValueEnum {
   public static final ExtraSignal INSTANCE = new ExtraSignal();

   @Override
   public final String value() {
      return "";
   }

   @Override
   public final String name() {
      return (String)LazyStrings.extraSignalName.getValue();
   }
}
