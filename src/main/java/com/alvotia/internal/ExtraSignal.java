package com.alvotia.internal;

public final class ExtraSignal extends ValueEnum {
   public static final ExtraSignal INSTANCE = new ExtraSignal();

   @Override
   public final String getDefaultValue() {
      return "";
   }

   @Override
   public final String getName() {
      return (String)LazyStrings.extraSignalName.getValue();
   }
}
