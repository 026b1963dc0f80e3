package com.alvotia.internal;

public final class AuxiliarySignal extends ValueEnum {
   public static final AuxiliarySignal INSTANCE = new AuxiliarySignal();

   @Override
   public final String getDefaultValue() {
      return "";
   }

   @Override
   public final String getName() {
      return (String)LazyStrings.auxiliarySignalName.getValue();
   }
}
