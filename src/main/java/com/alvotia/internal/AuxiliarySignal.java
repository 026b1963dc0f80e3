/*
 * Singleton ValueEnum entry whose value is always the empty string and whose name comes from a
 * lazily computed string.
 */
package com.alvotia.internal;

public final class AuxiliarySignal extends ValueEnum {
   public static final AuxiliarySignal INSTANCE = new AuxiliarySignal();

   @Override
   public final String value() {
      return "";
   }

   @Override
   public final String name() {
      return (String)LazyStrings.auxiliarySignalName.getValue();
   }
}
